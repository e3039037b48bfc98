package com.evvovia.util.utils;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * The list's add/remove animation; callers set its durations.
 */
public class CustomItemAnimator extends DefaultItemAnimator {
}
