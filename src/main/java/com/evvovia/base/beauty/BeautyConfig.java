/*
 * Reads the beauty switch from the cache under the key "beauty_switch", with 0 as the default.
 */
package com.evvovia.base.beauty;

import com.evvovia.base.prefs.CacheManager;
import com.evvovia.livecloud.beauty.BeautySwitchProvider;

public class BeautyConfig implements BeautySwitchProvider {

    @Override
    public int getBeautySwitch() {
        return CacheManager.getInstance().get("beauty_switch", 0);
    }
}
