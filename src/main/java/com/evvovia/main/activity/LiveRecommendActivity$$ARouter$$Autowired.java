/*
 * Copies the long extra "userId" from LiveRecommendActivity's launching intent into its userId
 * field.
 */
package com.evvovia.main.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LiveRecommendActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveRecommendActivity substitute = (LiveRecommendActivity)target;
    // Passing the field as the default leaves it unchanged (0 on a new activity) when no "userId"
    // extra was sent.
    substitute.userId = substitute.getIntent().getLongExtra("userId", substitute.userId);
  }
}
