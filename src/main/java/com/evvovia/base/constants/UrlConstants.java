package com.evvovia.base.constants;

/**
 * Paths of the server's web pages. The callers put the server's base URL in front and the
 * "_uid_=...&_token_=..." query after, so each path ends where a query parameter can begin.
 */
public class UrlConstants {
    private static final String H5 = "/pub/h5page/index.html#/";

    public static final String NOBLE_PAGE = H5 + "noble?";
    public static final String NOBLE_PAGE_PATH = NOBLE_PAGE;
    public static final String NOBLE_PATH = NOBLE_PAGE;
    public static final String NOBLE_URL = NOBLE_PAGE;
    public static final String VIP_PATH = H5 + "vip?";
    public static final String VIP_PAGE_PATH = VIP_PATH;
    public static final String OPEN_VIP_PATH = VIP_PATH;
    public static final String WEB_PATH = VIP_PATH;
    public static final String WEB_PREFIX = VIP_PATH;

    public static String missionCenterUrl = H5 + "missionCenter?";
    public static String officialShopUrl = H5 + "officialShop?";
    public static String powerSettingUrl = H5 + "powerSetting?";
}
