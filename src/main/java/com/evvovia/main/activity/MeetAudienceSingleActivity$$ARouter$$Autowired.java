/*
 * Copies two intent extras into a MeetAudienceSingleActivity: the parcelable under "beans" goes
 * into payCallInfo, and the string under "title" goes into title.
 */
package com.evvovia.main.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.libuser.model.ApiCfgPayCallOneVsOne;

public class MeetAudienceSingleActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast works only when the target is a MeetAudienceSingleActivity; any other object throws
    // ClassCastException.
    MeetAudienceSingleActivity substitute = (MeetAudienceSingleActivity)target;
    substitute.payCallInfo = (ApiCfgPayCallOneVsOne) substitute.getIntent().getParcelableExtra("beans");
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
