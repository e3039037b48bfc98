/*
 * Gets pictures from the camera or from PictureChooseActivity, optionally crops one with UCrop,
 * and hands the files to a PictureCallback. Each public entry point sets cropEnabled, the aspect
 * ratio and sometimes maxCount, then shows an explanation dialog if a CacheManager flag is unset,
 * or requests permissions at once. On a full grant the permission callbacks launch the camera or
 * the chooser; the result callbacks then crop or deliver files. These settings and
 * cameraFile/cropFile are fields read by later callbacks, so a second request started before the
 * first returns changes how the first finishes.
 */
package com.evvovia.videocommon.picker;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.yalantis.ucrop.UCrop;
import com.evvovia.base.config.AppPaths;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.commonview.dialog.PermissionAppDialog;
import com.evvovia.util.permission.common.PermissionCallback;
import com.evvovia.util.permission.common.PermissionHelper;
import com.evvovia.util.permission.common.ResultCallback;
import com.evvovia.util.utils.DateUtils;
import com.evvovia.util.utils.ToastUtil;
import com.evvovia.videocommon.R;
import com.evvovia.videocommon.activity.PictureChooseActivity;
import com.evvovia.videocommon.bean.PictureChooseBean;
import com.evvovia.videocommon.callback.PictureCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Passes the callbacks built in the constructor to the inherited requestPermissions and
 * startActivityForResult.
 */
public class PictureChooser extends PermissionHelper {

    private PictureCallback pictureCallback;
    private Context context;
    //将拍摄的照片保存到本地的文件
    private File cameraFile;
    /**
     * Output file for UCrop; startCrop replaces it on every crop and cropResultCallback returns
     * whatever it holds when the crop result arrives.
     */
    private File cropFile;
    /**
     * Every entry point resets these to 1:1 except cropCameraImage and cropAlbumWithAspect, which
     * take the caller's values.
     */
    private int aspectX = 1, aspectY = 1;//裁剪的比例

    /**
     * Intent extra key carrying maxCount to PictureChooseActivity as the selection limit.
     */
    private static final String PICTURE_CHOOSE_NUM = "PICTURE_CHOOSE_NUM";
    private String[] storagePermissions, cameraPermissions;
    private PermissionCallback cameraPermissionCallback, storagePermissionCallback;
    private ResultCallback cameraResultCallback, albumResultCallback, pictureChooseCallback,
            cropResultCallback;

    /**
     * Set to 1 by openAlbum and requestAlbumStorage and to the caller's value by pickAlbumImages;
     * the other entry points keep the last value.
     */
    private int maxCount = 1;
    /**
     * Read only later, inside the result callbacks, to decide between starting a crop and
     * delivering files directly.
     */
    private boolean cropEnabled;

    public PictureChooser(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.context = fragmentActivity;

        // The camera flow asks for the two storage permissions plus CAMERA; the storage flow asks
        // for the storage pair only.
        cameraPermissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        storagePermissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Sets all three CacheManager flags whatever the answer, so later entry points skip the
        // explanation dialog; only a full grant launches the camera.
        cameraPermissionCallback = new PermissionCallback() {
            @Override
            public void onPermissionResult(boolean allGranted, List<String> grantedList,
                    List<String> deniedList, List<String> permanentlyDeniedList) {
                //记录已申请过的权限
                CacheManager.getInstance().put("permissionStorage", true);
                CacheManager.getInstance().put("permissionStorageCamera", true);
                CacheManager.getInstance().put("permissionCamera", true);
                if (allGranted) {
                    launchCamera();
                }
            }
        };
        // Sets only permissionStorage, so takePhoto, which checks permissionStorageCamera, still
        // shows its dialog afterwards; a full grant opens PictureChooseActivity.
        storagePermissionCallback = new PermissionCallback() {
            @Override
            public void onPermissionResult(boolean allGranted, List<String> grantedList,
                    List<String> deniedList, List<String> permanentlyDeniedList) {
                //记录已申请过的权限
                CacheManager.getInstance().put("permissionStorage", true);
                if (allGranted) {
                    openPictureChooser();
                }
            }
        };
        // The camera wrote into cameraFile through EXTRA_OUTPUT, so the returned intent is not
        // read; a crop needs that file as input, otherwise it is delivered as a one-item list.
        cameraResultCallback = new ResultCallback() {
            @Override
            public void onResult(Intent intent) {
                if (cropEnabled) {
                    Uri outputUri = null;
                    // Builds the crop input the same way launchCamera built the camera output: a
                    // FileProvider content Uri from API 24, a file Uri below.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        outputUri = FileProvider.getUriForFile(context,
                                context.getApplicationContext().getPackageName() + ".fileprovider",
                                cameraFile);
                    } else {
                        outputUri = Uri.fromFile(cameraFile);
                    }
                    if (outputUri != null) {
                        startCrop(outputUri);
                    }
                } else {
                    if (pictureCallback != null) {
                        List<File> picuteFileList = new ArrayList<>();
                        picuteFileList.add(cameraFile);
                        pictureCallback.onSuccess(picuteFileList);
                    }
                }
            }

            @Override
            public void onCancel() {
                ToastUtil.showToastRes(R.string.img_camera_cancel);
            }
        };
        albumResultCallback = new ResultCallback() {
            @Override
            public void onResult(Intent intent) {
                if (cropEnabled) {
                    // The picked content Uri goes straight to UCrop; without cropping it is first
                    // resolved to a file path by getPathFromUri.
                    startCrop(intent.getData());
                } else {
                    if (pictureCallback != null) {
                        List<File> picuteFileList = new ArrayList<>();
                        picuteFileList.add(getPathFromUri(intent.getData()));
                        pictureCallback.onSuccess(picuteFileList);
                    }
                }

            }

            @Override
            public void onCancel() {
                ToastUtil.showToastRes(R.string.img_alumb_cancel);
            }
        };
        pictureChooseCallback = new ResultCallback() {
            @Override
            public void onResult(Intent intent) {
                List<PictureChooseBean> pictureList;
                if (cropEnabled) {
                    pictureList = new ArrayList<>();
                    // PictureChooseActivity returns PictureChooseBean items under pictureList;
                    // only their paths are used.
                    pictureList.addAll(intent.getParcelableArrayListExtra("pictureList"));
                    // Only the first picked picture is cropped, even when maxCount allowed more;
                    // an empty list starts nothing and calls no callback.
                    if (pictureList.size() > 0) {
                        startCrop(Uri.fromFile(new File(pictureList.get(0).getPath())));
                    }
                } else {
                    List<File> fileList = new ArrayList<>();
                    pictureList = new ArrayList<>();
                    pictureList.addAll(intent.getParcelableArrayListExtra("pictureList"));
                    // Each picked path becomes a File in list order; an empty selection still
                    // calls onSuccess with an empty list.
                    for (PictureChooseBean item : pictureList) {
                        fileList.add(new File(item.getPath()));
                    }
                    if (pictureCallback != null) {
                        pictureCallback.onSuccess(fileList);
                    }
                }
            }

            @Override
            public void onCancel() {
                ToastUtil.showToastRes(R.string.img_alumb_cancel);
            }
        };
        cropResultCallback = new ResultCallback() {
            @Override
            public void onResult(Intent intent) {
                // Delivers cropFile from startCrop as a one-item list; the intent UCrop returns is
                // not read.
                if (pictureCallback != null) {
                    List<File> picuteFileList = new ArrayList<>();
                    picuteFileList.add(cropFile);
                    pictureCallback.onSuccess(picuteFileList);
                }
            }

            @Override
            public void onCancel() {
                ToastUtil.showToastRes(R.string.img_crop_cancel);
            }
        };
    }

    private void requestStoragePermission() {
        requestPermissions(true, storagePermissions, storagePermissionCallback);
    }

    public void setPictureCallback(PictureCallback pictureCallback) {
        this.pictureCallback = pictureCallback;
    }

    /**
     * If every camera permission is already held it records the three flags and still goes through
     * requestCameraPermission, whose callback launches the camera; otherwise permissions are
     * requested only after the explanation dialog reports onSuccess. The check uses the passed
     * helper, while the request uses this chooser.
     */
    private void ensureCameraPermission(PermissionHelper permissionHelper, Context context) {
        if (permissionHelper.hasPermissions(cameraPermissions)) {
            //记录已获得的权限
            CacheManager.getInstance().put("permissionStorageCamera", true);
            CacheManager.getInstance().put("permissionStorage", true);
            CacheManager.getInstance().put("permissionCamera", true);
            requestCameraPermission();
        } else {
            PermissionAppDialog dialog = new PermissionAppDialog();
            Bundle args = new Bundle();
            args.putString("content",
                    "\u9700\u8981\u5f00\u542f\u5b58\u50a8\u548c\u76f8\u673a\u6743\u9650\uff0c\u4ee5\u4fbf\u4fdd\u5b58\u4f60\u5728\n\u540c\u57ce\u5fc3\u4eba\u4ea4\u53cb\u4e2d\u7684\u7167\u7247\u3001\u89c6\u9891\u7b49\u5185\u5bb9\u3002");
            dialog.setArguments(args);
            dialog.setOnPermissionAppListener(new PermissionAppDialog.PermissionAppListener() {
                @Override
                public void onSuccess() {
                    requestCameraPermission();
                }
            });
            // The context parameter, not the field, must be a FragmentActivity for this cast.
            dialog.show(((FragmentActivity) context).getSupportFragmentManager(),
                    "PermissionAppDialog");
        }
    }

    private void ensureStoragePermission(PermissionHelper permissionHelper, Context context) {
        // Same pattern as ensureCameraPermission, but for storage only, recording just
        // permissionStorage, and its request leads to the chooser activity.
        if (permissionHelper.hasPermissions(storagePermissions)) {
            //记录已获得的权限
            CacheManager.getInstance().put("permissionStorage", true);
            requestStoragePermission();
        } else {
            PermissionAppDialog dialog = new PermissionAppDialog();
            Bundle args = new Bundle();
            args.putString("content",
                    "\u9700\u8981\u5f00\u542f\u5b58\u50a8\u6743\u9650\uff0c\u4ee5\u4fbf\u4fdd\u5b58\u4f60\u5728\u540c\u57ce\u5fc3\n\u4eba\u4ea4\u53cb\u4e2d\u7684\u7167\u7247\u3001\u89c6\u9891\u7b49\u5185\u5bb9\u3002");
            dialog.setArguments(args);
            dialog.setOnPermissionAppListener(new PermissionAppDialog.PermissionAppListener() {
                @Override
                public void onSuccess() {
                    requestStoragePermission();
                }
            });
            dialog.show(((FragmentActivity) context).getSupportFragmentManager(),
                    "PermissionAppDialog");
        }
    }


    /**
     * 跳转相机
     */
    private void launchCamera() {
        // beforeCamera fires before the output file is created and the camera starts.
        if (pictureCallback != null) {
            pictureCallback.beforeCamera();
        }
        Uri localUri = null;
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        //android7.0 及以上使用 FileProvider 提供输出 Uri
        cameraFile = createImageFile();
        // From API 24 another app cannot be handed a file Uri, so a FileProvider Uri under the
        // package name plus .fileprovider is used with read and write grants; cameraFile, just
        // created, is what cameraResultCallback reads later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            localUri = FileProvider.getUriForFile(context,
                    context.getApplicationContext().getPackageName() + ".fileprovider",
                    cameraFile);
            //添加权限
            cameraIntent.addFlags(
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            localUri = Uri.fromFile(cameraFile);
        }

        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, localUri);
        startActivityForResult(cameraIntent, cameraResultCallback);
    }

    /**
     * 根据Uri获得文件返回文件对象
     *
     * @param uri
     * @return
     */
    private File getPathFromUri(Uri uri) {
        // Asks the Uri's provider for the DATA column and takes the first row; when the query
        // gives no cursor, the Uri's own path is used instead.
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor actualimagecursor = ((Activity) context).managedQuery(uri, proj, null, null, null);

        String img_path = "";
        if (actualimagecursor == null) {
            img_path = uri.getPath();
        } else {

            int actual_image_column_index =
                    actualimagecursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            actualimagecursor.moveToFirst();
            img_path = actualimagecursor.getString(actual_image_column_index);
        }
        return new File(img_path);
    }

    /**
     * 跳转图片选择
     */
    private void openPictureChooser() {
        Intent intent = new Intent(context, PictureChooseActivity.class);
        intent.putExtra(PICTURE_CHOOSE_NUM, maxCount);
        // The result comes back through pictureChooseCallback.
        startActivityForResult(intent, pictureChooseCallback);
    }

    /**
     * 裁剪
     */
    private void startCrop(Uri uri) {
        //先用 file Uri，失败时改用 FileProvider
        cropFile = createImageFile();
        // A new cropFile is created for each crop. If fragment or context is null nothing starts
        // and no callback fires; an exception here retries with a FileProvider Uri for the same
        // file, and a second failure is only printed.
        try {
            Uri outputUri = Uri.fromFile(cropFile);
            if (outputUri != null && fragment != null && context != null) {
                // UCrop output is capped at 400 by 400 pixels at the current aspect ratio, e.g.
                // 16:9 crops never exceed 400 wide.
                Intent intent = UCrop.of(uri, outputUri)
                        .withAspectRatio(aspectX, aspectY)
                        .withMaxResultSize(400, 400)
                        .getIntent(context);
                intent.addFlags(
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivityForResult(intent, cropResultCallback);
            }
        } catch (Exception exception) {
            try {
                Uri outputUri = FileProvider.getUriForFile(context,
                        context.getApplicationContext().getPackageName() + ".fileprovider",
                        cropFile);
                if (outputUri != null && fragment != null && context != null) {
                    Intent intent = UCrop.of(uri, outputUri)
                            .withAspectRatio(aspectX, aspectY)
                            .withMaxResultSize(400, 400)
                            .getIntent(context);
                    intent.addFlags(
                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivityForResult(intent, cropResultCallback);
                }
            } catch (Exception exception1) {
                exception1.printStackTrace();
            }
        }
    }

    /**
     * The name is the current time as yyyyMMddHHmmssSSS plus .png, so two calls within one
     * millisecond get the same file.
     */
    private File createImageFile() {
        // 生成的图片的文件名称
        String format = new DateUtils().format("yyyyMMddHHmmssSSS");
        File path;
        // Above API 23 files go under AppPaths.IMAGE_DIR, otherwise under IMAGE_DIR_LEGACY; the
        // directory is created when missing.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            path = new File(AppPaths.IMAGE_DIR);
        } else {
            path = new File(AppPaths.IMAGE_DIR_LEGACY);
        }
        if (!path.exists()) {
            path.mkdirs();
        }
        return new File(path, format + ".png");
    }

    private void requestCameraPermission() {
        requestPermissions(true, cameraPermissions, cameraPermissionCallback);
    }

    /**
     * 申请相机，按指定比例裁剪
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void cropCameraImage(int aspectX, int aspectY, Context context,
            PermissionHelper permissionHelper) {
        // Unlike takePhoto this checks permissionStorage, so after only a storage request the
        // camera permission is asked directly, without the dialog.
        cropEnabled = true;
        this.aspectX = aspectX;
        this.aspectY = aspectY;
        if (!(boolean) CacheManager.getInstance().get("permissionStorage", false)) {
            ensureCameraPermission(permissionHelper, context);
        } else {
            requestCameraPermission();
        }
    }

    /**
     * 快速调用相机，图片裁剪尺寸1:1
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void takePhotoWithCrop(Context context,
            PermissionHelper permissionHelper) {
        takePhoto(true, context, permissionHelper);
    }

    /**
     * 快速申请相机
     *
     * @param cropEnabled true 开启裁剪  false 不开启裁剪
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void requestCamera(boolean cropEnabled) {
        // Skips the CacheManager check and dialog and asks for the camera permissions at once;
        // maxCount is left unchanged.
        this.cropEnabled = cropEnabled;
        this.aspectX = 1;
        this.aspectY = 1;
        requestPermissions(true, cameraPermissions, cameraPermissionCallback);
    }

    /**
     * @param cropEnabled true 开启裁剪  false 不开启裁剪
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void takePhoto(boolean cropEnabled, Context context,
            PermissionHelper permissionHelper) {
        this.cropEnabled = cropEnabled;
        this.aspectX = 1;
        this.aspectY = 1;
        // permissionStorageCamera is set after any camera permission answer or when all are
        // already held, so the dialog appears only until then.
        if (!(boolean) CacheManager.getInstance().get("permissionStorageCamera", false)) {
            ensureCameraPermission(permissionHelper, context);
        } else {
            requestCameraPermission();
        }
    }

    /**
     * 快速调用相机，无裁剪
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void takePhotoWithoutCrop(Context context,
            PermissionHelper permissionHelper) {
        takePhoto(false, context, permissionHelper);
    }

    /**
     * 申请相册
     *
     * @param cropEnabled true 开启裁剪  false 不开启裁剪
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void requestAlbumStorage(boolean cropEnabled) {
        // Like requestCamera, asks for storage directly, with no CacheManager check or dialog.
        this.cropEnabled = cropEnabled;
        this.maxCount = 1;
        this.aspectX = 1;
        this.aspectY = 1;
        requestPermissions(true, storagePermissions, storagePermissionCallback);
    }

    /**
     * 打开相册
     *
     * @param cropEnabled true 开启裁剪  false 不开启裁剪
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void openAlbum(boolean cropEnabled, Context context,
            PermissionHelper permissionHelper) {
        this.cropEnabled = cropEnabled;
        this.maxCount = 1;
        this.aspectX = 1;
        this.aspectY = 1;
        // A null context is only logged; the flow continues with it.
        if (context == null) {
            Log.i("test", "—————————————— getImageByAlbumCustom  context is null");
        }
        if (!(boolean) CacheManager.getInstance().get("permissionStorage", false)) {
            ensureStoragePermission(permissionHelper, context);
        } else {
            requestStoragePermission();
        }
    }

    /**
     * 快速裁剪相册图片
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void cropAlbumImage(Context context, PermissionHelper permissionHelper) {
        openAlbum(true, context, permissionHelper);
    }

    /**
     * 选择图片，默认图片不裁剪
     *
     * @param maxCount         图片数量
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void pickAlbumImages(int maxCount, Context context, PermissionHelper permissionHelper) {
        // Cropping is forced off so every picked picture is delivered; maxCount reaches
        // PictureChooseActivity through openPictureChooser.
        this.cropEnabled = false;
        this.maxCount = maxCount;
        this.aspectX = 1;
        this.aspectY = 1;
        if (!(boolean) CacheManager.getInstance().get("permissionStorage", false)) {
            ensureStoragePermission(permissionHelper, context);
        } else {
            requestStoragePermission();
        }
    }

    /**
     * 获取相册图片后 按指定比例裁剪
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void cropAlbumWithAspect(int aspectX, int aspectY, Context context,
            PermissionHelper permissionHelper) {
        // maxCount keeps whatever an earlier call set; however many are picked, only the first is
        // cropped.
        this.cropEnabled = true;
        this.aspectX = aspectX;
        this.aspectY = aspectY;
        if (!(boolean) CacheManager.getInstance().get("permissionStorage", false)) {
            ensureStoragePermission(permissionHelper, context);
        } else {
            requestStoragePermission();
        }
    }

}
