/*
 * Reads the Parcelable extra "beans" from KuoliePreviewActivity's intent and stores it, cast to
 * AppKuolieDTO, in kuolieDto.
 */
package com.evvovia.main.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.buscommon.AppKuolieDTO;

public class KuoliePreviewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    KuoliePreviewActivity substitute = (KuoliePreviewActivity)target;
    // A missing extra yields null; an extra of another Parcelable type makes this cast throw
    // ClassCastException.
    substitute.kuolieDto = (AppKuolieDTO) substitute.getIntent().getParcelableExtra("beans");
  }
}
