/*
 * Mutable row model for the local-song upload list; only uploadState changes after construction,
 * while the other fields are fixed by the constructor.
 */
package com.evvovia.commonview.music.bean;

/**
 * One local song offered for upload: uploadState -2 failed, -1 not uploaded, 0 uploading,
 * 1 uploaded.
 */
public class MusicChooseBean {
    private String name;
    private String author;
    /**
     * Display text, not a number; LiveMusicUpLoadDialog fills it as mm:ss, e.g. 03:25.
     */
    private String duration;
    private String path;
    /**
     * Starts at -1, so a newly listed song shows as not uploaded.
     */
    private int uploadState = -1;

    public MusicChooseBean(String name, String author, String duration, String path) {
        this.name = name;
        this.author = author;
        this.duration = duration;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getAuthor() {
        return author;
    }

    public String getDuration() {
        return duration;
    }

    public String getPath() {
        return path;
    }

    public int getUploadState() {
        return uploadState;
    }

    public void setUploadState(int uploadState) {
        this.uploadState = uploadState;
    }
}
