/*
 * Fills UpLoadIdCardActivity's anchorAuthInfo from the Parcelable extra named "beans" when inject
 * is given that activity; if the intent lacks the extra, getParcelableExtra yields null and the
 * field is left null.
 */
package com.evvovia.anchorcenter.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.buspersonalcenter.model.AnchorAuthVO;

public class UpLoadIdCardActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UpLoadIdCardActivity substitute = (UpLoadIdCardActivity)target;
    substitute.anchorAuthInfo = (AnchorAuthVO) substitute.getIntent().getParcelableExtra("beans");
  }
}
