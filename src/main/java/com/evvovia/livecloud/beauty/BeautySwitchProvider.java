package com.evvovia.livecloud.beauty;

/**
 * Tells which beauty panel the app uses: 0 the default sliders, 1 the beauty component.
 */
public interface BeautySwitchProvider {
    int getBeautySwitch();
}
