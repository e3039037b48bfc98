/*
 * Plain holder for one video found by VideoScanner: its file path, its MediaStore duration in
 * milliseconds, and that duration formatted as text.
 */
package com.evvovia.videocommon.bean;

public class VideoBean {
    private String path;        // 文件路径
    private long duration;      // 时长
    private String durationText; // 时长文本

    public long getDuration() {
        return duration;
    }

    public String getDurationText() {
        return durationText;
    }

    public String getPath() {
        return path;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setDisplayName(String displayName) {

    }

    public void setDurationText(String durationText) {
        this.durationText = durationText;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
