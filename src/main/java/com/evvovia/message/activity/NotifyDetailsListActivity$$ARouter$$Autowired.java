/*
 * Copies the launching intent's "title" and "id" extras into the matching fields of the
 * NotifyDetailsListActivity passed as the target.
 */
package com.evvovia.message.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class NotifyDetailsListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NotifyDetailsListActivity substitute = (NotifyDetailsListActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    // A missing "id" extra leaves noticeId at its current value instead of overwriting it.
    substitute.noticeId = substitute.getIntent().getLongExtra("id", substitute.noticeId);
  }
}
