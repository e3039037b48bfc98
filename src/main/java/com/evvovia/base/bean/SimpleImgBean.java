package com.evvovia.base.bean;

/**
 * One entry of an image list: its id, a drawable resource or an image url.
 */
public class SimpleImgBean {
    public long id;
    public int src;
    public String url;

    public SimpleImgBean(long id, int src) {
        this.id = id;
        this.src = src;
    }
}
