/*
 * Copies the "id" long extra from VideoReportActivity's launch intent into its videoId field, and
 * keeps the field's current value when the intent has no such extra. A SerializationService is
 * also fetched from ARouter and stored.
 */
package com.evvovia.shortvideo.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VideoReportActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoReportActivity substitute = (VideoReportActivity)target;
    substitute.videoId = substitute.getIntent().getLongExtra("id", substitute.videoId);
  }
}
