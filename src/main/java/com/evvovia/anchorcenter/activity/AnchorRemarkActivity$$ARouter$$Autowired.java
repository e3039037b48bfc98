/*
 * Copies the "content" string and the "beans" parcelable extras from the target activity's intent
 * into its matching fields. The target must be an AnchorRemarkActivity, or the cast fails.
 */
package com.evvovia.anchorcenter.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.buspersonalcenter.model.AnchorAuthVO;

public class AnchorRemarkActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AnchorRemarkActivity substitute = (AnchorRemarkActivity)target;
    substitute.content = substitute.getIntent().getStringExtra("content");
    substitute.authInfo = (AnchorAuthVO) substitute.getIntent().getParcelableExtra("beans");
  }
}
