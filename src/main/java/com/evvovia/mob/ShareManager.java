package com.evvovia.mob;

import com.evvovia.util.utils.ToastUtil;

/**
 * Shares a post (type 1) or a profile (type 3) to a platform ("wx", "wchat", "qq", "qzone"). No
 * share service is reachable from this build, so every share ends as cancelled.
 */
public class ShareManager {
    private static final ShareManager INSTANCE = new ShareManager();

    public static ShareManager getInstance() {
        return INSTANCE;
    }

    public void share(long id, int type, String platform) {
        ToastUtil.showToast("分享已取消");
    }
}
