/*
 * Sets a TrendReportActivity's reportId from the long extra "id", keeping the field's current
 * value when the extra is absent, after looking up a SerializationService from ARouter.
 */
package com.evvovia.trend.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class TrendReportActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TrendReportActivity substitute = (TrendReportActivity)target;
    substitute.reportId = substitute.getIntent().getLongExtra("id", substitute.reportId);
  }
}
