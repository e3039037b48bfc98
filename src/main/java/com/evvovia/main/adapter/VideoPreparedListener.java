/*
 * Prepared listener that mutes and starts the preview player, then installs a VideoInfoListener
 * that keeps this listener, and with it the row's holder.
 */
package com.evvovia.main.adapter;

import android.media.MediaPlayer;

import androidx.recyclerview.widget.RecyclerView;

class VideoPreparedListener implements MediaPlayer.OnPreparedListener {

    final RecyclerView.ViewHolder holder;

    VideoPreparedListener(VideoManyPeopleAdapter videoManyPeopleAdapter, RecyclerView.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.setVolume(0, 0);
        mp.start();

        mp.setOnInfoListener(new VideoInfoListener(this));

    }
}
