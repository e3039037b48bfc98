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
}
