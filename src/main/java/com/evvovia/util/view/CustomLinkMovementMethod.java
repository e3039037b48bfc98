package com.evvovia.util.view;

import android.text.method.LinkMovementMethod;

/**
 * Lets the clickable spans of a text take taps (see MySpannableTextView).
 */
public class CustomLinkMovementMethod extends LinkMovementMethod {
}
