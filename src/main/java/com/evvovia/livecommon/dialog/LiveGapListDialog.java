/*
 * Shows the mute list for the current room in a bottom sheet half the screen tall, and lets the
 * user remove entries from it. The int "TYPE" from the arguments selects which list is shown and
 * is passed to both the list request and the removal request. A delete tap sends the removal for
 * that row's user and, on success, reloads the whole list from the server. shutUpList keeps the
 * last loaded list so a row position can be mapped back to its user id.
 */
package com.evvovia.livecommon.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.constants.AppConstants;
import com.evvovia.base.base.BaseDialog;
import com.evvovia.base.http.ListCallback;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.baseLive.httpApi.HttpApiPublicLive;
import com.evvovia.buscommon.modelvo.ApiShutUp;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.livecommon.R;
import com.evvovia.livecommon.adapter.ShutUpAdapter;
import com.evvovia.util.utils.DensityUtils;
import com.evvovia.util.utils.ToastUtil;

import java.util.List;

/**
 * 禁言列表
 */
public class LiveGapListDialog extends BaseDialog {

    private ShutUpAdapter adapter;
    /**
     * Must stay in step with the adapter's data, since delete positions from the adapter index
     * into this list.
     */
    private List<ApiShutUp> shutUpList;
    private int type;

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Half of the screen height, anchored to the bottom.
        params.height = DensityUtils.getScreenHeight() / 2;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_live_gap_list;
    }

    /**
     * On success the cached list and the adapter data are replaced together; on failure both keep
     * their old contents and a toast shows the message.
     */
    public void loadShutUpList() {
        HttpApiPublicLive.shutupList(type, AppConstants.roomId, new ListCallback<ApiShutUp>() {
            @Override
            public void onHttpRet(int retcode, String retmsg, List<ApiShutUp> infos) {
                if (retcode == 1) {
                    shutUpList = infos;
                    adapter.setData(infos);
                } else {
                    ToastUtil.showToast(retmsg);
                }
            }
        });
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Bundle.getInt gives 0 when "TYPE" is absent.
        type = getArguments().getInt("TYPE");
        RecyclerView rvList = mRootView.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        adapter = new ShutUpAdapter(mContext);
        rvList.setAdapter(adapter);
        adapter.setOnShutUpDeleteListener(new ShutUpAdapter.OnShutUpDeleteListener() {
            @Override
            public void onDelete(int position) {
                // The removal goes through addShutup with the row's userId. On success the list is
                // fetched again instead of dropping the row locally, so the view follows the
                // server's state.
                HttpApiPublicLive.addShutup(AppConstants.anchorId, type, AppConstants.roomId, shutUpList.get(position).userId, new ObjectCallback<HttpNone>() {
                    @Override
                    public void onHttpRet(int retcode, String retmsg, HttpNone info) {
                        if (retcode == 1) {
                            loadShutUpList();
                        } else {
                            ToastUtil.showToast(retmsg);
                        }
                    }
                });
            }
        });
        // Runs after the adapter exists, because the response callback writes into it.
        loadShutUpList();
        mRootView.findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
