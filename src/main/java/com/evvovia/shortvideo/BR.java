/*
 * Constant ids for the data-binding variable names used by this module's layouts, with 0 reserved
 * for _all and the others numbered from 1.
 */
package com.evvovia.shortvideo;

public class BR {
  public static final int _all = 0;

  public static final int MessageCenterViewModel = 1;

  public static final int bean = 2;

  public static final int callback = 3;

  public static final int codeTextWatcher = 4;

  public static final int isCodeEnabled = 5;

  public static final int isSureEnabled = 6;

  public static final int markSrc = 7;

  public static final int phoneTextWatcher = 8;

  public static final int stateVisibility = 9;

  public static final int viewModel = 10;
}
