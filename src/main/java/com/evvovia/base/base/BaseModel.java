package com.evvovia.base.base;

/**
 * The view model type of the base layout (R.layout.base).
 */
public class BaseModel {
}
