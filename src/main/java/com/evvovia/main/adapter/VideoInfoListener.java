/*
 * VideoPreparedListener installs this info listener. On every info event it schedules
 * HideThumbTask, and once rendering starts it clears the video view's background.
 */
package com.evvovia.main.adapter;

import android.media.MediaPlayer;
import android.os.Handler;

class VideoInfoListener implements MediaPlayer.OnInfoListener {
    final VideoPreparedListener preparedListener;

    VideoInfoListener(VideoPreparedListener videoPreparedListener) {
        this.preparedListener = videoPreparedListener;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        // 延迟隐藏封面图
        Runnable r = new HideThumbTask(this);
        // A task is posted for every info event, not only for the start of rendering, so several
        // may run, each one only hiding the thumbnail.
        new Handler().postDelayed(r, 500);

        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            ((VideoManyPeopleAdapter.ManyPeopleViewHolder) preparedListener.holder).binding.videoView.setBackgroundColor(0x00000000);
        }
        return true;
    }
}
