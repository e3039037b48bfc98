/*
 * Copies GiftActivity's launch argument from its intent into its field. The target must be a
 * GiftActivity, or the cast throws ClassCastException.
 */
package com.evvovia.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GiftActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GiftActivity substitute = (GiftActivity)target;
    // An absent "userId" extra keeps the field's current value, which is 0 on a fresh activity.
    substitute.userId = substitute.getIntent().getLongExtra("userId", substitute.userId);
  }
}
