/*
 * Lists past call records through the item_call_record data binding and starts a new call with the
 * other party when a record is tapped. setRecords replaces the list and addRecords appends to it;
 * both rebind the whole list. Besides the bound bean, each row gets a chat-count line built as
 * HTML, with the count shown in color.
 */
package com.evvovia.anchorcenter.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.anchorcenter.R;
import com.evvovia.anchorcenter.databinding.ItemCallRecordBinding;
import com.evvovia.base.http.HttpManager;
import com.evvovia.commonview.helper.LiveCallHelper;
import com.evvovia.libuser.model.CallRecordDto;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class CallRecordAdapter extends RecyclerView.Adapter<CallRecordAdapter.CallRecordViewHolder> {
    private Context context;
    private List<CallRecordDto> records = new ArrayList<>();

    public CallRecordAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(CallRecordViewHolder holder, int position) {
        holder.binding.setBean(records.get(position));
        holder.binding.executePendingBindings();
        // TextUtil.colorText wraps the record's num in a colored span, and TextUtil.fromHtml
        // parses the whole line; a num of 3 yields the chat-count text with 3 shown in the pink
        // color.
        holder.binding.tvNum.setText(TextUtil.fromHtml("第 "+TextUtil.colorText(records.get(position).num+"", "#FF5EC6")+" 次聊天"));
        holder.binding.layoutCallRecord.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // Picks the other side of the call. If the record's userId differs from the
                // logged-in uid from HttpManager, that user is called; otherwise the current user
                // is the record's user, and the anchorId is called.
                long uid = records.get(position).userId != HttpManager.getUid() ? records.get(position).userId : records.get(position).anchorId;
                LiveCallHelper.getInstance().launchCallAfterDelay(context,uid,1);
            }
        });
    }

    @NonNull
    @Override
    public CallRecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCallRecordBinding itemBinding;
        itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_call_record, parent, false);
        return new CallRecordViewHolder(itemBinding);
    }

    public void addRecords(List<CallRecordDto> lists){
        records.addAll(lists);
        notifyDataSetChanged();
    }

    public void setRecords(List<CallRecordDto> lists){
        records.clear();
        records.addAll(lists);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    static class CallRecordViewHolder extends RecyclerView.ViewHolder {
        ItemCallRecordBinding binding;

        public CallRecordViewHolder(ItemCallRecordBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }
}
