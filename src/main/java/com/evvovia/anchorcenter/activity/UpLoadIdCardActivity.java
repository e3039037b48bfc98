/*
 * Lets the user pick or shoot photos for three ID-card slots, uploads each to Qiniu storage and
 * saves the updated authentication record. A slot tap stores its key in imageType and opens a
 * camera/album chooser; the picker callback uploads the first file, builds a URL, optionally sends
 * it through image monitoring, then writes it to the cache and the matching anchorAuthInfo field
 * and calls updateAuthInfo. The loading dialog shown at upload start is closed by each failure
 * branch or by the update reply. A successful update sets uploadDone, which makes back return the
 * edited record.
 */
package com.evvovia.anchorcenter.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.RequiresApi;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.evvovia.anchorcenter.R;
import com.evvovia.base.activty.BaseActivity;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.buspersonalcenter.apicontroller.httpApi.HttpApiAnchorAuthenticationController;
import com.evvovia.buspersonalcenter.model.AnchorAuthVO;
import com.evvovia.busplugin.httpApi.HttpApiMonitoringController;
import com.evvovia.commonview.helper.QiniuUploader;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.util.dialog.ChooseDialogUtil;
import com.evvovia.util.dialog.LoadingDialogUtil;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.permission.common.PermissionHelper;
import com.evvovia.util.utils.ResourceUtil;
import com.evvovia.util.utils.ToastUtil;
import com.evvovia.videocommon.callback.PictureCallback;
import com.evvovia.videocommon.picker.PictureChooser;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

@Route(path = "/YLAnchorCenter/UpLoadIdCardActivity")
public class UpLoadIdCardActivity extends BaseActivity implements View.OnClickListener {

    private PermissionHelper permissionRequester;
    private ImageView frontImageView;
    private ImageView reverseImageView;
    private ImageView handImageView;
    private Dialog loadingDialog;
    /**
     * Key of the slot being replaced: "front", "reverse" or "hand". It is set before the chooser
     * opens and read only when the upload finishes, so it also serves as the cache key for the
     * URL; tapping another slot mid-upload sends the result to the newer slot.
     */
    private String imageType;
    private PictureChooser imageUploader;

    /**
     * Expected to come from the "beans" extra; initData reads its fields without a null check, so
     * this screen needs that extra.
     */
    @Autowired(name = "beans")
    public AnchorAuthVO anchorAuthInfo;


    /**
     * Becomes true only after the server accepts an update, and decides whether back returns a
     * result.
     */
    private boolean uploadDone;

    private void initView() {
        frontImageView = findViewById(R.id.iv_id_front);
        reverseImageView = findViewById(R.id.iv_id_reverse);
        handImageView = findViewById(R.id.iv_id_hand);
    }

    private void initData() {
        setTitle("上传证件照片");
        // Created once and reused for every upload; not cancelable.
        loadingDialog = LoadingDialogUtil.createLoadingDialog(mContext, R.style.dialog2, com.evvovia.util.R.layout.dialog_loading, false, false, "上传中");

        // Each slot shows a previously saved image only when its URL is non-empty; otherwise the
        // layout's placeholder stays.
        if (!TextUtils.isEmpty(anchorAuthInfo.idCardFrontView)){
            GlideImageLoader.displayUrl(anchorAuthInfo.idCardFrontView,frontImageView);
        }
        if (!TextUtils.isEmpty(anchorAuthInfo.idCardBackView)){
            GlideImageLoader.displayUrl(anchorAuthInfo.idCardBackView,reverseImageView);
        }
        if (!TextUtils.isEmpty(anchorAuthInfo.idCardHandView)){
            GlideImageLoader.displayUrl(anchorAuthInfo.idCardHandView,handImageView);
        }
    }

    private void setupListeners() {
        permissionRequester = new PermissionHelper(this);

        findViewById(R.id.ivBack).setOnClickListener(this);
        frontImageView.setOnClickListener(this);
        reverseImageView.setOnClickListener(this);
        handImageView.setOnClickListener(this);

        imageUploader = new PictureChooser(this);
        imageUploader.setPictureCallback(new PictureCallback() {
            @Override
            public void beforeCamera() {

            }

            @Override
            public void onSuccess(List<File> fileList) {
                // Only the first picked file is uploaded; a null or empty list does nothing and
                // shows no dialog.
                if (fileList != null && fileList.size() > 0) {
                    if (loadingDialog != null) {
                        loadingDialog.show();
                    }
                    QiniuUploader.getInstance().uploadFile(1, fileList.get(0), new UpCompletionHandler() {
                        @Override
                        public void complete(final String key, ResponseInfo info, JSONObject response) {
                            // A non-OK upload drops to the last else, which closes the dialog and
                            // toasts a failure.
                            if (info.isOK()) {
                                Log.e(
                                        "success", "UpLoadIdCardActivity success key=" + key + "; info=" + JSON.toJSONString(info) + "; response=" + JSON.toJSONString(response)
                                );
                                // The URL is the upload_domain_name string followed by the
                                // returned key with every space removed; a key "a b.jpg" becomes
                                // domain + "ab.jpg".
                                final String imageUrl = getString(R.string.upload_domain_name) + key.replaceAll(" ", "");
                                if (!TextUtils.isEmpty(imageUrl)) {
                                    // When the cached "haveMonitoring" value is 1 the URL must
                                    // pass the monitoring request before it is stored; with any
                                    // other value, default 0, it is stored at once. Both branches
                                    // then do the same store-and-update steps.
                                    if ((int) CacheManager.getInstance().get("haveMonitoring", 0) == 1) {// 图片审核
                                        HttpApiMonitoringController.imageMonitoring(imageUrl, 10, -1L,
                                                "-1", new ObjectCallback<HttpNone>() {
                                                    @Override
                                                    public void onHttpRet(int status, String msg, HttpNone info) {
                                                        // Only status 1 stores the URL; any other status
                                                        // closes the dialog, shows the server message and
                                                        // leaves the slot and record unchanged.
                                                        if (1 == status) {
                                                            CacheManager.getInstance().put(imageType, imageUrl);
                                                            if (imageType.equals("front")) {
                                                                anchorAuthInfo.idCardFrontView = imageUrl;
                                                                GlideImageLoader.displayUrl(anchorAuthInfo.idCardFrontView,
                                                                        frontImageView);
                                                            } else if (imageType.equals("reverse")) {
                                                                anchorAuthInfo.idCardBackView = imageUrl;
                                                                GlideImageLoader.displayUrl(anchorAuthInfo.idCardBackView, reverseImageView);
                                                            } else if (imageType.equals("hand")) {
                                                                anchorAuthInfo.idCardHandView = imageUrl;
                                                                GlideImageLoader.displayUrl(anchorAuthInfo.idCardHandView,
                                                                        handImageView);
                                                            }
                                                            // The dialog stays open here; updateAuthInfo's reply
                                                            // is what closes it.
                                                            updateAuthInfo();
                                                        } else {
                                                            if (loadingDialog != null && loadingDialog.isShowing()) {
                                                                loadingDialog.dismiss();
                                                            }
                                                            ToastUtil.showToast(msg);
                                                        }
                                                    }
                                                });
                                    } else {
                                        CacheManager.getInstance().put(imageType, imageUrl);
                                        if (imageType.equals("front")) {
                                            anchorAuthInfo.idCardFrontView = imageUrl;
                                            GlideImageLoader.displayUrl(imageUrl, frontImageView);
                                        } else if (imageType.equals("reverse")) {
                                            anchorAuthInfo.idCardBackView = imageUrl;
                                            GlideImageLoader.displayUrl(imageUrl, reverseImageView);
                                        } else if (imageType.equals("hand")) {
                                            anchorAuthInfo.idCardHandView = imageUrl;
                                            GlideImageLoader.displayUrl(imageUrl, handImageView);
                                        }
                                        updateAuthInfo();
                                    }

                                } else {
                                    if (loadingDialog != null && loadingDialog.isShowing()) {
                                        loadingDialog.dismiss();
                                    }
                                    ToastUtil.showToast("上传失败");
                                }
                            } else {
                                if (loadingDialog != null && loadingDialog.isShowing()) {
                                    loadingDialog.dismiss();
                                }
                                ToastUtil.showToast("上传失败");
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Sends the whole anchorAuthInfo, including the field just changed. Any reply closes the
     * dialog and toasts the server message, and only code 1 sets uploadDone.
     */
    private void updateAuthInfo() {
        HttpApiAnchorAuthenticationController.authUpdate(anchorAuthInfo, new ObjectCallback<HttpNone>() {
            @Override
            public void onHttpRet(int ret_code, String ret_msg, HttpNone Info) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                ToastUtil.showToast(ret_msg);
                if (ret_code == 1) {
                    uploadDone = true;
                }
            }
        });
    }
    private void showImagePicker() {
        // The camera entry appears only when the containPhotograph bool resource is true;
        // otherwise the chooser offers the album alone.
        Integer[] stringItems = ResourceUtil.getResBoolean(R.bool.containPhotograph) ? new Integer[]{R.string.common_camera, R.string.common_album} : new Integer[]{R.string.common_album};
        ChooseDialogUtil.showChooseDialog(mContext, stringItems, new ChooseDialogUtil.ItemSelectListener() {
            @Override
            @RequiresApi(api = 23)
            public void onItemClick(String text, int resId) {
                // Routes on the chosen item's string resource id; both actions get the shared
                // permission helper and result in the picker callback set in setupListeners.
                if (resId == R.string.common_camera) {

                    imageUploader.takePhoto(false, mContext, permissionRequester);

                } else if (resId == R.string.common_album) {

                    imageUploader.openAlbum(false, mContext, permissionRequester);

                }
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_idcard_upload;
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: initData and setupListeners both use the image views that initView looks
        // up.
        initView();
        initData();
        setupListeners();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else if (v.getId() == R.id.iv_id_front) {
            imageType = "front";
            showImagePicker();
        } else if (v.getId() == R.id.iv_id_reverse) {
            imageType = "reverse";
            showImagePicker();
        } else if (v.getId() == R.id.iv_id_hand) {
            imageType = "hand";
            showImagePicker();
        }
    }

    @Override
    public void onBackPressed() {
        // After a successful update, back returns the edited record under "AnchorModel" with
        // RESULT_OK; otherwise the default back handling runs and no record is returned.
        if (uploadDone) {
            Intent intent = new Intent();
            intent.putExtra("AnchorModel", anchorAuthInfo);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

}
