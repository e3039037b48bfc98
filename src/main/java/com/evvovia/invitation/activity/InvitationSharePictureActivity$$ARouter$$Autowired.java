/*
 * When inject is called with an InvitationSharePictureActivity, copies the parcelable extra stored
 * under "beans" in that activity's launching Intent into its invite field.
 */
package com.evvovia.invitation.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.libuser.model.InviteDto;

public class InvitationSharePictureActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InvitationSharePictureActivity substitute = (InvitationSharePictureActivity)target;
    // The extra is cast to InviteDto; if the Intent carries no "beans" extra, getParcelableExtra
    // returns null and invite stays null.
    substitute.invite = (InviteDto) substitute.getIntent().getParcelableExtra("beans");
  }
}
