package com.evvovia.shortvideo.modelvo;

/**
 * A drama (television video) as the drama lists show it: its id, title, description, cover and
 * picture.
 */
public class TelevisionVideoSimpleVO {
    public long id;
    public String televisionVideoTitle;
    public String televisionVideoDesc;
    public String televisionVideoCoverImg;
    public String televisionVideoImg;
}
