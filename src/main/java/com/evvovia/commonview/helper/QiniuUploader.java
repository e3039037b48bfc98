/*
 * Uploads local files to Qiniu storage through one UploadManager, built in the private constructor
 * of a lazily created singleton. Each upload method first requests an upload token asynchronously
 * from HttpApiConfigController and does its work only inside that callback. There it builds an
 * object key from the type's folder, the uid from the static userInfo, the current time and a
 * random number, then appends an extension derived from the file name. When the token request
 * fails, a toast is shown and put is called with no key and no token.
 */
package com.evvovia.commonview.helper;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.utils.StringUtils;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.identity.UserIdProvider;
import com.evvovia.busbasconfig.apicontroller.httpApi.HttpApiConfigController;
import com.evvovia.buscommon.model.LiveRtcToken;
import com.evvovia.util.upload.UploadPathUtil;
import com.evvovia.util.user.UserInfoSource;
import com.evvovia.util.utils.ToastUtil;

import java.io.File;
import java.net.URLConnection;
import java.util.Date;
import java.util.List;
import java.util.Random;

public class QiniuUploader {

    /**
     * volatile so that the double-checked locking in getInstance publishes a fully constructed
     * object to other threads.
     */
    private static volatile QiniuUploader instance;

    private UploadManager uploadManager;

    /**
     * Static and public, so it is shared by all callers and can be replaced from outside;
     * setUserInfo writes this same field. The upload callbacks call getUid on it when building
     * keys.
     */
    public static UserInfoSource userInfo;

    private QiniuUploader() {
        // The configuration is fixed once here: HTTPS upload hosts, connect and response timeouts
        // of 90 and a fixed zone. Every upload goes through this one manager.
        FixedZone fixedZone = FixedZone.zone0;
        Configuration config = new Configuration.Builder()
                .connectTimeout(90)           // 链接超时
                .useHttps(true)               // 是否使用https上传域名
                .responseTimeout(90)          // 服务器响应超时
                .zone(fixedZone)        // 设置区域
                .build();
        uploadManager = new UploadManager(config);
        // Installs a UserIdProvider only when no source was set before the first getInstance call,
        // so an earlier setUserInfo value is kept.
        if (getUserInfo() == null) {
            setUserInfo(new UserIdProvider());
        }
    }

    public static QiniuUploader getInstance() {
        // The unlocked check skips synchronization once the instance exists. The second check
        // inside the lock stops two racing threads from each constructing one.
        if (instance == null) {
            synchronized (QiniuUploader.class) {
                if (instance == null) {
                    instance = new QiniuUploader();
                }
            }
        }
        return instance;
    }

    /**
     * Concatenates with no separator between id and time: id 42 at time 5000 with suffix 1234
     * gives a_425000_1234. The time and the random suffix vary the key across calls.
     */
    private String createObjectKey(long id) {
        long date = new Date().getTime();
        String uidStr = "a_";
        return uidStr + id + date + "_" + randomSuffix();
    }

    private String randomSuffix() {
        String tail;
        // nextInt(9999) yields 0 to 9998, and adding 1000 maps 0 to 999 onto 1000 to 1999. The
        // suffix is therefore always four digits, from 1000 to 9998.
        int randomInt = new Random().nextInt(9999);
        if (randomInt < 1000) {
            randomInt += 1000;
        }
        tail = randomInt + "";
        return tail;
    }

    public UserInfoSource getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoSource mUserInfo) {
        userInfo = mUserInfo;
    }

    /**
     * 上传文件
     *
     * @param type    文件类型
     * @param file    待上传的文件
     * @param handler 上传完成回调
     */
    public void uploadFile(int type, File file, UpCompletionHandler handler) {
        HttpApiConfigController.getQiniuToken(new ObjectCallback<LiveRtcToken>() {
            @Override
            public void onHttpRet(int ret, String msg, LiveRtcToken data) {
                // The key is built only after the token arrives; ret 1 together with a non-null
                // data object counts as success.
                if (ret == 1 && data != null) {
                    // 按类型拼接文件夹前缀
                    String objectKey = UploadPathUtil.getFolder(type) + createObjectKey(userInfo.getUid());
                    // 自动获取后缀。
                    String name = file.getName();
                    // Only the last ten characters are kept for the type lookup, so
                    // holiday_photo.jpeg becomes photo.jpeg.
                    if (name.length() > 10) {
                        name = name.substring(name.length() - 10);
                    }
                    String contentType;
                    try {
                        // The part of the MIME type after the slash becomes the extension, so
                        // image/png appends .png, while a null or blank type appends nothing. If
                        // the lookup throws, the text from the first dot of the possibly shortened
                        // name is appended instead.
                        contentType = URLConnection.getFileNameMap().getContentTypeFor(name);
                        if (!StringUtils.isBlank(contentType)) {
                            contentType = contentType.substring(contentType.indexOf("/") + 1);
                            objectKey += "." + contentType;
                        }
                    } catch (Exception e) {
                        String endName = name.substring(name.indexOf("."));
                        objectKey += endName;
                    }
                    // 带 token 上传
                    uploadManager.put(file, objectKey, data.rtcToken, handler, null);
                } else {
                    ToastUtil.showToast("获取token失败");
                    // 不带 token 上传
                    uploadManager.put(file, null, null, handler, null);
                }
            }
        });
    }

    /**
     * 批量上传文件
     *
     * @param type    文件类型
     * @param files   待上传的文件列表
     * @param handler 上传完成回调
     */
    public void uploadFiles(int type, List<File> files, UpCompletionHandler handler) {
        HttpApiConfigController.getQiniuToken(new ObjectCallback<LiveRtcToken>() {
            @Override
            public void onHttpRet(int ret, String msg, LiveRtcToken data) {
                // One token request covers the whole list, and the same handler is passed to every
                // put, so callers must tell results apart by key. A null or empty list uploads
                // nothing.
                if (ret == 1 && data != null) {
                    // 按类型拼接文件夹前缀
                    String objectKey = UploadPathUtil.getFolder(type);
                    if (files != null && files.size() > 0) {
                        for (File file : files) {
                            // Starts each file from the bare folder prefix, so keys do not
                            // accumulate earlier files' names. Each file gets a fresh
                            // createObjectKey call, with its own time and random suffix.
                            String objectKey2 = objectKey;
                            objectKey2 += createObjectKey(userInfo.getUid());
                            // 自动获取后缀。
                            String name = file.getName();
                            if (name.length() > 10) {
                                name = name.substring(name.length() - 10);
                            }
                            String contentType;
                            try {
                                contentType = URLConnection.getFileNameMap().getContentTypeFor(name);
                                if (!StringUtils.isBlank(contentType)) {
                                    contentType = contentType.substring(contentType.indexOf("/") + 1);
                                    objectKey2 += "." + contentType;
                                }
                            } catch (Exception e) {
                                String endName = name.substring(name.indexOf("."));
                                objectKey2 += endName;
                            }
                            // 带 token 上传
                            uploadManager.put(file, objectKey2, data.rtcToken, handler, null);
                        }
                    }
                } else {
                    ToastUtil.showToast("获取token失败");
                    // 不带 token 上传
                    if (files != null && !files.isEmpty()) {
                        // On token failure only the first file is passed to put, without key or
                        // token; the remaining files are not uploaded.
                        uploadManager.put(files.get(0), null, null, handler, null);
                    }
                }
            }
        });
    }

    /**
     * 上传文件（不截取文件名）
     *
     * @param type    文件类型
     * @param file    待上传的文件
     * @param handler 上传完成回调
     */
    public void uploadFileRaw(int type, File file, UpCompletionHandler handler) {
        HttpApiConfigController.getQiniuToken(new ObjectCallback<LiveRtcToken>() {
            @Override
            public void onHttpRet(int ret, String msg, LiveRtcToken data) {
                if (ret == 1 && data != null) {
                    // 按类型拼接文件夹前缀
                    String objectKey = UploadPathUtil.getFolder(type) + createObjectKey(userInfo.getUid());
                    // Unlike uploadFile, the full file name is used for both the type lookup and
                    // the fallback extension.
                    String name = file.getName();
                    String contentType;
                    try {
                        contentType = URLConnection.getFileNameMap().getContentTypeFor(name);
                        if (!StringUtils.isBlank(contentType)) {
                            contentType = contentType.substring(contentType.indexOf("/") + 1);
                            objectKey += "." + contentType;
                        }
                    } catch (Exception e) {
                        String endName = name.substring(name.indexOf("."));
                        objectKey += endName;
                    }
                    // 带 token 上传
                    uploadManager.put(file, objectKey, data.rtcToken, handler, null);
                } else {
                    ToastUtil.showToast("获取token失败");
                    // 不带 token 上传
                    uploadManager.put(file, null, null, handler, null);
                }
            }
        });
    }
}
