/*
 * Returns the path of screenCapture.jpg in the app's external Downloads files directory, or null
 * when that directory is unavailable.
 */
package com.evvovia.livecommon.screencapture;

import android.os.Environment;

import com.evvovia.util.utils.ApplicationUtil;

import java.io.File;

public class ScreenCapturePaths {
    public static String getScreenCapturePath(){
        File directory = ApplicationUtil.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);

        String ret = null;
        if(directory != null){
            ret = directory.getAbsolutePath() + "/screenCapture.jpg";
        }
        return ret;
    }
}
