/*
 * Loads the fixed icon_me_charm mipmap resource into the given ImageView through GlideImageLoader,
 * so every caller shows the same icon.
 */
package com.evvovia.commonview.helper;

import android.widget.ImageView;

import com.evvovia.commonview.R;
import com.evvovia.util.glide.GlideImageLoader;

/**
 * 魅力值图标加载器
 * 统一管理魅力值图标的显示
 */
public class CharmIconLoader {

    /**
     * 显示魅力值图标
     *
     * @param imageView 目标ImageView
     */
    public static void showCharmIcon(ImageView imageView) {
        GlideImageLoader.displayResource(R.mipmap.icon_me_charm, imageView);
    }
}
