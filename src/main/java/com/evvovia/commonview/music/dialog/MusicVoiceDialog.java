/*
 * Bottom sheet with one SeekBar for the music volume. Each progress change is saved in the static
 * lastVolume and passed to the listener, so the next dialog opens at the last value; the first one
 * opens at 50. The dialog only reports values, and applying them to playback is the listener's
 * job.
 */
package com.evvovia.commonview.music.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;

import com.evvovia.base.base.BaseDialog;
import com.evvovia.commonview.R;

/**
 * 音效: one slider (0-100) for the music volume.
 */
public class MusicVoiceDialog extends BaseDialog {

    public interface OnVoiceChangeListener {
        void onVoiceChange(int progress);
    }

    /**
     * Static, so it outlives each dialog and is shared by all instances in the process; it starts
     * again at 50 only after the process restarts.
     */
    private static int lastVolume = 50;
    private OnVoiceChangeListener listener;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_music_voice;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        SeekBar seekBar = mRootView.findViewById(R.id.sbMusicVolume);
        seekBar.setMax(100);
        // setMax(100) runs first, so the range is 0 to 100 whatever the layout sets.
        seekBar.setProgress(lastVolume);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // fromUser is ignored, so every progress change is saved and reported; the setProgress
            // above runs before this listener is attached and reports nothing.
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                lastVolume = progress;
                if (listener != null) {
                    listener.onVoiceChange(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
    }

    /**
     * Can be set before or after the view is created; changes made while it is null are still
     * saved to lastVolume.
     */
    public void setOnVoiceChangeListener(OnVoiceChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // Slides in from the bottom and spans the full width, like the other music sheets.
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }
}
