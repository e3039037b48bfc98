/*
 * Copies launch extras into a TrendListActivity: trendId from the long extra "id", which keeps its
 * current value when that extra is absent, and title from the string extra "title", which is null
 * when absent.
 */
package com.evvovia.trend.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class TrendListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TrendListActivity substitute = (TrendListActivity)target;
    substitute.trendId = substitute.getIntent().getLongExtra("id", substitute.trendId);
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
