/*
 * Clears and measures Glide's image caches through one lazily created shared instance.
 * clearAllCache runs the disk clear, then the memory clear, then a recursive delete of the
 * image_manager_disk_cache folder under the app cache directory. The disk and memory clears each
 * check whether they run on the main looper, because Glide lets the disk clear run only off the
 * main thread and the memory clear only on it. getCacheSize walks the same folder, sums the file
 * lengths and formats the total with two decimals and a KB, MB, GB or TB suffix. Failures are
 * printed to the stack trace, not thrown.
 */
package com.evvovia.util.glide;

import android.os.Looper;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.evvovia.util.utils.ApplicationUtil;

import java.io.File;
import java.math.BigDecimal;

public class GlideCacheManager {

    private static GlideCacheManager instance;

    /**
     * Creates the instance on first call; later calls return the same object.
     */
    public static GlideCacheManager getInstance() {
        if (instance == null) {
            instance = new GlideCacheManager();
        }
        return instance;
    }

    /**
     * 清除缓存
     */
    public void clearAllCache() {
        // Called from the main thread, the disk clear may still be running on its own thread while
        // deleteFiles walks the internal cache directory.
        clearDiskCache();
        // Runs only if the caller is on the main thread; from any other thread the memory cache is
        // left as it is.
        clearMemoryCache();
        // deleteSelf is true, so the cache folder itself is also removed once it is empty.
        deleteFiles(ApplicationUtil.getInstance().getCacheDir() + "/image_manager_disk_cache", true);
    }

    /**
     * 清除硬盘缓存
     */
    public void clearDiskCache() {
        try {
            // Comparing with the main looper decides whether the clear must be handed to a new
            // thread.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                // 只能在非 UI 线程中执行
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.get(ApplicationUtil.getInstance()).clearDiskCache();
                    }
                }).start();
            } else {
                Glide.get(ApplicationUtil.getInstance()).clearDiskCache();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清除内存缓存
     */
    public void clearMemoryCache() {
        try {
            //只能在 UI 线程中执行
            if (Looper.myLooper() == Looper.getMainLooper()) {
                // There is no else branch, so a call from a background thread is silently skipped.
                Glide.get(ApplicationUtil.getInstance()).clearMemory();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取缓存占用大小
     *
     * @return String
     */
    public String getCacheSize() {
        try {
            // Measures only this folder and not the rest of the cache directory, so the figure
            // matches what clearAllCache deletes.
            return formatSize(getDirectorySize(new File(ApplicationUtil.getInstance().getCacheDir() + "/image_manager_disk_cache")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when measuring or formatting throws; callers get an empty string, not a size.
        return "";
    }

    /**
     * 清除目录
     *
     * @param filePath  文件路径
     * @param deleteSelf 是否自删
     */
    private void deleteFiles(String filePath, boolean deleteSelf) {
        // An empty or null path does nothing.
        if (!TextUtils.isEmpty(filePath)) {
            File file;
            try {
                file = new File(filePath);
                if (file.isDirectory()) {
                    // listFiles can return null, for example if the folder can't be read; the loop
                    // then throws, the catch prints it and the remaining deletes are skipped.
                    File[] files = file.listFiles();
                    for (File child : files) {
                        deleteFiles(child.getAbsolutePath(), true);
                    }
                }
                // Children are deleted first, so a directory is removed only when every child was
                // deleted and its listing comes back empty.
                if (deleteSelf) {
                    if (!file.isDirectory()) {
                        file.delete();
                    } else if (file.listFiles().length == 0) {
                        file.delete();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the sum of file lengths in the tree, recursing into subdirectories.
     */
    private long getDirectorySize(File fileOrDirectory) throws Exception {
        long size = 0;
        try {
            // If listFiles returns null, the exception is caught below and the size counted so far
            // is returned, 0 for a missing folder.
            for (File file : fileOrDirectory.listFiles()) {
                if (file.isDirectory())
                    size += getDirectorySize(file);
                else
                    size += file.length();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 计算文件大小并转为 KB、MB、GB、TB
     *
     * @param length 大小
     * @return String
     */
    private static String formatSize(double length) {
        // Each step divides by 1024 and returns the first unit whose value is below 1024, for
        // example 1536 bytes gives kb 1.5, which is below 1024, so the result is "1.50KB".
        double result = length;
        double kb = result / 1024;
        // Anything under 1024 bytes reports "0.00MB", so an empty cache shows 0.00MB.
        if (kb < 1) {
            return "0.00MB";
        }
        double mb = kb / 1024;
        if (mb < 1) {
            BigDecimal bd = new BigDecimal(Double.toString(kb));
            // Rounding mode 4 is BigDecimal.ROUND_HALF_UP, so 1.505 becomes 1.51; going through
            // Double.toString keeps the short decimal form of the double.
            return bd.setScale(2, 4).toPlainString() + "KB";
        }
        double gb = mb / 1024;
        if (gb < 1) {
            BigDecimal bd = new BigDecimal(Double.toString(mb));
            return bd.setScale(2, 4).toPlainString() + "MB";
        }
        double tb = gb / 1024;
        if (tb < 1) {
            BigDecimal bd = new BigDecimal(Double.toString(gb));
            return bd.setScale(2, 4).toPlainString() + "GB";
        } else {
            // At 1 TB or more the double is passed directly to BigDecimal before scaling to two
            // decimals.
            BigDecimal bd = new BigDecimal(tb);
            return bd.setScale(2, 4).toPlainString() + "TB";

        }
    }

}
