/*
 * Inflates the slider panel once, in the constructor, and keeps the same view across show and
 * hide, so slider values persist between openings. Any progress change after construction calls
 * applyBeauty, which sends all three bars to LiveController. show and hide only attach or detach
 * the view and track the showed flag.
 */
package com.evvovia.commonview.beauty;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.evvovia.commonview.R;
import com.evvovia.livecloud.protocol.LiveController;

/**
 * The default beauty panel: whitening, smoothing and rosiness sliders (0-100) that go straight
 * to the live engine.
 */
public class DefaultBeautyViewHolder {

    private final ViewGroup parent;
    private final View rootView;
    private final SeekBar lighteningBar;
    private final SeekBar smoothnessBar;
    private final SeekBar rednessBar;
    private boolean showed;

    public DefaultBeautyViewHolder(Context context, ViewGroup parent) {
        this.parent = parent;
        // attachToRoot is false, so the parent supplies layout params without the view being
        // added; show does the adding.
        rootView = LayoutInflater.from(context).inflate(R.layout.view_default_beauty, parent, false);
        lighteningBar = rootView.findViewById(R.id.sbLightening);
        smoothnessBar = rootView.findViewById(R.id.sbSmoothness);
        rednessBar = rootView.findViewById(R.id.sbRedness);
        SeekBar.OnSeekBarChangeListener listener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is ignored, so programmatic changes also resend all three values, not
                // just the moved bar.
                applyBeauty();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        for (SeekBar bar : new SeekBar[]{lighteningBar, smoothnessBar, rednessBar}) {
            bar.setMax(100);
            // Progress is set before the listener is attached, so construction makes no engine
            // call.
            bar.setProgress(50);
            bar.setOnSeekBarChangeListener(listener);
        }
        rootView.findViewById(R.id.tvBeautyClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
    }

    /**
     * Dividing by the float 100f keeps the fraction: progress 50 gives 0.5f and 73 gives 0.73f.
     * Dividing by the int 100 would floor both to 0.
     */
    private void applyBeauty() {
        LiveController.getInstance().setBeautyEffect(true, lighteningBar.getProgress() / 100f,
                smoothnessBar.getProgress() / 100f, rednessBar.getProgress() / 100f);
    }

    public void show() {
        // Adds the view only when it has no parent, because adding a view that already has one
        // throws IllegalStateException.
        if (rootView.getParent() == null) {
            parent.addView(rootView);
        }
        rootView.setVisibility(View.VISIBLE);
        showed = true;
    }

    public void hide() {
        // Removes the view from whatever parent holds it, which need not be the constructor's
        // parent.
        if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        showed = false;
    }

    public boolean isShowed() {
        return showed;
    }
}
