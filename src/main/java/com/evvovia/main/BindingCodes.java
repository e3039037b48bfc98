package com.evvovia.main;

public class BindingCodes {

  public static final int firstCode;
  public static final int secondCode;
  public static final int thirdCode;
  public static final int fourthCode;

  static {
    // Assigned in a static block, so other classes read these at run time instead of inlining
    // them.
    firstCode = 0x02;
    secondCode = 0x03;
    thirdCode = 0x09;
    fourthCode = 0x0a;
  }

}
