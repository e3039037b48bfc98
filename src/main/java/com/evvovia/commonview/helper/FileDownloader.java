/*
 * Resolves a file under a directory, either returning an existing copy at once or fetching it
 * through FileDownloadManager. downloadFile creates the directory, checks for the file and adapts
 * the manager's listener to a single DownloadCallback. downloadGif fixes the tag, uses
 * AppPaths.GIF_DIR and never overwrites.
 */
package com.evvovia.commonview.helper;

import com.evvovia.base.config.AppPaths;
import com.evvovia.util.callback.DownloadCallback;
import com.evvovia.util.utils.FileDownloadManager;

import java.io.File;

/**
 * 文件下载封装
 * 会自动检查文件是否存在，避免重复下载
 */
public class FileDownloader {

    /**
     * 下载文件（自动检查存在性）
     * @param tag 下载标签
     * @param dirName 目录名称
     * @param fileName 文件名
     * @param url 下载URL
     * @param cover 若文件存在是否覆盖 (true=覆盖原文件, false=直接回调现有文件)
     * @param callback 下载回调
     */
    public static void downloadFile(String tag, String dirName, String fileName, 
                                   String url, boolean cover, DownloadCallback<File> callback) {
        // Without a callback there is nowhere to deliver a result, so no directory is created and
        // nothing is downloaded.
        if (callback == null) {
            return;
        }

        // 创建目录
        File dir = new File(dirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        final File file = new File(dir, fileName);
        
        // 如果文件存在且不覆盖，直接回调
        if (file.exists() && !cover) {
            // This runs on the calling thread before downloadFile returns. For example,
            // downloadGif for a gif already in GIF_DIR never reaches the network.
            callback.onResult(file);
        } else {
            // 调用FileDownloadManager下载
            FileDownloadManager.getInstance().download(tag, dirName, fileName, url, new FileDownloadManager.DownloadListener() {
                @Override
                public void onProgress(int percentage) {
                    // 进度回调（暂不处理）
                }
                
                @Override
                public void onSuccess(File f) {
                    callback.onResult(f);
                }
                
                @Override
                public void onError(Throwable e) {
                    // Failures reach the callback as null, so callers must null-check the result;
                    // the exception itself is not passed on.
                    callback.onResult(null);
                }
            });
        }
    }

    /**
     * 下载GIF（快捷方法，默认不覆盖）
     */
    public static void downloadGif(String gifName, String url, DownloadCallback<File> callback) {
        downloadFile("downloadGif", AppPaths.GIF_DIR, gifName, url, false, callback);
    }

}
