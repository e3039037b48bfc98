/*
 * ARouter injector: inject casts the target to HomePageActivity and copies the launch intent's
 * "userId" long extra into its userId field.
 */
package com.evvovia.homepage.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HomePageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HomePageActivity substitute = (HomePageActivity)target;
    // A missing extra keeps the field's current value, 0 by default.
    substitute.userId = substitute.getIntent().getLongExtra("userId", substitute.userId);
  }
}
