/*
 * Stand-in for the SVGA player's SVGAParser. No SVGA decoder or renderer is rebuilt here: every
 * decode reports an error (on the main thread, as the real parser reports), after closing the
 * stream when asked to.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;

public class SVGAParser {
    private final Handler main = new Handler(Looper.getMainLooper());

    /** Told the result of a decode. */
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public SVGAParser(Context context) {
    }

    public void decodeFromInputStream(InputStream inputStream, String cacheKey, final ParseCompletion callback,
                                      boolean closeInputStream) {
        close(inputStream, closeInputStream);
        main.post(callback::onError);
    }

    private static void close(InputStream inputStream, boolean closeInputStream) {
        if (closeInputStream && inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException ignored) {
            }
        }
    }
}
