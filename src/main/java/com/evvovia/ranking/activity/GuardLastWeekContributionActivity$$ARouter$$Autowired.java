/*
 * Copies the launching Intent's "userId" extra into a GuardLastWeekContributionActivity passed as
 * an Object, so any other target type fails the cast.
 */
package com.evvovia.ranking.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GuardLastWeekContributionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GuardLastWeekContributionActivity substitute = (GuardLastWeekContributionActivity)target;
    // The field is its own default, so a missing extra leaves it unchanged; that is 0 unless it
    // was set earlier.
    substitute.targetUserId = substitute.getIntent().getLongExtra("userId", substitute.targetUserId);
  }
}
