package com.evvovia.base.bean;

/**
 * One entry of an icon-and-name list: a drawable resource or an image url, and its name.
 */
public class SimpleImageUrlTextBean {
    public int src;
    public String url;
    public String text;

    public SimpleImageUrlTextBean(int src, String text) {
        this.src = src;
        this.text = text;
    }
}
