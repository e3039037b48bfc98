/*
 * Drives a live-room slide overlay from bus events. init attaches the inflated layout to its
 * parent, then subscribes to the LIVE_SLIDE_EVENT bus key. Each non-null payload is cast to
 * LiveSlideBean, and its code picks what the overlay shows. Code -2 hides the end panel and the
 * thumbnail; code -1 shows both and fills the avatar and name from the hall record; any other code
 * leaves the views unchanged.
 */
package com.evvovia.livecommon.component;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.evvovia.base.base.BaseComponent;
import com.evvovia.base.callback.DataCallback;
import com.evvovia.base.constants.AppConstants;
import com.evvovia.base.prefs.MessageBus;
import com.evvovia.commonview.bean.LiveSlideBean;
import com.evvovia.livecommon.R;
import com.evvovia.livecommon.databinding.ViewLiveSlideBinding;
import com.evvovia.livecommon.viewmodel.LiveSlideViewModel;
import com.evvovia.util.glide.GlideImageLoader;

public class LiveSlideComponent extends BaseComponent<ViewLiveSlideBinding, LiveSlideViewModel> {

    public LiveSlideComponent(Context context, ViewGroup parent) {
        super(context, parent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.view_live_slide;
    }

    @Override
    protected void init() {
        // The view is attached before the listener is added, so the first event updates views that
        // are already in the hierarchy.
        addToParent();
        initListener();
    }

    private void initListener() {
        MessageBus.getInstance().addListener(AppConstants.LIVE_SLIDE_EVENT, new DataCallback() {
            @Override
            public void onData(Object o) {
                if (o != null){
                    LiveSlideBean liveSlideBean = (LiveSlideBean)o;
                    // The views are hidden, but the thumbnail image is still refreshed, so it
                    // holds the current picture, or none, when it is later shown.
                    if (liveSlideBean.code == -2){
                        binding.layoutLiveEnd.setVisibility(View.GONE);
                        binding.ivLiveThumb.setVisibility(View.GONE);
                        // A null or empty thumb URL clears the image with resource 0 instead of
                        // leaving a previous room's picture in place.
                        if (!TextUtils.isEmpty(liveSlideBean.liveThumb))
                            GlideImageLoader.displayMasked(liveSlideBean.liveThumb , binding.ivLiveThumb);
                        else
                            binding.ivLiveThumb.setImageResource(0);
                    }else if (liveSlideBean.code == -1){
                        binding.layoutLiveEnd.setVisibility(View.VISIBLE);
                        binding.ivLiveThumb.setVisibility(View.VISIBLE);
                        // Without a hall record the avatar falls back to the launcher icon and the
                        // name is blanked, so no values from an earlier event remain.
                        if (liveSlideBean.appHomeHallDTO != null){
                            String headImg = liveSlideBean.appHomeHallDTO.headImg;
                            // The launcher icon is passed as both the placeholder and the error
                            // image while headImg loads.
                            GlideImageLoader.displayUrlWithSize(headImg, binding.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                            binding.tvName.setText(liveSlideBean.appHomeHallDTO.username);
                        }else {
                            binding.ivAvatar.setImageResource(R.mipmap.ic_launcher);
                            binding.tvName.setText("");
                        }
                    }
                }
            }
        });
    }

}
