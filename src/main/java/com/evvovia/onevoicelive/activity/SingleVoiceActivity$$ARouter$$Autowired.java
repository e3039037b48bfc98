/*
 * Fills SingleVoiceActivity's routed fields from its launch intent when inject is given that
 * activity. It reads the int extra TYPE into type, and the parcelable extras beans and content
 * into inviteRet and oooReturn.
 */
package com.evvovia.onevoicelive.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SingleVoiceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SingleVoiceActivity substitute = (SingleVoiceActivity)target;
    // If TYPE is absent, type keeps the value it already had.
    substitute.type = substitute.getIntent().getIntExtra("TYPE", substitute.type);
    // Missing beans or content extras leave these fields null.
    substitute.inviteRet = substitute.getIntent().getParcelableExtra("beans");
    substitute.oooReturn = substitute.getIntent().getParcelableExtra("content");
  }
}
