/*
 * Presents a bottom sheet with a three-column grid of PK durations fetched from the server, and
 * lets the user start a PK with one of them. The start button sends the chosen configuration's id
 * on MessageBus under PK_TIME_SELECTED and closes the sheet. If nothing is selected, it only shows
 * a toast. The adapter is created before the request, because the request's callback fills it.
 */
package com.evvovia.livecommon.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.constants.AppConstants;
import com.evvovia.base.base.BaseDialog;
import com.evvovia.base.http.ListCallback;
import com.evvovia.base.prefs.MessageBus;
import com.evvovia.baseLive.httpApi.HttpApiPublicLive;
import com.evvovia.buslivebas.model.LivePkConfigurationVO;
import com.evvovia.livecommon.R;
import com.evvovia.livecommon.adapter.PkTimeAdapter;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.ToastUtil;
import com.evvovia.util.view.SpaceItemDecoration;

import java.util.List;

/**
 * PK时长
 */
public class LivePkTimeDialog extends BaseDialog {

    private PkTimeAdapter adapter;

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
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_pk_time;
    }

    private void loadPkConfigs() {
        // Requests the PK configurations with argument 1; on failure or a null list the grid stays
        // empty and the server message is shown.
        HttpApiPublicLive.getLivePkConfiguration(1, new ListCallback<LivePkConfigurationVO>() {
            @Override
            public void onHttpRet(int retcode, String retmsg, List<LivePkConfigurationVO> infos) {
                if (retcode == 1 && infos != null) {
                    adapter.setList(infos);
                } else {
                    ToastUtil.showToast(retmsg);
                }
            }
        });
    }

    private void initListener() {
        mRootView.findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                dismiss();
            }
        });

        mRootView.findViewById(R.id.tvStartPk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // A selected position of -1 means no duration is chosen yet.
                if (adapter.getSelectedPosition() > -1) {
                    // Sends the selected item's id, not its grid position, so listeners receive
                    // the configuration id.
                    MessageBus.getInstance().dispatch(AppConstants.PK_TIME_SELECTED, adapter.getItem(adapter.getSelectedPosition()).id);
                    dismiss();
                } else {
                    ToastUtil.showToast("请选择PK时长");
                }


            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        RecyclerView recyclerView = mRootView.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        // Three durations per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new PkTimeAdapter(getContext());
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SpaceItemDecoration(getContext(), 0, 23, 15));
        // The adapter is attached before this call, since the response writes straight into it.
        loadPkConfigs();
        initListener();
    }


}
