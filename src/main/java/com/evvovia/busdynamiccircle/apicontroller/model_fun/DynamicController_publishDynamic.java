/*
 * Carries the arguments for publishing a dynamic post as plain public fields with no behaviour:
 * text and title, images with height and width, a link, a location with coordinates, city and hide
 * flag, video cover and length, music and topic ids, a source marker and a coin amount.
 */
package com.evvovia.busdynamiccircle.apicontroller.model_fun;

/**
 * Flags such as isPrivate and hidePublishingAddress are ints, not booleans, and every field starts
 * at 0 or null until set.
 */
public class DynamicController_publishDynamic {
    /**
     * 频道ID
     */
    public    long    channelId;
    /**
     * 内容
     */
    public    String  content;
    /**
     * 动态图片
     */
    public    String  images;
    /**
     * 图片高
     */
    public    int     height;
    /**
     * 图片宽
     */
    public    int     width;
    /**
     * 标题
     */
    public    String  title;
    /**
     * 跳转地址
     */
    public    String  href;
    /**
     * 是否为私密动态
     */
    public    int     isPrivate;
    /**
     * 地址
     */
    public    String  address;
    /**
     * GPS lat
     */
    public    double  lat;
    /**
     * GPS lng
     */
    public    double  lng;
    /**
     * 城市
     */
    public    String  city;
    /**
     * 发布定位地址是否隐藏
     */
    public    int     hidePublishingAddress;
    /**
     * 动态类型
     */
    public    int     type;
    /**
     * 视频封面
     */
    public    String  thumb;
    /**
     * 视频时长
     */
    public    String  videoTime;
    /**
     * 音乐ID
     */
    public    long    musicId;
    /**
     * 来源
     */
    public    int     sourceFrom;
    /**
     * 金币
     */
    public    double  coin;
    /**
     * 话题ID
     */
    public    long    topicId;
}
