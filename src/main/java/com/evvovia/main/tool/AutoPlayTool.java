package com.evvovia.main.tool;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.main.video.PlayableItem;

/**
 * Plays the video of the list row that shows at least visiblePercent percent of its video view,
 * scanning from the top; at most maxPlaying rows play at once and every other row is stopped.
 */
public class AutoPlayTool {
    private final int visiblePercent;
    private final int maxPlaying;
    private final java.util.List<PlayableItem> playing = new java.util.ArrayList<>();
    private boolean paused;

    public AutoPlayTool(int visiblePercent, int maxPlaying) {
        this.visiblePercent = visiblePercent;
        this.maxPlaying = maxPlaying;
    }

    /**
     * Picks the rows to play among the children now laid out, stopping those that left the view.
     */
    public void play(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        java.util.List<PlayableItem> chosen = new java.util.ArrayList<>();
        for (int i = 0; i < recyclerView.getChildCount() && chosen.size() < maxPlaying; i++) {
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i));
            if (holder instanceof PlayableItem) {
                PlayableItem item = (PlayableItem) holder;
                if (visiblePercent(item.getVideoView()) >= visiblePercent) {
                    chosen.add(item);
                }
            }
        }
        for (PlayableItem item : playing) {
            if (!chosen.contains(item)) {
                item.deactivate();
            }
        }
        playing.clear();
        playing.addAll(chosen);
        paused = false;
        for (PlayableItem item : playing) {
            item.preloadCover();
            item.onResume();
        }
    }

    private int visiblePercent(View view) {
        if (view == null || view.getVisibility() != View.VISIBLE || view.getHeight() == 0) {
            return 0;
        }
        Rect rect = new Rect();
        if (!view.getLocalVisibleRect(rect)) {
            return 0;
        }
        return rect.height() * 100 / view.getHeight();
    }

    public void stop() {
        for (PlayableItem item : playing) {
            item.deactivate();
        }
        playing.clear();
    }

    public void pause() {
        if (!paused) {
            paused = true;
            for (PlayableItem item : playing) {
                item.onPause();
            }
        }
    }

    public void resume() {
        if (paused) {
            paused = false;
            for (PlayableItem item : playing) {
                item.onResume();
            }
        }
    }

    public void release() {
        stop();
        paused = false;
    }
}
