/*
 * Fills KuoliePublishActivity's pictureList from the launching Intent when ARouter injects it.
 * inject looks up the registered SerializationService and, if there is one, parses the
 * "pictureList" string extra into the field; without one it only logs, and the field keeps its own
 * initial list.
 */
package com.evvovia.main.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.videocommon.bean.PictureChooseBean;

import java.util.List;

public class KuoliePublishActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    KuoliePublishActivity substitute = (KuoliePublishActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass passes the full generic type List<PictureChooseBean> to
      // the parser, so the elements are built as PictureChooseBean.
      substitute.pictureList = serializationService.parseObject(substitute.getIntent().getStringExtra("pictureList"), new TypeWrapper<List<PictureChooseBean>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mPicture' in class 'KuoliePublishActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
