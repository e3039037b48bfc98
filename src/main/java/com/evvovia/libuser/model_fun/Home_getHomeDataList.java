package com.evvovia.libuser.model_fun;

/**
 * 首页数据请求参数
 */

public class Home_getHomeDataList {

    /**
     * channelId : 0
     * hotSortId : 0
     * twoClassifyId : 0
     * isRecommend : 0
     * isLive : 0
     * sex : 0
     * address : address
     * pageIndex : 0
     * pageSize : 0
     * liveFunction : 0
     * liveType : 0
     */

    public long channelId;
    /**
     * tabIds is sent alongside channelId although the key list above omits it; it stays null
     * unless set.
     */
    public String tabIds;
    public long hotSortId;
    public long twoClassifyId;
    public int isRecommend;
    public int isLive;
    public int sex;
    public String address;
    public int pageIndex;
    public int pageSize;
    public int liveFunction;
    public int liveType;


}
