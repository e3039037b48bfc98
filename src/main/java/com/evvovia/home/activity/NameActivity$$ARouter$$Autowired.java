/*
 * Copies the launch Intent's extras into a NameActivity's fields. The routing keys do not match
 * the field names: TYPE fills editType, title fills content and beans fills anchorAuth.
 */
package com.evvovia.home.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.evvovia.buspersonalcenter.model.AnchorAuthVO;

public class NameActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NameActivity substitute = (NameActivity)target;
    // A missing int extra keeps the field's current value, 0 if nothing set it. A missing string
    // or parcelable extra gives null.
    substitute.fromType = substitute.getIntent().getIntExtra("fromType", substitute.fromType);
    substitute.editType = substitute.getIntent().getIntExtra("TYPE", substitute.editType);
    substitute.content = substitute.getIntent().getStringExtra("title");
    substitute.anchorAuth = substitute.getIntent().getParcelableExtra("beans");
  }
}
