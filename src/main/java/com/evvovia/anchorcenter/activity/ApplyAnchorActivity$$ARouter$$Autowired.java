/*
 * ARouter injector (ISyringe) that copies route extras into ApplyAnchorActivity: fromType keeps
 * its current field value when the "fromType" extra is absent, while title is overwritten and
 * becomes null if "title" is missing.
 */
package com.evvovia.anchorcenter.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ApplyAnchorActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ApplyAnchorActivity substitute = (ApplyAnchorActivity)target;
    substitute.fromType = substitute.getIntent().getIntExtra("fromType", substitute.fromType);
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
