/*
 * Lists the ApiKick entries for the current room as a half-screen bottom sheet and lets the user
 * remove an entry by tapping it. onActivityCreated reads the live type from the "TYPE" argument,
 * builds a vertical list and loads it through HttpApiPublicLive.getKickList with
 * AppConstants.roomId. A tap calls delKick for that row's userId. On success the whole list is
 * reloaded so the screen matches the server; on failure the server message is toasted. kickList
 * holds the last loaded rows so that click positions can be resolved.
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

import com.evvovia.base.constants.AppConstants;
import com.evvovia.base.base.BaseDialog;
import com.evvovia.base.http.ListCallback;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.baseLive.httpApi.HttpApiPublicLive;
import com.evvovia.buscommon.modelvo.ApiKick;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.livecommon.R;
import com.evvovia.livecommon.adapter.KickListAdapter;
import com.evvovia.util.utils.DensityUtils;
import com.evvovia.util.utils.ToastUtil;

import java.util.List;

public class KickListDialog extends BaseDialog {

    /**
     * Read once from the "TYPE" argument and passed to both the list call and the removal call.
     */
    private int liveType;
    private List<ApiKick> kickList;
    private KickListAdapter kickAdapter;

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
        return R.layout.kick_list;
    }

    /**
     * Only result code 1 updates the list; other codes leave the previous rows on screen and show
     * no message.
     */
    public void loadKickList() {
        HttpApiPublicLive.getKickList(liveType, AppConstants.roomId, new ListCallback<ApiKick>() {
            @Override
            public void onHttpRet(int code, String msg, List<ApiKick> list) {
                if (code == 1) {
                    kickList = list;
                    kickAdapter.setItems(list);
                }
            }
        });
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        // getArguments must supply a bundle here; Bundle.getInt yields 0 if "TYPE" is absent.
        liveType = bundle.getInt("TYPE");
        RecyclerView rec = mRootView.findViewById(R.id.kicklist_rec);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rec.setLayoutManager(layoutManager);
        kickAdapter = new KickListAdapter(mContext);
        rec.setAdapter(kickAdapter);
        kickAdapter.setListener(new KickListAdapter.OnKickClickListener() {
            @Override
            public void onKickClick(int position) {
                // Removes by the tapped row's userId, then relies on the reload instead of
                // removing the row locally.
                HttpApiPublicLive.delKick(liveType, AppConstants.roomId, kickList.get(position).userId, new ObjectCallback<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone httpNone) {
                        if (code == 1) {
                            loadKickList();
                        } else {
                            ToastUtil.showToast(msg);
                        }
                    }
                });
            }
        });
        // The back icon simply closes the dialog.
        mRootView.findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // First load, made after the adapter and click listener are wired.
        loadKickList();
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = DensityUtils.getScreenHeight() / 2;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }
}
