package com.evvovia.libuser.model_fun;

/**
 * 陪玩页面  同城陪玩数据接口 参数
 *
 */

public class Home_getHomO2ODataList {

    /**
     * tabIds : tabIds
     * hotSortId : 0
     * twoClassifyId : 0
     * isRecommend : 0
     * sex : 0
     * address : address
     * lng : 0
     * lat : 0
     * pageIndex : 0
     * pageSize : 0
     * channelId : 频道id
     */

    public String tabIds;
    /**
     * Unset fields keep Java defaults: ids and paging 0, coordinates 0.0, strings null.
     */
    public long hotSortId;
    public long twoClassifyId;
    public int isRecommend;
    public int sex;
    public String address;
    public double lng;
    public double lat;
    public int pageIndex;
    public int pageSize;
    public long channelId;
}
