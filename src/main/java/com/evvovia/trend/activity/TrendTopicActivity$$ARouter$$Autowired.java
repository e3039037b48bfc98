/*
 * Fills a TrendTopicActivity's topicId from the int extra "id", keeping its current value when
 * that extra is absent, and topicTitle from the string extra "title", which is null when absent.
 */
package com.evvovia.trend.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class TrendTopicActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TrendTopicActivity substitute = (TrendTopicActivity)target;
    substitute.topicId = substitute.getIntent().getIntExtra("id", substitute.topicId);
    substitute.topicTitle = substitute.getIntent().getStringExtra("title");
  }
}
