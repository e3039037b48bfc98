/*
 * Shows app icons in ImageViews. The vcUnitIcon URL is read from CacheManager and passed with
 * icon_me_account for both resource arguments, while the integral icon is a fixed mipmap.
 */
package com.evvovia.commonview.helper;

import android.widget.ImageView;

import com.evvovia.base.prefs.CacheManager;
import com.evvovia.commonview.R;
import com.evvovia.util.glide.GlideImageLoader;

/**
 * 图标加载器
 * 统一管理应用内各种图标（虚拟币单位、积分等）的显示
 */
public class IconLoader {

    
    /**
     * 显示虚拟币单位图标
     * 
     * @param imageView 目标ImageView
     */
    public static void showVcUnitIcon(ImageView imageView) {
        // An empty string is returned when no vcUnitIcon has been cached; otherwise the URL is
        // whatever was stored under that key.
        String vcUnitIcon = CacheManager.getInstance().get("vcUnitIcon", "");
        GlideImageLoader.displayUrlWithSize(vcUnitIcon, imageView, 
                R.mipmap.icon_me_account, R.mipmap.icon_me_account);
    }
    
    /**
     * 显示积分图标
     * 
     * @param imageView 目标ImageView
     */
    public static void showIntegralIcon(ImageView imageView) {
        GlideImageLoader.displayResource(R.mipmap.icon_integral, imageView);
    }
}
