/*
 * Fills AnchorAuthActivity's fields from the extras of the Intent that started it. fromType falls
 * back to its current value when the "fromType" extra is missing. title becomes null when the
 * "title" extra is missing.
 */
package com.evvovia.anchorcenter.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AnchorAuthActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AnchorAuthActivity substitute = (AnchorAuthActivity)target;
    substitute.fromType = substitute.getIntent().getIntExtra("fromType", substitute.fromType);
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
