/*
 * Uploads a recorded anchor-verification video and submits it with the anchor's authentication
 * data. A tap on the start-record view uploads the file at videoPath to Qiniu, turns the returned
 * key into a URL stored in anchorAuth.videoAuth, then calls authUpdate. On success the updated
 * anchorAuth goes back to the caller as the "AnchorModel" result and the screen closes. The
 * re-record button clears videoPath and puts the recording UI back to its start state. A loading
 * dialog opens when the upload starts and stays up until the upload fails or the server answers
 * the update.
 */
package com.evvovia.anchorcenter.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.evvovia.anchorcenter.R;
import com.evvovia.anchorcenter.databinding.ActivityAnchorVideoRecordBinding;
import com.evvovia.anchorcenter.viewmodel.AnchorVideoRecordViewModel;
import com.evvovia.base.activty.BaseMVVMActivity;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.buspersonalcenter.apicontroller.httpApi.HttpApiAnchorAuthenticationController;
import com.evvovia.buspersonalcenter.model.AnchorAuthVO;
import com.evvovia.commonview.helper.QiniuUploader;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.util.dialog.LoadingDialogUtil;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.ResourceUtil;
import com.evvovia.util.utils.ToastUtil;

import java.io.File;

import org.json.JSONObject;

@Route(path = "/YLAnchorCenter/AnchorVideoRecordActivity")
public class AnchorVideoRecordActivity extends BaseMVVMActivity<ActivityAnchorVideoRecordBinding, AnchorVideoRecordViewModel> {
    /**
     * Set from the "beans" Intent extra by the generated injector. The upload callback writes
     * videoAuth into it, so it must be non-null by then or that callback throws.
     */
    @Autowired(name = "beans")
    public AnchorAuthVO anchorAuth;

    /**
     * Path of the recorded video; null or empty means there is nothing to upload, and resetRecord
     * sets it back to "".
     */
    private String videoPath;

    /**
     * Replaced by a new dialog on each upload; dismissed on upload failure or when submitAuth gets
     * any reply.
     */
    private Dialog loadingDialog;


    private void initFields() {

    }

    private void initObservers() {

    }

    @Override
    protected void onResume() {
        super.onResume();

    }
    @Override
    protected void onPause() {
        super.onPause();

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * 提交主播认证申请
     */
    private void submitAuth() {
        // Sends anchorAuth, which now carries the video URL. For every reply code the dialog is
        // dismissed and the server message shown, but only retCode 1 sets RESULT_OK with the
        // updated object and finishes; otherwise the user stays here and can tap again.
        HttpApiAnchorAuthenticationController.authUpdate(anchorAuth, new ObjectCallback<HttpNone>() {
            @Override
            public void onHttpRet(int retCode, String retMsg, HttpNone retData) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                ToastUtil.showToast(retMsg);
                if (retCode == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("AnchorModel", anchorAuth);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_anchor_video_record;
    }

    @Override
    public void initData() {
        //这句话是为了防止屏幕自动锁定
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setTitle("视频认证");
        ResourceUtil.getResInteger(R.integer.AnchorVideoRecordTime);
        initFields();
        initObservers();
        bindClickListeners();
    }

    private void bindClickListeners() {
        binding.viewStartRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores rapid repeat taps so one recording is not uploaded twice.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // With no path the tap does nothing, so no dialog appears and no request is sent.
                if (!TextUtils.isEmpty(videoPath)) {
                    // 上传视频
                    uploadVideo();
                }
            }
        });
        binding.tvReRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // 重新录制
                resetRecord();
            }
        });
    }

    /**
     * 重新录制，还原初始数据
     */
    private void resetRecord() {
        // Clearing the path stops the start view from uploading until a new path is set; the lines
        // after it restore the button background, the white start label and zero progress, and
        // hide this button.
        videoPath = "";
        binding.viewStartRecord.setBackgroundResource(R.drawable.bg_button_confirm_oval);
        binding.tvTime.setTextColor(Color.parseColor("#FFFFFF"));
        binding.tvTime.setText(getResources().getString(R.string.anchor_video_start));
        binding.dynamicProgressView.setProgress(0);
        binding.tvReRecord.setVisibility(View.GONE);
    }

    /**
     * 上传视频
     */
    private void uploadVideo() {
        loadingDialog = LoadingDialogUtil.createLoadingDialog(mContext);
        loadingDialog.show();
        File videoFile = new File(videoPath);
        QiniuUploader.getInstance().uploadFile(2, videoFile, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                if (info.isOK()) {
                    Log.e("success", "AnchorVideoRecordActivity success key=" + key + "; info=" + JSON.toJSONString(info) + "; response=" + JSON.toJSONString(response));
                    // The URL is the configured upload domain followed by the key with every space
                    // removed, e.g. key "v 1.mp4" gives domain + "v1.mp4".
                    String url = getString(R.string.upload_domain_name) + key.replaceAll(" ", "");
                    anchorAuth.videoAuth = url;
                    // The loading dialog is left open here; submitAuth dismisses it when the
                    // server replies.
                    submitAuth();
                } else {
                    // On upload failure anchorAuth is left unchanged, so the user can tap start
                    // again to retry.
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    ToastUtil.showToast("上传视频失败,请稍后重试");
                }
            }
        });
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

}
