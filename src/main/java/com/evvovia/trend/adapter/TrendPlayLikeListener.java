/*
 * Click handler for a row's like area. It keeps the adapter, position and holder captured at bind
 * time and ignores taps that come too quickly. It then sends a like request for the video's id
 * with a LikeCallback, which reads these fields back.
 */
package com.evvovia.trend.adapter;

import android.view.View;

import com.evvovia.busdynamiccircle.apicontroller.httpApi.HttpApiDynamicController;
import com.evvovia.util.utils.FastClickUtil;

/**
 * 点赞
 */
class TrendPlayLikeListener implements View.OnClickListener {
    final TrendPlayAdapter adapter;
    final int position;
    final TrendPlayAdapter.PlayViewHolder holder;

    TrendPlayLikeListener(TrendPlayAdapter adapter, int position, TrendPlayAdapter.PlayViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        HttpApiDynamicController.dynamicZan(adapter.videos.get(position).id, new LikeCallback(this));
    }

}
