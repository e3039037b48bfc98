/*
 * Builds a video tile entirely in code: a full-size container for a SurfaceView, a name label
 * pinned to the top, and a bottom bar holding three text marks. Callers hand it a SurfaceView
 * through addSurfaceView, which replaces any earlier one, then drive the label, mark text and
 * visibility through the setters. The order in which children are added matters, because later
 * children draw over earlier ones.
 */
package com.evvovia.one2onelive.view;

import android.content.Context;
import android.graphics.Color;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * One user's video window in a 1v1 call: the user's SurfaceView, the user's name and a bar of
 * voice / camera / close marks, each shown or hidden by the call components.
 */
public class O2OLiveView extends RelativeLayout {
    private final FrameLayout surfaceContainer;
    private final TextView tvName;
    private final LinearLayout layoutOperation;
    private final TextView tvVoice;
    private final TextView tvCamera;
    private final TextView tvClose;
    private SurfaceView surfaceView;
    private long userId;

    public O2OLiveView(Context context) {
        super(context);
        surfaceContainer = new FrameLayout(context);
        // Added first, so the name and the bar, added later, draw on top of the video.
        addView(surfaceContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        tvName = new TextView(context);
        tvName.setTextColor(Color.WHITE);
        LayoutParams nameParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        nameParams.addRule(ALIGN_PARENT_TOP);
        addView(tvName, nameParams);
        layoutOperation = new LinearLayout(context);
        LayoutParams barParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        barParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(layoutOperation, barParams);
        // layoutOperation must exist before these calls, because mark adds each TextView to it.
        // The bar then shows voice, camera and close from left to right.
        tvVoice = mark(context);
        tvCamera = mark(context);
        tvClose = mark(context);
        tvClose.setText("×");
        // Sets the initial text and background of both marks; without these calls they would start
        // empty.
        setVoiceOpen(true);
        setCameraOpen(true);
    }

    private TextView mark(Context context) {
        TextView tv = new TextView(context);
        tv.setTextColor(Color.WHITE);
        // Padding values are in pixels, not dp.
        tv.setPadding(8, 4, 8, 4);
        layoutOperation.addView(tv);
        return tv;
    }

    public void addSurfaceView(SurfaceView view) {
        surfaceView = view;
        // Any previous surface is removed first, so the container holds at most one child.
        surfaceContainer.removeAllViews();
        surfaceContainer.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setZOrderOnTop(boolean onTop) {
        if (surfaceView != null) {
            // Does nothing before addSurfaceView. The platform applies z-order only if it is set
            // before the surface's window is attached.
            surfaceView.setZOrderOnTop(onTop);
            surfaceView.setZOrderMediaOverlay(onTop);
        }
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setName(String name) {
        tvName.setText(name);
    }

    public void setOperationVisible(boolean visible) {
        // GONE hides the whole bar, and all three marks with it, whatever their own visibility.
        layoutOperation.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setVoiceVisible(boolean visible) {
        tvVoice.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setCameraVisible(boolean visible) {
        tvCamera.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setCloseVisible(boolean visible) {
        tvClose.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setVoiceOpen(boolean open) {
        tvVoice.setText(open ? "mic on" : "mic off");
        // The open and closed states differ in both text and background color.
        tvVoice.setBackgroundColor(open ? 0xFF2E7D32 : 0xFF757575);
    }

    public void setCameraOpen(boolean open) {
        tvCamera.setText(open ? "cam on" : "cam off");
        tvCamera.setBackgroundColor(open ? 0xFF2E7D32 : 0xFF757575);
    }
}
