/*
 * Hosts a TrendFragment inside its own layout, below a status-bar spacer sized to the real status
 * bar height. It also holds a storage-permission flow. showPermissionDialog goes straight to
 * requestPartPermission when both storage permissions are already granted; otherwise it first
 * shows an explanation dialog, and confirming that dialog triggers the request. Once all
 * permissions are granted, the server's open-auth reply decides between the publish screen, the
 * anchor-auth screen or a toast.
 */
package com.evvovia.main.fragment;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.evvovia.base.base.BaseFragment;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.buscommon.model.ApiUserInfo;
import com.evvovia.buspersonalcenter.apicontroller.httpApi.HttpApiAnchorController;
import com.evvovia.buspersonalcenter.modelvo.OpenAuthDataVO;
import com.evvovia.commonview.dialog.PermissionAppDialog;
import com.evvovia.main.R;
import com.evvovia.trend.fragment.TrendFragment;
import com.evvovia.util.dialog.CommonDialogUtil;
import com.evvovia.util.permission.common.PermissionCallback;
import com.evvovia.util.permission.common.PermissionHelper;
import com.evvovia.util.utils.DensityUtils;
import com.evvovia.util.utils.ToastUtil;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

public class TrendContainFragment2 extends BaseFragment implements View.OnClickListener {
    private PermissionHelper mProcessResultUtil;
    /**
     * Set only by the two-argument constructor. showPermissionDialog casts it to FragmentActivity
     * to show its dialog, so that path needs this constructor called with a FragmentActivity.
     */
    private Context mContext;

    public TrendContainFragment2() {
    }

    /**
     * The parent argument is not kept; only the context is stored.
     */
    public TrendContainFragment2(Context context, ViewGroup parent) {
        mContext = context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trend_contain2;
    }

    @Override
    protected void initData() {
        // Created here, so the permission methods work only after initData has run.
        mProcessResultUtil = new PermissionHelper(getActivity());
        View statusBar = mParentView.findViewById(R.id.viewStatusBar);
        // The spacer's height is replaced only when its params are LinearLayout ones; any other
        // parent keeps the height from the XML.
        if (statusBar != null && statusBar.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) statusBar.getLayoutParams();
            params.height = DensityUtils.getStatusBarHeight();
            statusBar.setLayoutParams(params);
        }
        // After recreation the child fragment manager re-attaches a restored TrendFragment, so
        // adding only when the container is empty avoids stacking a second one.
        if (getChildFragmentManager().findFragmentById(R.id.layoutContain) == null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            TrendFragment friendTrendsFragment = new TrendFragment();
            transaction.add(R.id.layoutContain, friendTrendsFragment);
            transaction.commit();
        }
    }

    @Override
    protected void initView() {
    }

    @Override
    public void onClick(View v) {

    }

    private void requestPartPermission() {
        mProcessResultUtil.requestPermissions(true,
                new String[]
                        {Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new PermissionCallback() {
                    @Override
                    public void onPermissionResult(boolean allGranted, List<String> grantedPerms, List<String> forbiddenPerms, List<String> againAskPerms) {
                        // The flag is written for every result, granted or not; only the
                        // all-granted case goes on to the server call.
                        CacheManager.getInstance().put("permissionStorage", Boolean.TRUE);
                        if (allGranted) {
                            HttpApiAnchorController.openAuth(2, new ObjectCallback<OpenAuthDataVO>() {
                                @Override
                                public void onHttpRet(int state, String msg, OpenAuthDataVO openAuthDataVO) {
                                    // State 1 opens the publish screen, state 2 leads to anchor
                                    // authentication, and any other state shows the server's
                                    // message as a toast.
                                    if(state == 1) {
                                        ARouter.getInstance().build("/YLVideoCommon/TrendPublishNewActivity").navigation();
                                    } else if(state == 2) {
                                        // With the cached flag at 0 (it defaults to 1 when
                                        // absent), only a cached user whose sex field is 2 may
                                        // continue; a missing user or any other value gets a tip
                                        // dialog and stops here.
                                        int sexProtect = CacheManager.getInstance().get("auth_is_sex", 1);
                                        if(sexProtect == 0) {
                                            ApiUserInfo userInfo = CacheManager.getInstance().getObject("UserInfo", ApiUserInfo.class);
                                            if(userInfo == null || userInfo.sex != 2) {
                                                CommonDialogUtil.showTipDialog(getContext(),"\u6682\u65f6\u53ea\u652f\u6301\u5c0f\u59d0\u59d0\u8ba4\u8bc1\u54e6~", null);
                                                return;
                                            }
                                        }
                                        ARouter.getInstance().build("/YLAnchorCenter/AnchorAuthActivity").navigation();
                                    }else {
                                        ToastUtil.show(msg);
                                    }
                                }
                            });
                        }
                    }
                });
    }

    private void showPermissionDialog() {

        // When both storage permissions are already held, the flag is stored and the request runs
        // at once, skipping the explanation dialog.
        if(mProcessResultUtil.hasPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
            CacheManager.getInstance().put("permissionStorage", Boolean.TRUE);
            requestPartPermission();
            return;
        }

        PermissionAppDialog permissionAppDialog = new PermissionAppDialog();
        Bundle bundle = new Bundle();
        bundle.putString("content", "\u9700\u8981\u5f00\u542f\u5b58\u50a8\u6743\u9650\uff0c\u4ee5\u4fbf\u4fdd\u5b58\u4f60\u5728\u540c\u57ce\u5fc3\n\u4eba\u4ea4\u53cb\u4e2d\u7684\u7167\u7247\u3001\u89c6\u9891\u7b49\u5185\u5bb9\u3002");
        permissionAppDialog.setArguments(bundle);
        // Confirming the dialog is what starts the system permission request.
        permissionAppDialog.setOnPermissionAppListener(new PermissionAppDialog.PermissionAppListener() {
            @Override
            public void onSuccess() {
                requestPartPermission();
            }
        });
        permissionAppDialog.show(((FragmentActivity) mContext).getSupportFragmentManager(), "PermissionAppDialog");
    }
}
