package com.evvovia.shortvideo.entity;

/**
 * An ad shown with an avatar beside a short video: its picture, title and the link a tap opens.
 */
public class ShortVideoAdsVO {
    public String avatarAds;
    public String adsTitle;
    public String adsUrl;
}
