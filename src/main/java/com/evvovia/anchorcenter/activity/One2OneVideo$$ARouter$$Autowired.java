/*
 * When run, it copies the launching intent's "content" string extra into One2OneVideo.videoUrl;
 * the target is cast without a check, so it must be a One2OneVideo.
 */
package com.evvovia.anchorcenter.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class One2OneVideo$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        One2OneVideo substitute = (One2OneVideo)target;
        // getStringExtra gives null when the extra is absent, which One2OneVideo treats as nothing
        // to play.
        substitute.videoUrl = substitute.getIntent().getStringExtra("content");
    }
}
