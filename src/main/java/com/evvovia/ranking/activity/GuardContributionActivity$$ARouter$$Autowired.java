/*
 * Copies the launching Intent's extras into a GuardContributionActivity passed as an Object, so
 * any other target type fails the cast.
 */
package com.evvovia.ranking.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GuardContributionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GuardContributionActivity substitute = (GuardContributionActivity)target;
    // The field itself is the default, so a missing "userId" extra leaves it unchanged.
    substitute.targetUserId = substitute.getIntent().getLongExtra("userId", substitute.targetUserId);
    // A missing "title" extra sets the field to null.
    substitute.pageTitle = substitute.getIntent().getStringExtra("title");
  }
}
