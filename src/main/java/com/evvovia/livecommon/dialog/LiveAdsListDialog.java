/*
 * Shows the LiveRoomAds passed in the "twoAdsList" argument as a four-column grid sheet. A tapped
 * ad is routed either to LinkRouter or to a MessageBus event. Nothing is set up when the list is
 * missing or empty, so the sheet then shows only its layout. The window wraps its content height,
 * so the sheet grows with the number of grid rows.
 */
package com.evvovia.livecommon.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.base.constants.AppConstants;
import com.evvovia.base.base.BaseDialog;
import com.evvovia.base.callback.ItemClickListener;
import com.evvovia.base.prefs.MessageBus;
import com.evvovia.buslivebas.entity.LiveRoomAds;
import com.evvovia.commonview.helper.LinkRouter;
import com.evvovia.livecommon.R;
import com.evvovia.livecommon.adapter.LiveAdsAdapter;
import com.evvovia.util.view.SpaceItemDecoration;

import java.util.ArrayList;

/**
 * 两个广告列表
 */
public class LiveAdsListDialog extends BaseDialog {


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
        return R.layout.dialog_live_ads_list;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        // Parcelable list supplied by the caller; getArguments must be non-null here.
        ArrayList<LiveRoomAds> twoAdsList = bundle.getParcelableArrayList("twoAdsList");

        if (twoAdsList != null && twoAdsList.size() > 0) {
            RecyclerView rvLiveAds = mRootView.findViewById(R.id.rvLiveAds);
            // Four columns, so for example 6 ads fill two rows.
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
            rvLiveAds.setLayoutManager(layoutManager);
            BaseRecyclerAdapter adapter = new LiveAdsAdapter(getContext());
            rvLiveAds.setAdapter(adapter);
            rvLiveAds.addItemDecoration(new SpaceItemDecoration(getContext(), 0, 0, 5));
            adapter.setOnItemClickListener(new ItemClickListener<LiveRoomAds>() {
                @Override
                public void onItemClick(int position, LiveRoomAds item) {
                    // Ads with an empty or null URL do nothing when tapped.
                    if (!TextUtils.isEmpty(item.adsUrl)) {
                        // adsJumpType 1 opens the URL through LinkRouter. Every other value is
                        // dispatched as EVENT_OPEN_ADS_URL with the URL as payload, for a
                        // MessageBus listener to handle.
                        if (item.adsJumpType == 1) {
                            LinkRouter.openUrl(mContext, item.adsUrl);
                        }
                        else {
                            MessageBus.getInstance().dispatch(AppConstants.EVENT_OPEN_ADS_URL, item.adsUrl);
                        }
                    }
                }
            });
            adapter.setList(twoAdsList);
        }
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // WRAP_CONTENT lets the sheet size itself to the grid rather than to a fixed share of the
        // screen.
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }
}
