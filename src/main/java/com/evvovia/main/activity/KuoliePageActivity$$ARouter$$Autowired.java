/*
 * Fills KuoliePageActivity.pageId from the launching intent's long extra named "id", the name
 * given in that field's @Autowired annotation.
 */
package com.evvovia.main.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class KuoliePageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    KuoliePageActivity substitute = (KuoliePageActivity)target;
    // The field's current value serves as the default, so a missing extra leaves pageId unchanged
    // (0 on a new activity).
    substitute.pageId = substitute.getIntent().getLongExtra("id", substitute.pageId);
  }
}
