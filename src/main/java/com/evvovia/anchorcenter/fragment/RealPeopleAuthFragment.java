/*
 * Captures a photo for real-person authentication, uploads it and submits the resulting URL.
 * initData builds the permission helper before initListener, so the camera click can hand it to
 * PictureChooser. A tap on tvCode takes an uncropped photo, onSuccess uploads the files, and a
 * successful upload writes the URL into mAnchorModel and calls authUpdate. When the server
 * accepts, the updated model is returned to the calling activity as its result and the activity
 * finishes.
 */
package com.evvovia.anchorcenter.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.evvovia.anchorcenter.R;
import com.evvovia.anchorcenter.agreement.AgreementClickListener;
import com.evvovia.anchorcenter.databinding.FragmentRealPeopleAuthBinding;
import com.evvovia.anchorcenter.dialog.OnRealAuthListener;
import com.evvovia.anchorcenter.dialog.RealAuthDialog;
import com.evvovia.anchorcenter.viewmodel.RealPeopleAuthViewModel;
import com.evvovia.base.base.BaseMVVMFragment;
import com.evvovia.base.data.StatusEvent;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.buspersonalcenter.apicontroller.httpApi.HttpApiAnchorAuthenticationController;
import com.evvovia.buspersonalcenter.model.AnchorAuthVO;
import com.evvovia.commonview.helper.QiniuUploader;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.util.permission.common.PermissionHelper;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.ToastUtil;
import com.evvovia.videocommon.callback.PictureCallback;
import com.evvovia.videocommon.picker.PictureChooser;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 真人认证
 */
public class RealPeopleAuthFragment extends BaseMVVMFragment<FragmentRealPeopleAuthBinding, RealPeopleAuthViewModel> {

    /**
     * Created in initListener and holds the callback that starts the upload.
     */
    private PictureChooser mImageUtil;//调起拍照功能

    private PermissionHelper mProcessResultUtil; //申请权限
    /**
     * Filled in initData with the camera string id.
     */
    Integer[] permissionResIds;

    /**
     * Model shared across the flow: the upload callback sets realPersonUrl, authUpdate sends the
     * whole object, and the same object goes into the result intent.
     */
    public AnchorAuthVO mAnchorModel = new AnchorAuthVO();


    public RealPeopleAuthFragment(Context mContext) {
        // The stored context is what the camera click passes to takePhotoWithoutCrop.
        this.mContext = mContext;
    }

    public RealPeopleAuthFragment() {
    }


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_real_people_auth;
    }


    @Override
    public void initData() {
        permissionResIds = new Integer[]{R.string.common_camera};
        // Created before initListener so the helper exists by the time the camera click hands it
        // to the chooser.
        mProcessResultUtil = new PermissionHelper(getActivity());
        initListener();
    }


    /**
     * 真人认证完成更新
     */
    private void authUpdate() {
        // The server message is toasted for any code. Only code 1 broadcasts StatusEvent(1),
        // returns the model under the extra AnchorModel with RESULT_OK and finishes the host
        // activity.
        HttpApiAnchorAuthenticationController.authUpdate(mAnchorModel, new ObjectCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone mRe) {
                ToastUtil.showToast(msg);
                if (code == 1) {
                    EventBus.getDefault().post(new StatusEvent(1));
                    Intent intent = new Intent();
                    intent.putExtra("AnchorModel", mAnchorModel);
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                }
            }
        });
    }

    private void initListener() {
        mImageUtil = new PictureChooser(getActivity());
        mImageUtil.setPictureCallback(new PictureCallback() {
            @Override
            public void beforeCamera() {
            }

            @Override
            public void onSuccess(List<File> outputs) {
                //调用七牛进行上传
                if (null != outputs && outputs.size() > 0) {
                    QiniuUploader.getInstance().uploadFiles(1, outputs, new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info, JSONObject jsObj) {
                            if (info.isOK()) {
                                //上传成功
                                String fullUrl = getString(R.string.upload_domain_name) + key.replaceAll(" ", "");
                                if (!TextUtils.isEmpty(fullUrl)) {
                                    mAnchorModel.realPersonUrl = fullUrl;
                                    // Submission follows each successful upload directly, with no
                                    // separate confirm step.
                                    authUpdate();
                                } else {
                                    ToastUtil.showToast("上传失败");
                                }
                            } else {
                                //上传失败
                                ToastUtil.showToast("上传失败");
                            }
                        }
                    });
                }
            }
        });

        binding.tvCode.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onClick(View v) {
                // Repeated taps inside the fast-click window do not open the camera again.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // Passes the permission helper along with the context; captured files arrive in
                // the PictureCallback set above.
                mImageUtil.takePhotoWithoutCrop(mContext, mProcessResultUtil);
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 展示真人认证协议弹窗
     */
    private void showRealAuthDialog() {
        RealAuthDialog realAuthDialog = new RealAuthDialog();
        realAuthDialog.setOnRealAuthListener(new OnRealAuthListener() {
            @Override
            public void onAgree() {
                // 同意 选中真人认证的协议
                binding.layoutTipAgreement.setSelected(true);
                binding.ivTipAgreement.setImageResource(R.mipmap.icon_account_select2);
            }
        });
        realAuthDialog.show(getFragmentManager(), "RealAuthDialog");
    }


    private CharSequence getRenderText(AgreementClickListener listener) {
        String text = "我已阅读并同意" + "《真人认证协议》" + "授权采集我的面部信息";
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        final int startIndex = 7;
        final int endIndex = startIndex + 8;

        // 字体颜色是蓝色,用以展示跳转...
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_0099FF)), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                if (listener != null) {
                    listener.onAgreementClick(); // 点击真人认证协议
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return builder;
    }

}
