/*
 * Holds one music track's name, start and end times, index and playback progress; the duration is
 * derived from the two times.
 */
package com.evvovia.commonview.music.bean;

public class MusicTrack {

    private int index;
    private float progress;
    private float duration;
    private long startTime;
    private long endTime;
    private String name;

    public MusicTrack(long startTime,String name) {
        this.startTime = startTime;
        this.name = name;
    }

    public float getDuration() {
        return duration;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public float getProgress() {
        return progress;
    }

    public long getStartTime() {
        return startTime;
    }

    /**
     * duration is updated only here, as endTime minus startTime: start 1000 and end 4500 give
     * 3500. It stays 0 until this setter is called.
     */
    public void setEndTime(long endTime) {
        this.endTime = endTime;
        duration = endTime - startTime;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }
}
