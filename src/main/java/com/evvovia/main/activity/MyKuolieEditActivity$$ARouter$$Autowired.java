/*
 * Generated injector that copies routing extras from the target activity's launch intent into its
 * id and pictureList fields, using the SerializationService found through ARouter for the
 * object-typed list.
 */
package com.evvovia.main.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.videocommon.bean.PictureChooseBean;

import java.util.List;

public class MyKuolieEditActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyKuolieEditActivity substitute = (MyKuolieEditActivity)target;
    // A missing id extra keeps the field's current value.
    substitute.kuolieId = substitute.getIntent().getLongExtra("id", substitute.kuolieId);
    //对象类型的字段需要 SerializationService 才能注入
    if (null != serializationService) {
      // The pictureList extra is JSON text parsed into a List of PictureChooseBean; without the
      // service the field is left unchanged and an error is logged.
      substitute.mPicture = serializationService.parseObject(substitute.getIntent().getStringExtra("pictureList"), new TypeWrapper<List<PictureChooseBean>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mPicture' in class 'MyKuolieEditActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
