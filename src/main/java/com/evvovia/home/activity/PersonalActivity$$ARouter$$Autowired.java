/*
 * Copies the launch Intent's extras into a PersonalActivity: fromType by its own key, content into
 * signature, and beans into anchorAuth.
 */
package com.evvovia.home.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.evvovia.buspersonalcenter.model.AnchorAuthVO;

public class PersonalActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PersonalActivity substitute = (PersonalActivity)target;
    // A missing fromType keeps the field's current value. Missing string or parcelable extras give
    // null.
    substitute.fromType = substitute.getIntent().getIntExtra("fromType", substitute.fromType);
    substitute.signature = substitute.getIntent().getStringExtra("content");
    substitute.anchorAuth = substitute.getIntent().getParcelableExtra("beans");
  }
}
