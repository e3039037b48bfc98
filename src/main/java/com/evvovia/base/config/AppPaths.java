/*
 * Builds the app's folder paths once, when the class is first used. They sit under the external
 * files folder, or under the internal files folder when that is null.
 */
package com.evvovia.base.config;

import android.os.Environment;

import com.evvovia.util.utils.ApplicationUtil;

import java.io.File;

/**
 * Folders the app writes to, under its own external files folder.
 */
public class AppPaths {
    /**
     * This needs ApplicationUtil's context to be set before the class is first touched.
     */
    private static final String ROOT = ApplicationUtil.getContext().getExternalFilesDir(null) != null
            ? ApplicationUtil.getContext().getExternalFilesDir(null).getAbsolutePath()
            : ApplicationUtil.getContext().getFilesDir().getAbsolutePath();

    public static final String recordDir = ROOT + File.separator + "record";
    public static final String GIF_DIR = ROOT + File.separator + "gif";
    public static final String PICTURE_PATH = ROOT + File.separator + "picture";
    public static final String IMAGE_DIR = ROOT + File.separator + "image";
    /**
     * This path sits under the shared external storage root, not under ROOT.
     */
    public static final String IMAGE_DIR_LEGACY = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "image";
}
