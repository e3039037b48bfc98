/*
 * Copies the "familyId" long extra from the launching Intent into
 * FamilyContributionActivity.familyId, keeping the field's current value when the extra is absent,
 * after first fetching a SerializationService through ARouter.
 */
package com.evvovia.ranking.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class FamilyContributionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FamilyContributionActivity substitute = (FamilyContributionActivity)target;
    substitute.familyId = substitute.getIntent().getLongExtra("familyId", substitute.familyId);
  }
}
