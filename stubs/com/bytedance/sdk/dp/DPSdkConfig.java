package com.bytedance.sdk.dp;

import android.app.Application;

/**
 * Stand-in for the ByteDance content SDK's DPSdkConfig, made with its Builder. Only the init
 * listener is kept; the other settings (debug, A/B test, user, font, luck) shape content and
 * reporting that do not exist here.
 */
public class DPSdkConfig {
    final InitListener initListener;

    private DPSdkConfig(Builder builder) {
        initListener = builder.initListener;
    }

    public interface InitListener {
        void onInitComplete(boolean isSuccess, String message);
    }

    public enum ArticleDetailListTextStyle {
        FONT_NORMAL, FONT_XL
    }

    public static class LuckConfig {
        public LuckConfig application(Application application) {
            return this;
        }

        public LuckConfig enableLuck(boolean enable) {
            return this;
        }
    }

    public static class Builder {
        private InitListener initListener;

        public Builder initListener(InitListener listener) {
            initListener = listener;
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder disableABTest(boolean disable) {
            return this;
        }

        public Builder newUser(boolean newUser) {
            return this;
        }

        public Builder aliveSeconds(int seconds) {
            return this;
        }

        public Builder needInitAppLog(boolean need) {
            return this;
        }

        public Builder fontStyle(ArticleDetailListTextStyle style) {
            return this;
        }

        public Builder luckConfig(LuckConfig config) {
            return this;
        }

        public DPSdkConfig build() {
            return new DPSdkConfig(this);
        }
    }
}
