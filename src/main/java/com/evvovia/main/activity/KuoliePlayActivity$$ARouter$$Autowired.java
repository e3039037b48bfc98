/*
 * Copies the string extra "icon" from KuoliePlayActivity's launching intent into its iconUrl
 * field.
 */
package com.evvovia.main.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class KuoliePlayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    KuoliePlayActivity substitute = (KuoliePlayActivity)target;
    // getStringExtra returns null when the extra is missing, which TextUtils.isEmpty in the save
    // task treats like an empty url.
    substitute.iconUrl = substitute.getIntent().getStringExtra("icon");
  }
}
