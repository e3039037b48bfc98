/*
 * Fills the anchorAuth field of AnchorVideoRecordActivity from the launching Intent's parcelable
 * extra under "beans", the name given in that field's @Autowired annotation. inject casts its
 * target to that activity, so any other object throws ClassCastException.
 */
package com.evvovia.anchorcenter.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AnchorVideoRecordActivity$$ARouter$$Autowired implements ISyringe {

  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    com.evvovia.anchorcenter.activity.AnchorVideoRecordActivity substitute = (com.evvovia.anchorcenter.activity.AnchorVideoRecordActivity)target;
    substitute.anchorAuth = (com.evvovia.buspersonalcenter.model.AnchorAuthVO)substitute.getIntent().getParcelableExtra("beans");
  }
}
