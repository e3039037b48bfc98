package com.evvovia.util.upload;

/**
 * Folder prefix of an upload's storage key by file type: 1 images, 2 videos, 3 voice, 13 report
 * evidence; any other type goes to "other/".
 */
public class UploadPathUtil {

    public static String getFolder(int type) {
        switch (type) {
            case 1:
                return "image/";
            case 2:
                return "video/";
            case 3:
                return "voice/";
            case 13:
                return "report/";
            default:
                return "other/";
        }
    }
}
