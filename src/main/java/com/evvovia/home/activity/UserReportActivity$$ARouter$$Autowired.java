/*
 * Copies the long extra "userId" from the launching Intent into UserReportActivity's userId field,
 * keeping the field's current value when the extra is absent, after looking up ARouter's
 * SerializationService.
 */
package com.evvovia.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserReportActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserReportActivity substitute = (UserReportActivity)target;
    substitute.userId = substitute.getIntent().getLongExtra("userId", substitute.userId);
  }
}
