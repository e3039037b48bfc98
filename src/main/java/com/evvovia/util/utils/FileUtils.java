package com.evvovia.util.utils;

import java.io.File;

public class FileUtils {

    /**
     * Makes the folder and its parents if missing; true when it exists afterwards.
     */
    public static boolean createDir(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }

    /**
     * The cover picture's path beside a video: a .mp4 ending (in any case) becomes .jpg and any
     * other name gets .jpg appended, so the cover never overwrites the video.
     */
    public static String coverPathOf(String videoPath) {
        return videoPath.regionMatches(true, videoPath.length() - 4, ".mp4", 0, 4)
                ? videoPath.substring(0, videoPath.length() - 4) + ".jpg" : videoPath + ".jpg";
    }
}
