/*
 * Binds the ApiUserAtten records in mList into item_follow rows for followed users.
 * onCreateViewHolder inflates the binding into a FollowViewHolder. onBindViewHolder sets the model
 * and the sex icon, then wires three taps. The row opens the home page for uid, the voice-or-live
 * icon enters the user's room or falls back to the home page, and tvLiaoTa opens a chat with uid
 * and username. Unlike the fan list there is no status button, so nothing here varies by record
 * beyond the bound model and the sex icon.
 */
package com.evvovia.fans.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.buscommon.modelvo.ApiUserAtten;
import com.evvovia.commonview.helper.ChatNavigator;
import com.evvovia.commonview.helper.RoomJoinManager;
import com.evvovia.commonview.helper.SexBadgeView;
import com.evvovia.fans.R;
import com.evvovia.fans.databinding.ItemFollowBinding;
import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.util.utils.FastClickUtil;
import com.alibaba.android.arouter.launcher.ARouter;

public class FollowAdapter extends BaseRecyclerAdapter<ApiUserAtten> {


    public FollowAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFollowBinding itemFollowBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_follow, parent, false);
        return new FollowAdapter.FollowViewHolder(itemFollowBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast relies on onCreateViewHolder returning a FollowViewHolder for every view type.
        FollowViewHolder followViewHolder = (FollowViewHolder) holder;
        followViewHolder.binding.executePendingBindings();
        followViewHolder.binding.setViewModel(mList.get(position));
        followViewHolder.binding.ivSex.setImageResource(SexBadgeView.getInstance().getSexIcon(mList.get(position).sex));
        followViewHolder.binding.layoutBrowse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that FastClickUtil reports as fast returns before any navigation, so a
                // double tap does not open the page twice.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                ARouter.getInstance().build("/YLHomePage/HomePageActivity")
                        .withLong("userId", mList.get(position).uid).navigation();
            }
        });
        followViewHolder.binding.voiceOrLiveIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // For example, a roomId of 0 opens the home page for uid. A positive roomId passes
                // liveType and roomId to RoomJoinManager, and every other argument of that call is
                // a fixed value.
                if (mList.get(position).roomId>0){
                    //直接进房
                    RoomJoinManager.getInstance().enterHomeRoom(mContext, mList.get(position).liveType, mList.get(position).roomId, 1, -1L, "", -1, -1, -1,0);
                }else {
                    ARouter.getInstance().build("/YLHomePage/HomePageActivity")
                            .withLong("userId", mList.get(position).uid).navigation();
                }

            }
        });
        followViewHolder.binding.tvLiaoTa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                //打开聊天
                ChatNavigator.openChatRoom(mList.get(position).uid,
                        mList.get(position).username, true, 0);
            }
        });
    }

    public class FollowViewHolder extends RecyclerView.ViewHolder {
        ItemFollowBinding binding;

        public FollowViewHolder(@NonNull ItemFollowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
