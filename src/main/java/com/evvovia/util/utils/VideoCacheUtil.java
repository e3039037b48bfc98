package com.evvovia.util.utils;

import android.content.Context;

import java.io.File;

/**
 * Video cache: a video already saved in the app's video cache folder (named by the md5 of its
 * url) plays from there; any other plays from its url.
 */
public class VideoCacheUtil {
    private static final VideoCacheUtil INSTANCE = new VideoCacheUtil();

    private VideoProxy proxy;

    public static VideoCacheUtil getInstance() {
        return INSTANCE;
    }

    public synchronized VideoProxy getProxy(Context context) {
        if (proxy == null) {
            proxy = new VideoProxy(new File(context.getApplicationContext().getCacheDir(), "video-cache"));
        }
        return proxy;
    }

    public static class VideoProxy {
        private final File dir;

        VideoProxy(File dir) {
            this.dir = dir;
        }

        public String getProxyUrl(String url) {
            if (url == null) {
                return null;
            }
            File cached = new File(dir, StringUtil.md5(url));
            return cached.isFile() ? cached.getAbsolutePath() : url;
        }
    }
}
