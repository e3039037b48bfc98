/*
 * Shows one user's poster and their video and voice call prices, and starts a call to them.
 * setApiCfgPayCallOneVsOne has to be called before initData runs, or nothing is filled in. clear
 * empties it again, after which both call buttons do nothing.
 */
package com.evvovia.main.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvovia.base.base.BaseFragment;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.commonview.helper.LiveCallHelper;
import com.evvovia.libuser.model.ApiCfgPayCallOneVsOne;
import com.evvovia.main.R;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.utils.FastClickUtil;

/**
 * Meeting one chosen user: their poster and prices, with buttons that call them by video or
 * voice, as the cards of the many-people meeting do.
 */
public class MeetSingleFragment extends BaseFragment implements View.OnClickListener {
    private ApiCfgPayCallOneVsOne payCallInfo;

    public void setApiCfgPayCallOneVsOne(ApiCfgPayCallOneVsOne payCallInfo) {
        this.payCallInfo = payCallInfo;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_meet_single;
    }

    @Override
    protected void initView() {
        mParentView.findViewById(R.id.btnMeetSingleVideo).setOnClickListener(this);
        mParentView.findViewById(R.id.btnMeetSingleVoice).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        if (payCallInfo == null) {
            return;
        }
        // Prices are cut to whole numbers by the int cast, e.g. a videoCoin of 12.9 shows as 12,
        // followed by the coin name and the "/分" suffix.
        ImageView poster = mParentView.findViewById(R.id.ivMeetSinglePoster);
        // The video cover is preferred; the poster is used when the cover is empty.
        GlideImageLoader.displayUrl(TextUtils.isEmpty(payCallInfo.videoImg) ? payCallInfo.poster : payCallInfo.videoImg, poster);
        ((TextView) mParentView.findViewById(R.id.tvMeetSingleVideoCoin)).setText((int) payCallInfo.videoCoin + CacheManager.getInstance().getCoinName() + "/分");
        ((TextView) mParentView.findViewById(R.id.tvMeetSingleVoiceCoin)).setText((int) payCallInfo.voiceCoin + CacheManager.getInstance().getCoinName() + "/分");
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick() || payCallInfo == null) {
            return;
        }
        if (v.getId() == R.id.btnMeetSingleVideo) {
            // The last argument picks the call kind: 1 for the video button, 0 for voice.
            LiveCallHelper.getInstance().launchCallAfterDelay(mContext, payCallInfo.userId, 1);
        } else if (v.getId() == R.id.btnMeetSingleVoice) {
            LiveCallHelper.getInstance().launchCallAfterDelay(mContext, payCallInfo.userId, 0);
        }
    }

    /**
     * Drops the user shown, so nothing calls them after the screen closes.
     */
    public void clear() {
        payCallInfo = null;
    }
}
