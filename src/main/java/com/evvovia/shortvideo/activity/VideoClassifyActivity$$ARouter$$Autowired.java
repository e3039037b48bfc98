/*
 * Copies routing extras into VideoClassifyActivity's public fields. The long "classifyId" goes to
 * classifyId, the int "videoSort" to sort, and the string "title" to name. Those fields hold the
 * extras only after inject() has run on the activity.
 */
package com.evvovia.shortvideo.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VideoClassifyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoClassifyActivity substitute = (VideoClassifyActivity)target;
    // The current field values are the defaults, so an absent classifyId or videoSort extra leaves
    // the field unchanged. An absent title makes name null.
    substitute.classifyId = substitute.getIntent().getLongExtra("classifyId", substitute.classifyId);
    substitute.sort = substitute.getIntent().getIntExtra("videoSort", substitute.sort);
    substitute.name = substitute.getIntent().getStringExtra("title");
  }
}
