package com.evvovia.libuser.model_fun;

/**
 * 同城列表  请求参数
 */

public class Home_getLiveListAtPosition {

    /**
     * findType : 0
     * city : city
     * hotSortId : 0
     * isRecommend : 0
     * isAttention : 0
     * guildId : 0
     * channelId : 0
     * roomId : 0
     * pageIndex : 0
     * pageSize : 0
     */

    public int findType;
    /**
     * Unset fields keep Java defaults: ids, flags and paging 0, city null.
     */
    public String city;
    public long hotSortId;
    public int isRecommend;
    public int isAttention;
    public long guildId;
    public long channelId;
    public long roomId;
    public int pageIndex;
    public int pageSize;

}
