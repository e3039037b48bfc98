/*
 * Stand-in for the SVGA player's SVGAImageView: an ImageView that plays an SVGA animation. No SVGA
 * renderer is rebuilt here: starting shows the drawable as it is and ends at once, telling the
 * callback (posted, so a callback set right after the start is told too).
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private final Handler main = new Handler(Looper.getMainLooper());
    private SVGACallback callback;
    private SVGAVideoEntity videoItem;
    private final Runnable finish = new Runnable() {
        @Override
        public void run() {
            if (callback != null) {
                callback.onFinished();
            }
        }
    };

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
    }

    public void startAnimation() {
        main.removeCallbacks(finish);
        main.post(finish);
    }

    /** A pending end is dropped; clear empties the view. */
    public void stopAnimation(boolean clear) {
        main.removeCallbacks(finish);
        if (clear) {
            setImageDrawable(null);
        }
    }
}
