/*
 * Fills the seven launch fields of a TrendPlayActivity from its Intent extras, mostly under the
 * same names. Each int or long field keeps its current value when its extra is missing. beans is
 * read as a Serializable and cast to ArrayList<ApiUserVideo>, so it is null when absent. A
 * SerializationService is also looked up from ARouter first.
 */
package com.evvovia.trend.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class TrendPlayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // A target that is not a TrendPlayActivity throws ClassCastException here, before any field is
    // set.
    TrendPlayActivity substitute = (TrendPlayActivity)target;
    substitute.videoType = substitute.getIntent().getIntExtra("videoType", substitute.videoType);
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
    // The element type is not checked by this cast, so a list holding other types fails only when
    // an element is later read as ApiUserVideo.
    substitute.beans = (java.util.ArrayList<com.evvovia.buscommon.modelvo.ApiUserVideo>)substitute.getIntent().getSerializableExtra("beans");
    substitute.videoPage = substitute.getIntent().getIntExtra("videoPage", substitute.videoPage);
    substitute.communityType = substitute.getIntent().getIntExtra("communityType", substitute.communityType);
    substitute.communityHotId = substitute.getIntent().getIntExtra("communityHotId", substitute.communityHotId);
    substitute.communityUid = substitute.getIntent().getLongExtra("communityUid", substitute.communityUid);
  }
}
