/*
 * Receives PictureChooser's result files, and a notice before the camera opens.
 */
package com.evvovia.videocommon.callback;

import java.io.File;
import java.util.List;

public interface PictureCallback {

    void onSuccess(List<File> pictureFileList);

    void beforeCamera();

}
