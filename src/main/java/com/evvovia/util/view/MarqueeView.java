/*
 * Scrolls one line of text across its own surface. startScroll builds a linear ValueAnimator from
 * the view's width down to minus the text's width. Each frame stores that x offset and draws the
 * text directly on the SurfaceView's surface. Text and paint are read when startScroll runs, so
 * they must be set before it. A cancelled run is marked so that only a run that reaches its end
 * notifies the listener.
 */
package com.evvovia.util.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.animation.LinearInterpolator;

/**
 * One line of text that runs from the right edge out past the left edge, on its own surface.
 * When a run ends the listener hears onScrollFinish.
 */
public class MarqueeView extends SurfaceView {
    /**
     * Pixels the text moves per second.
     */
    private static final float SPEED = 120f;

    public interface OnMargueeListener {
        void onScrollFinish();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private float offset;
    private ValueAnimator animator;
    private OnMargueeListener listener;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
        // A translucent surface lets the transparent clear in draw show what lies beneath, rather
        // than a solid background.
        getHolder().setFormat(PixelFormat.TRANSLUCENT);
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
    }

    public void setOnMargueeListener(OnMargueeListener listener) {
        this.listener = listener;
    }

    public void startScroll() {
        // Calling startScroll again restarts from the right edge; the old animator is cancelled
        // first, so its listener does not report a finish.
        stopScroll();
        // getWidth() is 0 before layout, so starting too early makes the text begin at the left
        // edge.
        final float start = getWidth();
        final float end = -paint.measureText(text);
        animator = ValueAnimator.ofFloat(start, end);
        // The duration follows from the distance: a width of 1080 plus a text width of 360 is 1440
        // px, and 1440 / 120 = 12 s, or 12000 ms.
        animator.setDuration((long) ((start - end) / SPEED * 1000));
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                offset = (float) animation.getAnimatedValue();
                draw();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // A cancelled ValueAnimator calls onAnimationCancel and then onAnimationEnd; this flag
            // keeps the cancelled run from counting as finished.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && listener != null) {
                    listener.onScrollFinish();
                }
            }
        });
        animator.start();
    }

    public void stopScroll() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    private void draw() {
        SurfaceHolder holder = getHolder();
        // Frames are skipped while there is no valid surface, for example before it is created or
        // after it is destroyed.
        if (holder.getSurface() == null || !holder.getSurface().isValid()) {
            return;
        }
        Canvas canvas = holder.lockCanvas();
        if (canvas == null) {
            return;
        }
        // Clearing the whole surface to transparent removes the previous frame's text before the
        // new position is drawn.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        // Centres the glyph box vertically; ascent is negative, so a height of 100 with ascent -30
        // and descent 8 gives (100 - 8 + 30) / 2 = 61.
        float baseline = (getHeight() - paint.descent() - paint.ascent()) / 2;
        canvas.drawText(text, offset, baseline, paint);
        holder.unlockCanvasAndPost(canvas);
    }
}
