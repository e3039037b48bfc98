/*
 * Copies the int extra "fromType" from the launching Intent into TagActivity's fromType field,
 * keeping the field's current value when the extra is absent, after looking up ARouter's
 * SerializationService.
 */
package com.evvovia.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TagActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TagActivity substitute = (TagActivity)target;
    substitute.fromType = substitute.getIntent().getIntExtra("fromType", substitute.fromType);
  }
}
