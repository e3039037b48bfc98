package com.evvovia.commonview.music.listener;

/**
 * 音乐选择监听
 */
public interface MusicChooseListener<T> {
    /**
     * 选择音乐
     */
    void onSelect(T data, int position);

    /**
     * 音乐上传
     */
    void onUpload(T item, int position);

    /**
     * 点击条目
     */
    void onItemClick(T data, int position);
}
