/*
 * Shows the manager list as a bottom sheet and lets the user revoke a manager by tapping a row.
 * The user id and live type come from the "userId" and "TYPE" arguments and feed
 * getLiveManagerList. Each tap sends cancelLivemanager with the row's uid and, on success, reloads
 * the list. adminList keeps the last loaded rows so that adapter positions map to uids. Any failed
 * call shows the server message as a toast.
 */
package com.evvovia.livecommon.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.base.BaseDialog;
import com.evvovia.base.http.ListCallback;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.baseLive.httpApi.HttpApiPublicLive;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.libuser.model.ApiUsersLiveManager;
import com.evvovia.livecommon.R;
import com.evvovia.livecommon.adapter.LiveAdminListAdapter;
import com.evvovia.util.utils.DensityUtils;
import com.evvovia.util.utils.ToastUtil;

import java.util.List;

/**
 * 房间管理员列表
 */
public class LiveAdminListDialog extends BaseDialog {


    /**
     * Id whose managers are listed, taken from the "userId" argument.
     */
    private long userId;
    private int liveType;
    private LiveAdminListAdapter adminAdapter;
    /**
     * Rows from the latest successful load; each reload replaces this list rather than merging
     * into it.
     */
    private List<ApiUsersLiveManager> adminList;


    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_live_admin_list;
    }

    /**
     * Code 1 replaces adminList and the adapter contents; other codes toast msg and keep the
     * current rows.
     */
    public void loadAdminList() {
        HttpApiPublicLive.getLiveManagerList(userId, liveType, new ListCallback<ApiUsersLiveManager>() {
            @Override
            public void onHttpRet(int code, String msg, List<ApiUsersLiveManager> list) {
                if (code == 1) {
                    adminList = list;
                    adminAdapter.setItems(list);
                } else {
                    ToastUtil.showToast(msg);
                }
            }
        });
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        // Bundle.getLong returns 0 when the key is missing, so a missing argument queries id 0.
        userId = bundle.getLong("userId");
        liveType = bundle.getInt("TYPE");
        RecyclerView recyclerView = mRootView.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adminAdapter = new LiveAdminListAdapter(mContext);
        recyclerView.setAdapter(adminAdapter);
        adminAdapter.setListener(new LiveAdminListAdapter.OnAdminClickListener() {
            @Override
            public void onAdminClick(int position) {
                // Only liveType and the row's uid are sent; userId is not part of the revoke call.
                HttpApiPublicLive.cancelLivemanager(liveType, adminList.get(position).uid, new ObjectCallback<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone httpNone) {
                        if (code == 1) {
                            // Reloading after success takes the revoked manager off screen using
                            // the server's state.
                            loadAdminList();
                        } else {
                            ToastUtil.showToast(msg);
                        }
                    }
                });
            }
        });

        mRootView.findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // First load, made once the views and listeners are ready.
        loadAdminList();
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Same half-screen, full-width bottom placement as the other list dialogs.
        params.height = DensityUtils.getScreenHeight() / 2;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }
}
