/*
 * Shows AppSystemNoticeUser items as rows of time, title and content, with no click handling. Each
 * row comes from the item_notify_details binding.
 */
package com.evvovia.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.busmsgcenter.model.AppSystemNoticeUser;
import com.evvovia.message.R;
import com.evvovia.message.databinding.ItemNotifyDetailsBinding;
import com.evvovia.util.utils.DateUtils;

public class NotifyDetailsAdapter extends BaseRecyclerAdapter<AppSystemNoticeUser> {


    public NotifyDetailsAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        NotifyDetailsViewHolder mHolder = (NotifyDetailsViewHolder) holder;
        mHolder.binding.executePendingBindings();
        // The raw addtime is wrapped in a DateUtils and passed to DateUtils.formatTime, and the
        // result is shown.
        mHolder.binding.timeTv.setText(DateUtils.formatTime(new DateUtils(mList.get(position).addtime)));
        mHolder.binding.titleTv.setText(mList.get(position).title);
        mHolder.binding.contentTv.setText(mList.get(position).content);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The view type argument is ignored because every row uses the same layout.
        ItemNotifyDetailsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_notify_details, viewGroup, false);
        return new NotifyDetailsViewHolder(binding);
    }

    class NotifyDetailsViewHolder extends RecyclerView.ViewHolder {
        ItemNotifyDetailsBinding binding;

        public NotifyDetailsViewHolder(ItemNotifyDetailsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
