/*
 * Shows ApiUserInfoOOOReq entries from the base adapter's mList as data-bound rows and sends each
 * row tap either to a delayed call or to a chat room. The stateVisible flag, set through
 * setStateVisible, decides both what a row shows and which tap action runs. onCreateViewHolder
 * inflates the row and onBindViewHolder casts the holder back to AnchorMeetViewHolder, so the two
 * must stay paired.
 */
package com.evvovia.main.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.activty.BaseApplication;
import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.buscommon.model.ApiUserInfoOOOReq;
import com.evvovia.commonview.helper.ChatNavigator;
import com.evvovia.commonview.helper.LiveCallHelper;
import com.evvovia.main.R;
import com.evvovia.main.databinding.ItemAnchorMeetBinding;
import com.evvovia.util.callback.ItemClickCallback;
import com.evvovia.util.utils.FastClickUtil;

public class AnchorMeetAdapter extends BaseRecyclerAdapter<ApiUserInfoOOOReq> {

    /**
     * Shared by every row. The click handler reads it when the tap happens, but the row display
     * only picks it up on the next bind, since setStateVisible triggers no refresh.
     */
    boolean stateVisible;

    public AnchorMeetAdapter(Context context) {
        super(context);
    }

    public void setStateVisible(boolean stateVisible) {
        this.stateVisible = stateVisible;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        AnchorMeetViewHolder viewHolder = (AnchorMeetViewHolder) holder;

        // The bean is bound and pending bindings run at once, so the row shows its data before it
        // is drawn.
        viewHolder.binding.setBean(mList.get(position));
        viewHolder.binding.executePendingBindings();

        viewHolder.binding.setStateVisibility(stateVisible);

        // A new callback on every bind ties the tap to the entry currently shown in this recycled
        // row.
        viewHolder.binding.setCallback(new ItemClickCallback<ApiUserInfoOOOReq>() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onClick(ApiUserInfoOOOReq bean) {
                // Taps that FastClickUtil judges too close together are ignored.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                if (stateVisible) {
                    // The call target comes from mList at the position captured at bind time, not
                    // from the callback's bean.
                    LiveCallHelper.getInstance().launchCallAfterDelay(mContext, mList.get(position).userId, 1);
                } else {
                    // Any open ChatRoomActivity is finished by name before a new chat room is
                    // opened for the tapped user.
                    BaseApplication.finishActivityByName("ChatRoomActivity");
                    ChatNavigator.openChatRoom(bean.userId, bean.username,true,0);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemAnchorMeetBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_anchor_meet, parent, false);
        return new AnchorMeetViewHolder(binding);
    }

    public class AnchorMeetViewHolder extends RecyclerView.ViewHolder {
        ItemAnchorMeetBinding binding;

        public AnchorMeetViewHolder(ItemAnchorMeetBinding dataBinding) {
            super(dataBinding.getRoot());
            this.binding = dataBinding;
        }
    }
}
