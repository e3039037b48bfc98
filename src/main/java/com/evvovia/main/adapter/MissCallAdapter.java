/*
 * Shows missed-call records from the base adapter's mList as data-bound rows and calls the other
 * party of a record when its row is tapped. onCreateViewHolder inflates the row, and
 * onBindViewHolder casts the holder to MissCallViewHolder, binds the record and attaches the tap
 * callback.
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

import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.base.http.HttpManager;
import com.evvovia.commonview.helper.LiveCallHelper;
import com.evvovia.libuser.model.OOOLiveRoomNoAnswerDto;
import com.evvovia.main.R;
import com.evvovia.main.databinding.ItemMissCallBinding;
import com.evvovia.util.callback.ItemClickCallback;
import com.evvovia.util.utils.FastClickUtil;

public class MissCallAdapter extends BaseRecyclerAdapter<OOOLiveRoomNoAnswerDto> {
    public MissCallAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        MissCallViewHolder viewHolder = (MissCallViewHolder) holder;

        viewHolder.binding.setBean(mList.get(position));
        viewHolder.binding.executePendingBindings();

        // The callback reads the record from mList at the position captured at bind time, not from
        // the bean it receives.
        viewHolder.binding.setCallback(new ItemClickCallback<OOOLiveRoomNoAnswerDto>() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onClick(OOOLiveRoomNoAnswerDto bean) {
                // Taps that FastClickUtil judges too close together are ignored.
                if (FastClickUtil.isFastClick()) {
                    return;
                }

                // The other party is whichever side is not the logged-in user. Example: a record
                // with uid 42, seen by user 7, calls 42, while a record with uid 7 calls its
                // audienceId instead.
                long targetId = mList.get(position).uid != HttpManager.getUid()?mList.get(position).uid:mList.get(position).audienceId;
                LiveCallHelper.getInstance().launchCallAfterDelay(mContext, targetId, 1);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMissCallBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_miss_call, parent, false);
        return new MissCallViewHolder(binding);
    }

    public class MissCallViewHolder extends RecyclerView.ViewHolder {
        ItemMissCallBinding binding;

        public MissCallViewHolder(ItemMissCallBinding dataBinding) {
            super(dataBinding.getRoot());
            this.binding = dataBinding;
        }
    }
}
