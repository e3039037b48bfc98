/*
 * Fills GroupMemberActivity.userId from the launching intent's long extra "userId". The field's
 * current value is passed as the default, so a missing extra leaves it unchanged.
 */
package com.evvovia.imjmessage.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GroupMemberActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        GroupMemberActivity substitute = (GroupMemberActivity)target;
        substitute.userId = substitute.getIntent().getLongExtra("userId", substitute.userId);
    }
}
