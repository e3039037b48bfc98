package com.evvovia.busvoicelive.model_fun;

/**
 * Plain holder with no logic; any field absent from the response keeps its Java default of null or
 * 0.
 */
public class HttpVoice_openVoiceLive {

    /**播放器播放url*/
    public String pull;
    /**房间号*/
    public long channelId;
    /**房间类型*/
    public int roomType;
    /**房间类型文本*/
    public String roomTypeVal;
    /**标题*/
    public String title;
    /**经度*/
    public double lng;
    /**纬度*/
    public double lat;
    /**城市*/
    public String city;
    /**地址*/
    public String addr;
    /**推流状态*/
    public int upStatus;

}
