package com.evvovia.commonview.popup;

import android.widget.PopupWindow;

/**
 * City filter choice shown over the user lists; the lists only hold a reference to it.
 */
public class CityChoicePopup extends PopupWindow {
}
