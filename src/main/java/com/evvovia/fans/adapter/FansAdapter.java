/*
 * Binds the ApiUserAtten records in the base adapter's mList into item_fans rows, styling a follow
 * button from each record's status. onCreateViewHolder inflates the binding into a FansViewHolder.
 * onBindViewHolder sets the model, the sex icon and the status button, then attaches three tap
 * handlers. A row tap opens the home page for uid, and the voice-or-live icon enters the user's
 * room when one exists. A status-button tap is passed to mOnItemClickListener from the base
 * adapter, together with the position and the record.
 */
package com.evvovia.fans.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.buscommon.modelvo.ApiUserAtten;
import com.evvovia.commonview.helper.RoomJoinManager;
import com.evvovia.commonview.helper.SexBadgeView;
import com.evvovia.fans.R;
import com.evvovia.fans.databinding.ItemFansBinding;
import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.util.utils.DensityUtils;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.ViewUtils;
import com.alibaba.android.arouter.launcher.ARouter;

public class FansAdapter extends BaseRecyclerAdapter<ApiUserAtten> {


    public FansAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFansBinding itemFansBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_fans, parent, false);
        return new FansViewHolder(itemFansBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FansViewHolder fansViewHolder = (FansViewHolder) holder;
        fansViewHolder.binding.executePendingBindings();
        fansViewHolder.binding.setViewModel(mList.get(position));
        fansViewHolder.binding.ivSex.setImageResource(SexBadgeView.getInstance().getSexIcon(mList.get(position).sex));
        // Only status 0 gets the "关注" style; any other value, such as 1, falls to the "已关注" style.
        // Each branch sets the background, text, colour, gravity, padding and drawable. A recycled
        // holder keeps whatever the previous row left, so resetting only some of these would show
        // a mixed style.
        if (mList.get(position).status == 0) {
            fansViewHolder.binding.tvStatus.setBackgroundResource(R.drawable.bg_liao_ta);
            fansViewHolder.binding.tvStatus.setText("关注");
            fansViewHolder.binding.tvStatus.setTextColor(Color.parseColor("#FF5EC6"));
            fansViewHolder.binding.tvStatus.setGravity(Gravity.CENTER_VERTICAL);
            // The 14dp left padding goes through DensityUtils first, because setPadding takes
            // pixels, not dp.
            fansViewHolder.binding.tvStatus.setPadding(DensityUtils.dp2px(14), 0, 0, 0);
            ViewUtils.setDrawableLeft(fansViewHolder.binding.tvStatus, R.mipmap.icon_fans_add);
        } else {
            fansViewHolder.binding.tvStatus.setBackgroundResource(R.drawable.bg_follow_yes);
            fansViewHolder.binding.tvStatus.setText("已关注");
            fansViewHolder.binding.tvStatus.setTextColor(Color.parseColor("#666666"));
            fansViewHolder.binding.tvStatus.setGravity(Gravity.CENTER);
            fansViewHolder.binding.tvStatus.setPadding(0, 0, 0, 0);
            // Clearing the drawables removes the add icon that a recycled holder may still carry
            // from a status-0 row.
            ViewUtils.clearDrawables(fansViewHolder.binding.tvStatus);
        }

        fansViewHolder.binding.layoutBrowse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                ARouter.getInstance().build("/YLHomePage/HomePageActivity")
                        .withLong("userId", mList.get(position).uid).navigation();
            }
        });
        fansViewHolder.binding.voiceOrLiveIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // With a roomId above zero, the tap enters that room through RoomJoinManager using
                // the record's liveType. A roomId of zero or below falls back to the home page
                // route with uid, the same as a row tap.
                if (mList.get(position).roomId > 0) {
                    //直接进房
                    RoomJoinManager.getInstance().enterHomeRoom(mContext, mList.get(position).liveType, mList.get(position).roomId, 1, -1L, "", -1, -1, -1,0);
                } else {
                    ARouter.getInstance().build("/YLHomePage/HomePageActivity")
                            .withLong("userId", mList.get(position).uid).navigation();
                }

            }
        });
        fansViewHolder.binding.tvStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }

                // The status button changes nothing by itself; it only reports the tap, and the
                // tap is ignored when no listener is set.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, mList.get(position));
                }
            }
        });
    }

    public class FansViewHolder extends RecyclerView.ViewHolder {
        ItemFansBinding binding;

        public FansViewHolder(ItemFansBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
