/*
 * Fills ChatSettingActivity's isSingle and userId from the launching Intent's extras during
 * ARouter injection.
 */
package com.evvovia.imjmessage.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChatSettingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChatSettingActivity substitute = (ChatSettingActivity)target;
    // A missing extra keeps the field's current value, which is false or 0 unless set earlier.
    substitute.isSingle = substitute.getIntent().getBooleanExtra("isSingle", substitute.isSingle);
    substitute.userId = substitute.getIntent().getLongExtra("userId", substitute.userId);
  }
}
