package com.evvovia.anchorcenter.model;

/**
 * One row of the apply-anchor form: its title, the value filled in (url), the hint shown while it
 * is empty (imageUrl, also the toast when a required row is empty) and count 1 when it must be
 * filled.
 */
public class AnchorItem {
    public String title;
    public String url;
    public String imageUrl;
    public int count;

    public AnchorItem(String title, String url, String imageUrl, int count) {
        this.title = title;
        this.url = url;
        this.imageUrl = imageUrl;
        this.count = count;
    }
}
