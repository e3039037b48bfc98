package com.evvovia.util.widget.gesture.core;

/**
 * The gesture state of a zoomable image, as ControllerProvider hands it out.
 */
public class GestureController {
}
