/*
 * Asks Glide for the resource as a GIF. When the GIF is ready, the listener sets its loop count
 * and registers an end-of-animation callback that calls GifLoadCallback. When the GIF load fails,
 * the same resource is loaded again as an ordinary image, with no end callback.
 */
package com.evvovia.util.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Plays a GIF resource a given number of times, then tells the callback. A resource that is not
 * a GIF is shown as a still image and never completes.
 */
public class GifLoader {

    public interface GifLoadCallback {
        void onComplete();
    }

    public static void loadGif(final Context context, final int resId, final ImageView imageView, final int loopCount, final GifLoadCallback callback) {
        Glide.with(context).asGif().load(resId).listener(new RequestListener<GifDrawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                // Posting defers the second load into the same ImageView until this failed
                // request's callback has returned.
                imageView.post(new Runnable() {
                    @Override
                    public void run() {
                        Glide.with(context).load(resId).into(imageView);
                    }
                });
                // Returning true marks the failure as handled, so Glide does not apply its own
                // error handling to the target.
                return true;
            }

            @Override
            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                // The loop count goes straight to GifDrawable; for example, 2 plays the animation
                // twice before onAnimationEnd fires.
                resource.setLoopCount(loopCount);
                resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                    @Override
                    public void onAnimationEnd(Drawable drawable) {
                        if (callback != null) {
                            callback.onComplete();
                        }
                    }
                });
                // Returning false lets Glide go on to set the drawable into the ImageView.
                return false;
            }
        }).into(imageView);
    }
}
