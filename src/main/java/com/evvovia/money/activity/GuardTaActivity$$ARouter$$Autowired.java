/*
 * Copies the "userId" extra from a GuardTaActivity's launch intent into its public userId field
 * whenever inject is called with that activity.
 */
package com.evvovia.money.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GuardTaActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GuardTaActivity substitute = (GuardTaActivity)target;
    // The field's current value is the fallback, so a missing extra leaves userId unchanged.
    substitute.userId = substitute.getIntent().getLongExtra("userId", substitute.userId);
  }
}
