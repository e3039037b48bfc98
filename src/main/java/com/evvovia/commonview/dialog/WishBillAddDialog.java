/*
 * Bottom sheet listing wish gifts in a four-column grid. The adapter first gets null, then the
 * wish list is requested for the "UserID" argument. A missing argument or -1 falls back to
 * HttpManager.getUid(). The list is replaced only when the response code is 1. The confirm button
 * only dismisses, and no selection is read here.
 */
package com.evvovia.commonview.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.base.BaseDialog;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ListCallback;
import com.evvovia.buscommon.modelvo.ApiUsersLiveWish;
import com.evvovia.commonview.R;
import com.evvovia.commonview.adapter.WillBillGiftAdapter;
import com.evvovia.libuser.httpApi.HttpApiAnchorWishList;

import java.util.List;

/**
 * 心愿单: four wish slots for the room "RoomID" of the user "UserID" (-1: the anchor's own).
 */
public class WishBillAddDialog extends BaseDialog {

    private WillBillGiftAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_wish_bill_add;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        RecyclerView list = mRootView.findViewById(R.id.rv_wish_gift);
        // Span count 4 lays the items out four to a row.
        list.setLayoutManager(new GridLayoutManager(getContext(), 4));
        adapter = new WillBillGiftAdapter(getContext());
        list.setAdapter(adapter);
        // The adapter gets null until the request answers; how null is drawn is up to
        // WillBillGiftAdapter.
        adapter.setList(null);
        // -1 means no user was given: both missing arguments and a missing key produce it.
        long userId = getArguments() == null ? -1 : getArguments().getLong("UserID", -1);
        // e.g. arguments with UserID 25 load that user's list, and no arguments load the list for
        // HttpManager.getUid().
        HttpApiAnchorWishList.getWishList(userId == -1 ? HttpManager.getUid() : userId, new ListCallback<ApiUsersLiveWish>() {
            @Override
            public void onHttpRet(int code, String msg, List<ApiUsersLiveWish> wishes) {
                // On any other code the adapter keeps its null contents and msg is not shown.
                if (code == 1) {
                    adapter.setList(wishes);
                }
            }
        });
        mRootView.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }
}
