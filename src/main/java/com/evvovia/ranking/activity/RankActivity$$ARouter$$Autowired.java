/*
 * Fills a RankActivity's superIndex and secondIndex from the int extras "rankSuperIndex" and
 * "rankSecondIndex" of its launching intent. Each field's current value is the default, so an
 * absent extra leaves that field unchanged.
 */
package com.evvovia.ranking.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RankActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RankActivity substitute = (RankActivity)target;
    substitute.superIndex = substitute.getIntent().getIntExtra("rankSuperIndex", substitute.superIndex);
    substitute.secondIndex = substitute.getIntent().getIntExtra("rankSecondIndex", substitute.secondIndex);
  }
}
