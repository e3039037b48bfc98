/*
 * Defines four public static final int constants, each assigned once in the static initializer
 * below.
 */
package com.evvovia.main;

public class BindingCodes {

  public static final int bean;
  public static final int callback;
  public static final int stateVisibility;
  public static final int viewModel;

  static {
    bean = 0x02;
    callback = 0x03;
    stateVisibility = 0x09;
    viewModel = 0x0a;
  }

}
