/*
 * Copies the launching Intent's extras into ChatRoomActivity's fields when ARouter injects the
 * activity.
 */
package com.evvovia.imjmessage.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChatRoomActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChatRoomActivity substitute = (ChatRoomActivity)target;
    // Primitive extras fall back to the field's current value, so a missing userId, isSingle or
    // chatGroupType keeps what the field held before injection.
    substitute.targetUserId = substitute.getIntent().getLongExtra("userId", substitute.targetUserId);
    // getStringExtra takes no default here, so a missing title sets the field to null.
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.isSingle = substitute.getIntent().getBooleanExtra("isSingle", substitute.isSingle);
    substitute.chatGroupType = substitute.getIntent().getIntExtra("chatGroupType", substitute.chatGroupType);
  }
}
