/*
 * Handles the reply to a like request sent from a video row. On success it flips the row's like
 * flag, moves the like count by one, redraws the like icon and count, and posts the new state on
 * the default EventBus. On failure it shows the server message. It reaches the adapter list,
 * position and holder through the listener that created it.
 */
package com.evvovia.trend.adapter;

import com.evvovia.base.data.ScaleModeHolder;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.trend.R;
import com.evvovia.util.utils.StringUtil;
import com.evvovia.util.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

class LikeCallback implements ObjectCallback<HttpNone> {


    final TrendPlayLikeListener listener;

    LikeCallback(TrendPlayLikeListener listener) {
        this.listener = listener;

    }

    @Override
    public void onHttpRet(int code, String msg, HttpNone httpNone) {
        // Only code 1 counts as success, and the new state is the flip of the current local one:
        // isLike 1 with 10 likes becomes isLike 0 with 9 likes and the icon_video_zan_01 image.
        if (code == 1) {
            if (listener.adapter.videos.get(listener.position).isLike==1) {
                listener.adapter.videos.get(listener.position).isLike=0;
                listener.adapter.videos.get(listener.position).likes -= 1;
                listener.holder.binding.ivLike.setImageResource(R.mipmap.icon_video_zan_01);
            } else {
                listener.adapter.videos.get(listener.position).isLike=1;
                listener.adapter.videos.get(listener.position).likes += 1;
                listener.holder.binding.ivLike.setImageResource(R.mipmap.icon_video_zan_15);
            }
            listener.holder.binding.tvLikeNum.setText(StringUtil.formatCompactCount(listener.adapter.videos.get(listener.position).likes));

            /**更新动态的点赞状态通知其他界面*/
            ScaleModeHolder holderEven = new ScaleModeHolder();
            // The post id, like flag and like count go into the holder's base, scale and mode
            // fields, so other screens showing the same post can update it.
            holderEven.base = listener.adapter.videos.get(listener.position).id;
            holderEven.scale = listener.adapter.videos.get(listener.position).isLike;
            holderEven.mode = listener.adapter.videos.get(listener.position).likes;
            EventBus.getDefault().post(holderEven);


        }else{
            ToastUtil.showToast(msg);
        }
    }
}
