/*
 * A Runnable, posted by VideoInfoListener, that reaches a ManyPeopleViewHolder through the
 * prepared listener and hides its thumbnail.
 */
package com.evvovia.main.adapter;

import android.view.View;

class HideThumbTask implements Runnable {
    final VideoInfoListener infoListener;

    HideThumbTask(VideoInfoListener videoInfoListener) {
        this.infoListener = videoInfoListener;
    }

    @Override
    public void run() {
        // The thumbnail is hidden only while the video view is visible, so a row rebound without
        // video keeps its image.
        if (((VideoManyPeopleAdapter.ManyPeopleViewHolder) infoListener.preparedListener.holder).binding.videoView.getVisibility() == View.VISIBLE) {
            ((VideoManyPeopleAdapter.ManyPeopleViewHolder) infoListener.preparedListener.holder).binding.ivThumb.setVisibility(View.GONE);
        }
    }
}
