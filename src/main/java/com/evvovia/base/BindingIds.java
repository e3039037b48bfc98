/*
 * Binding variable ids: bean, callback and viewModel match DataBinderMapperImpl's names;
 * BaseMVVMActivity binds through viewModelKey.
 */
package com.evvovia.base;

public class BindingIds {
  public static final int bean;
  public static final int callback;
  public static final int viewModel;
  public static final int viewModelKey;
  static {
    bean = 1;
    callback = 2;
    viewModel = 3;
    viewModelKey = 10;
  }
}
