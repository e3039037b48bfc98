package com.evvovia.shortvideo.modelvo;

/**
 * An ad in the short-video watch list: its icon and title.
 */
public class ShortVideoWatchAds {
    public String adsIcon;
    public String adsTitle;
}
