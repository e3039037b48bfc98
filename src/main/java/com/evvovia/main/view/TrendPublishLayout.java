/*
 * Gates the publish button behind storage permission and an anchor authorization check. A cached
 * "permissionStorage" flag picks the first step. When the flag is false, checkStoragePermission
 * either confirms the permissions are already held or first shows an explanatory
 * PermissionAppDialog. When it is true, the runtime request is made directly. Once all storage
 * permissions are granted, openAuth(2) is called, and its result code routes to the publish
 * screen, to anchor authentication, to a dialog or to a toast. The hosting context must be a
 * FragmentActivity, because both the constructor and the dialog cast it.
 */
package com.evvovia.main.view;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.buscommon.model.ApiUserInfo;
import com.evvovia.buspersonalcenter.apicontroller.httpApi.HttpApiAnchorController;
import com.evvovia.buspersonalcenter.modelvo.OpenAuthDataVO;
import com.evvovia.commonview.R;
import com.evvovia.commonview.dialog.PermissionAppDialog;
import com.evvovia.util.dialog.CommonDialogUtil;
import com.evvovia.util.permission.common.PermissionCallback;
import com.evvovia.util.permission.common.PermissionHelper;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.ToastUtil;

import java.util.List;

public class TrendPublishLayout extends LinearLayout {

    /**
     * Created once in the constructor and used both to check and to request the two storage
     * permissions.
     */
    private PermissionHelper permissionRequester;
    private LinearLayout trendPublishLayout;

    public TrendPublishLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_trend_publish, this, true);
        this.trendPublishLayout = findViewById(R.id.layoutTrendPublish);
        // The cast throws ClassCastException at inflation if the view is placed in a context that
        // is not a FragmentActivity.
        this.permissionRequester = new PermissionHelper((FragmentActivity) context);
        bindPublishClick(context);
    }

    private void bindPublishClick(final Context context) {
        this.trendPublishLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // The flag defaults to false when nothing is cached, so the first tap always goes
                // through checkStoragePermission.
                Boolean isStoragePermission = CacheManager.getInstance().get("permissionStorage", false);
                if (!isStoragePermission){
                    checkStoragePermission(context);
                } else {
                    requestStoragePermission();
                }
            }
        });
    }

    private void requestStoragePermission() {
        permissionRequester.requestPermissions(true, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionCallback() {
            @Override
            public void onPermissionResult(boolean isAllGranted, List<String> granted, List<String> denied, List<String> permanentlyDenied) {
                // The flag is set on every result, granted or denied, so later taps skip the
                // explanatory dialog and go straight to the system request.
                CacheManager.getInstance().put("permissionStorage", true);
                // If any permission is denied, nothing further happens and no message is shown.
                if (isAllGranted) {
                    HttpApiAnchorController.openAuth(2, new ObjectCallback<OpenAuthDataVO>() {
                        @Override
                        public void onHttpRet(int code, String msg, OpenAuthDataVO data) {
                            // Code 1 opens publishing, code 2 starts the authentication flow, and
                            // any other code shows the server's message as a toast.
                            if (code == 1) {
                                ARouter.getInstance().build("/YLVideoCommon/TrendPublishNewActivity").navigation();
                            } else if (code == 2) {
                                // With nothing cached this defaults to 1, which takes the else
                                // branch and opens anchor authentication for every user.
                                int isAuthAll = (int)CacheManager.getInstance().get("auth_is_sex", 1);
                                // 0: only female users may go on to anchor authentication
                                if (isAuthAll == 0) {
                                    ApiUserInfo apiUserInfo = CacheManager.getInstance().getObject("UserInfo", ApiUserInfo.class);
                                    // A missing cached user object is treated like a non-matching
                                    // sex, so the restriction dialog is shown.
                                    if (apiUserInfo != null && apiUserInfo.sex == 2) {
                                        ARouter.getInstance().build("/YLAnchorCenter/AnchorAuthActivity").navigation();
                                    } else {
                                        CommonDialogUtil.showDialog(getContext(), "暂时只支持小姐姐认证哦~", null);
                                    }
                                } else {
                                    ARouter.getInstance().build("/YLAnchorCenter/AnchorAuthActivity").navigation();
                                }
                            } else {
                                ToastUtil.showToast(msg);
                            }
                        }
                    });
                }
            }
        });
    }

    private void checkStoragePermission(Context context) {
        // When both permissions are already held, the request still runs, so the openAuth step is
        // reached through the same callback as a fresh grant.
        if (permissionRequester.hasPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
            CacheManager.getInstance().put("permissionStorage", true);
            requestStoragePermission();
        } else {
            PermissionAppDialog dialog = new PermissionAppDialog();
            Bundle bundle = new Bundle();
            bundle.putString("content", "需要开启存储权限，以便保存你在同城心\n人交友中的照片、视频等内容。");
            dialog.setArguments(bundle);
            // The real request is made only through onSuccess. If the dialog is closed any other
            // way, the flag stays false and the next tap shows the dialog again.
            dialog.setOnPermissionAppListener(new PermissionAppDialog.PermissionAppListener() {
                @Override
                public void onSuccess() {
                    requestStoragePermission();
                }
            });
            dialog.show(((FragmentActivity) context).getSupportFragmentManager(), "PermissionAppDialog");
        }
    }

}
