/*
 * Copies the launch intent's extras into the public fields of a TrendPublishNewActivity when
 * ARouter injects it. Plain extras are read directly. The picture list arrives as a JSON string
 * and is parsed through a SerializationService looked up on each inject call. Without that
 * service, the list keeps its current value and an error is logged.
 */
package com.evvovia.videocommon.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TrendPublishNewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TrendPublishNewActivity substitute = (TrendPublishNewActivity)target;
    substitute.videoPath = substitute.getIntent().getStringExtra("videoPath");
    // A missing videoDuration extra leaves the field's current value in place instead of writing
    // zero.
    substitute.videoDuration = substitute.getIntent().getLongExtra("videoDuration", substitute.videoDuration);
      if (null != serializationService) {
          substitute.pictureList = (java.util.List<com.evvovia.videocommon.bean.PictureChooseBean>) serializationService.parseObject(substitute.getIntent().getStringExtra("pictureList"), new TypeWrapper<java.util.List<com.evvovia.videocommon.bean.PictureChooseBean>>(){}.getType());
      } else {
          Log.e("ARouter::" ,"You want automatic inject the field 'mPicture' in class 'TrendPublishNewActivity' , then you should implement 'SerializationService' to support object auto inject!");
      }
  }
}
