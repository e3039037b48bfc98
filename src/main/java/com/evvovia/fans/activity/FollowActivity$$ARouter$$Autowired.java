/*
 * Fills FollowActivity's type from the intent's "TYPE" int extra when ARouter injects the target;
 * with no extra, the field keeps its current value, 0 by default.
 */
package com.evvovia.fans.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FollowActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FollowActivity substitute = (FollowActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("TYPE", substitute.type);
  }
}
