/*
 * Draws a ring around a view. A light full circle is the track, and over it a second arc starts at
 * the top and sweeps clockwise through progress percent of the circle. setProgress clamps the
 * value and asks for a redraw, which calls onDraw.
 */
package com.evvovia.anchorcenter.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The ring around the record button: the share of the longest recording used so far (0 to 100).
 */
public class VoiceRecordProgressView extends View {
    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bar = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public VoiceRecordProgressView(Context context) {
        this(context, null);
    }

    public VoiceRecordProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stroke is 4 dp turned into pixels; at density 3 it is 12 px.
        float stroke = 4 * getResources().getDisplayMetrics().density;
        track.setStyle(Paint.Style.STROKE);
        track.setStrokeWidth(stroke);
        track.setColor(0xFFEEEEEE);
        bar.setStyle(Paint.Style.STROKE);
        bar.setStrokeWidth(stroke);
        bar.setColor(0xFFFF5EC6);
    }

    public void setProgress(int progress) {
        // Values outside 0 to 100 are clamped: 130 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The oval is inset by half the stroke so the stroke's outer edge stays inside the view.
        // With a 12 px stroke, a 120 px view gets an oval from 6 to 114.
        float half = track.getStrokeWidth() / 2;
        oval.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawArc(oval, 0, 360, false, track);
        // Angle 0 is at three o'clock and positive sweeps go clockwise, so -90 starts at the top.
        // A progress of 25 sweeps 90 degrees.
        canvas.drawArc(oval, -90, progress * 360f / 100, false, bar);
    }
}
