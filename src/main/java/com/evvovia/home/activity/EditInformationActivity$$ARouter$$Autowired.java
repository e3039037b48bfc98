/*
 * Copies the "UserInfoDto" parcelable extra from the launching intent into
 * EditInformationActivity.userInfo when ARouter injection runs. The SerializationService is looked
 * up first, and target must be an EditInformationActivity or the cast throws.
 */
package com.evvovia.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.buscommon.model.ApiUserInfo;

public class EditInformationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditInformationActivity substitute = (EditInformationActivity) target;
    substitute.userInfo = substitute.getIntent().getParcelableExtra("UserInfoDto");
  }
}
