/*
 * Loads two fonts bundled in assets. Each call builds a new Typeface, and the title and content
 * getters only pick one of the two loaders.
 */
package com.evvovia.util.utils;

import android.content.res.AssetManager;
import android.graphics.Typeface;

public class FontUtil {
    /**
     * 加载 Arial Black 字体
     **/
    public static Typeface loadArialBlack(AssetManager assetManager) {
        // Typeface.createFromAsset throws if the named file is not in the app's assets.
        return Typeface.createFromAsset(assetManager, "ArialBlackRegular.ttf");
    }

    /**
     * 加载 YouSheBiaoTiHei 字体
     **/
    public static Typeface loadYouSheBiaoTi(AssetManager assetManager) {
        return Typeface.createFromAsset(assetManager, "YouSheBiaoTiHei.ttf");
    }

    /**
     * The title font (YouSheBiaoTi).
     */
    public static Typeface getTitleTypeface(AssetManager assetManager) {
        return loadYouSheBiaoTi(assetManager);
    }

    /**
     * The content font (Arial Black).
     */
    public static Typeface getContentTypeface(AssetManager assetManager) {
        return loadArialBlack(assetManager);
    }
}
