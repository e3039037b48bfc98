/*
 * Inflates a single-switch panel once, in the constructor. Toggling the switch goes through
 * toggleListener to LiveController, with fixed 0.5f levels for all three settings. show and hide
 * only attach or detach the view and update showed.
 */
package com.evvovia.commonview.beauty;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.evvovia.commonview.R;
import com.evvovia.livecloud.protocol.LiveController;

/**
 * The beauty component panel: one switch turning the engine's beauty effect on or off.
 */
public class LiveBeautyComponent {

    private final ViewGroup parent;
    private final View rootView;
    private boolean showed;
    /**
     * A field initializer runs before the constructor body, so this listener exists before the
     * switch can call it.
     */
    private final BeautyToggleListener toggleListener = new BeautyToggleListener() {
        @Override
        public void onEnabledChanged(boolean isEnabled) {
            // The levels are always 0.5f, so turning the switch on sends the same levels as
            // DefaultBeautyViewHolder's sliders at 50, whatever was set before.
            LiveController.getInstance().setBeautyEffect(isEnabled, 0.5f, 0.5f, 0.5f);
        }
    };

    public LiveBeautyComponent(Context context, ViewGroup parent) {
        this.parent = parent;
        rootView = LayoutInflater.from(context).inflate(R.layout.view_live_beauty, parent, false);
        CompoundButton beautySwitch = rootView.findViewById(R.id.swBeauty);
        // The switch is checked before its listener is set, so construction sends nothing to the
        // engine.
        beautySwitch.setChecked(true);
        beautySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                toggleListener.onEnabledChanged(isChecked);
            }
        });
        rootView.findViewById(R.id.tvBeautyClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
    }

    public void show() {
        if (rootView.getParent() == null) {
            parent.addView(rootView);
        }
        // Unlike DefaultBeautyViewHolder.show, this does not set visibility, so the panel appears
        // only if the inflated layout leaves it visible.
        showed = true;
    }

    public void hide() {
        if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        showed = false;
    }

    public boolean isShowed() {
        return showed;
    }
}
