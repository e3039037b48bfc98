/*
 * Copies the launching Intent's extras into the target SingleVideoActivity. "TYPE" goes into type,
 * which keeps its current value when the extra is absent. The "beans" and "content" Parcelables go
 * into inviteInfo and returnInfo.
 */
package com.evvovia.one2onelive.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SingleVideoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Any other target type fails this cast.
    SingleVideoActivity substitute = (SingleVideoActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("TYPE", substitute.type);

    substitute.inviteInfo = substitute.getIntent().getParcelableExtra("beans");
    substitute.returnInfo = substitute.getIntent().getParcelableExtra("content");
  }
}
