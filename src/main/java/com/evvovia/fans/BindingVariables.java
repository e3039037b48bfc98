package com.evvovia.fans;

/**
 * Binding variable ids of this module's layouts: the app-wide ids (see BindingIds.viewModelKey).
 */
public class BindingVariables {
    public static final int viewModel = 0x0a;
}
