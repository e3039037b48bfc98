package com.evvovia.login;

/**
 * Binding variable ids of this module's layouts, the same numbers as the app-wide table (viewModel
 * is the id BaseMVVMActivity binds every screen's view model under).
 */
public class BindingIds {
    public static final int _all = 0;
    /** A change to an ObservableField's value is reported under the "every property" id. */
    public static final int observableValue = _all;
    public static final int codeTextWatcher = 4;
    public static final int isCodeEnabled = 5;
    public static final int isSureEnabled = 6;
    public static final int phoneTextWatcher = 8;
    public static final int viewModel = 10;
}
