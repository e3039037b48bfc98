/*
 * Turns touches on a FrameLayout into tap, double-tap and swipe callbacks for a GestureListener.
 * Every event goes through an OnTouchListener, which on finger lift reads the swipe flags and the
 * first and last scroll events, then passes the event to a GestureDetector driving
 * GestureCallback. onDown resets this shared state, and onScroll picks a direction and records the
 * events. The lift reports a swipe and clears the flag for it.
 */
package com.evvovia.livecommon.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Calendar;
import java.util.Date;

public class LiveGestureRelativeLayout extends FrameLayout {

    /**
     * Receives the callbacks; while null, gestures are still tracked but nothing is reported.
     */
    private GestureListener listener;

    public void setLiveGestureListener(GestureListener listener) {
        this.listener = listener;
    }

    private GestureDetector gestureDetector;
    private GestureCallback gestureCallback;
    private MotionEvent lastEvent;
    private MotionEvent firstEvent;
    /**
     * Time of the latest down; swipe-up and swipe-down need the lift within 500 ms of it.
     */
    private Date downTime;
    private int scrollMode = 0; // 0=none; 1=vertical; 2=horizontal
    /**
     * Pixels by which the horizontal scroll distance must exceed the vertical one on the first
     * scroll for a horizontal gesture.
     */
    private int scrollThreshold = 1;
    /**
     * Set once a scroll in that direction has been recorded; cleared on down and after the lift
     * handles it.
     */
    private boolean horizontalSwipe = false;
    private boolean verticalSwipe = false;


    public interface GestureListener {
        void onDoubleTap2(MotionEvent e);

        void onSwipeUp();

        void onSwipeDown();

        void onSwipeLeft();

        void onSwipeRight();

        void onSingleTap(MotionEvent e);

        void onDown(MotionEvent e);
    }

    public class GestureCallback extends GestureDetector.SimpleOnGestureListener {

        private LiveGestureRelativeLayout layout;

        public GestureCallback(LiveGestureRelativeLayout layout) {
            this.layout = layout;
        }

        @Override
        public boolean onContextClick(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent event) {
            if (listener != null) {
                listener.onDoubleTap2(event);
            }
            return super.onDoubleTap(event);
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent event) {
            return super.onDoubleTapEvent(event);
        }

        /**
         * Returns true so the detector keeps tracking the rest of the gesture, after clearing the
         * previous gesture's direction, flags and recorded events.
         */
        @Override
        public boolean onDown(MotionEvent e) {
            horizontalSwipe = false;
            verticalSwipe = false;
            downTime = Calendar.getInstance().getTime();
            layout.firstEvent = null;
            layout.lastEvent = null;
            scrollMode = 0;
            if (listener != null) {
                listener.onDown(e);
            }
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return super.onFling(e1, e2, velocityX, velocityY);
        }

        @Override
        public void onLongPress(MotionEvent e) {
            super.onLongPress(e);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // The first scroll only picks the direction and records nothing; each later scroll
            // stores the start event and the newest move event for the lift to compare.
            switch (scrollMode) {
                case 0:
                    // Example: distanceX 5 and distanceY 2 give 3, above the threshold of 1, so
                    // horizontal; equal distances give 0, so vertical, which also takes every tie.
                    if (Math.abs(distanceX) - Math.abs(distanceY) > scrollThreshold) {
                        // horizontal
                        scrollMode = 2;
                    } else {
                        // vertical
                        scrollMode = 1;
                    }

                    break;
                case 1:
                    // vertical
                    layout.firstEvent = e1;
                    layout.lastEvent = e2;
                    verticalSwipe = true;
                    break;
                case 2:
                    // horizontal
                    layout.firstEvent = e1;
                    layout.lastEvent = e2;
                    horizontalSwipe = true;
                    break;
            }
            return true;
        }

        @Override
        public void onShowPress(MotionEvent e) {
            super.onShowPress(e);
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent event) {
            if (listener != null) {
                listener.onSingleTap(event);
            }
            return super.onSingleTapConfirmed(event);
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return super.onSingleTapUp(e);
        }
    }

    private void init(Context context) {
        gestureCallback = new GestureCallback(this);
        gestureDetector = new GestureDetector(context, gestureCallback);
        // With long press off, a finger held still before dragging still produces onScroll.
        gestureDetector.setIsLongpressEnabled(false);
        setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (horizontalSwipe) {
                        if (listener != null) {
                            if (firstEvent != null && lastEvent != null) {
                                // Needs more than 50 px of travel: first X 300 and last X 200 is
                                // 100 px to the left, giving onSwipeLeft, while 30 px either way
                                // reports nothing.
                                if (firstEvent.getX() - lastEvent.getX() > 50) {
                                    listener.onSwipeLeft();
                                } else {
                                    if (lastEvent.getX() - firstEvent.getX() > 50) {
                                        listener.onSwipeRight();
                                    }
                                }
                            }
                        }
                        horizontalSwipe = false;
                    } else if (verticalSwipe) {
                        if (listener != null) {
                            if (firstEvent != null && lastEvent != null) {
                                // A drop in Y of more than 50 px calls onSwipeDown and a rise of
                                // more than 50 px calls onSwipeUp, each only when the lift comes
                                // under 500 ms after the down.
                                if (firstEvent.getY() - lastEvent.getY() > 50) {
                                    if ((Calendar.getInstance().getTime().getTime() - downTime.getTime()) < 500) {
                                        listener.onSwipeDown();
                                    }
                                } else {
                                    if (lastEvent.getY() - firstEvent.getY() > 50) {
                                        if ((Calendar.getInstance().getTime().getTime() - downTime.getTime()) < 500) {
                                            listener.onSwipeUp();
                                        }
                                    }
                                }
                            }
                        }
                        verticalSwipe = false;
                    }
                }
                // The detector still receives every event, the lift included, so taps are
                // recognised, and its result becomes this listener's result.
                return gestureDetector.onTouchEvent(event);
            }
        });
    }

    public LiveGestureRelativeLayout(Context context) {
        super(context);
        init(context);
    }

    public LiveGestureRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
}
