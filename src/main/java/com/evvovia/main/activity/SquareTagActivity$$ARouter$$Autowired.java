/*
 * Copies the Parcelable extra "beans" from a SquareTagActivity's intent into its hotSort field; if
 * the extra is absent, the field becomes null.
 */
package com.evvovia.main.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.evvovia.libuser.model.AppHotSort;

public class SquareTagActivity$$ARouter$$Autowired implements ISyringe {

  @Override
  public void inject(Object target) {
    SquareTagActivity substitute = (SquareTagActivity)target;
    substitute.hotSort = (AppHotSort) substitute.getIntent().getParcelableExtra("beans");
  }
}
