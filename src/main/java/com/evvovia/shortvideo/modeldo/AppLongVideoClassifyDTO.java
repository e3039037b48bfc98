package com.evvovia.shortvideo.modeldo;

/**
 * A long-video category tab: its name, or an ad (isAds 1) whose tap opens adsUrl.
 */
public class AppLongVideoClassifyDTO {
    public String classifyName;
    public int isAds;
    public String adsUrl;
}
