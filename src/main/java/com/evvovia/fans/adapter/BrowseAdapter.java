/*
 * Turns the ApiUserBrowse records held in the base adapter's mList into item_browse rows.
 * onCreateViewHolder inflates a data-binding layout and wraps it in a BrowseViewHolder.
 * onBindViewHolder fills that holder for one position: it hands the record to the binding, sets
 * the sex icon and the visit time, and wires two tap targets. A tap on the row routes to the home
 * page with the record's uid, and a tap on tvLiaoTa opens a chat with that uid and username.
 */
package com.evvovia.fans.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.buscommon.modelvo.ApiUserBrowse;
import com.evvovia.commonview.helper.ChatNavigator;
import com.evvovia.commonview.helper.SexBadgeView;
import com.evvovia.fans.R;
import com.evvovia.fans.databinding.ItemBrowseBinding;
import com.evvovia.util.utils.DateUtils;
import com.evvovia.util.utils.FastClickUtil;
import com.alibaba.android.arouter.launcher.ARouter;

public class BrowseAdapter extends BaseRecyclerAdapter<ApiUserBrowse> {


    public BrowseAdapter(Context context) {
        super(context);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemBrowseBinding itemBrowseBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_browse, parent, false);
        return new BrowseViewHolder(itemBrowseBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder is the only place holders are made here, and
        // it always returns a BrowseViewHolder.
        BrowseViewHolder browseViewHolder = (BrowseViewHolder) holder;
        browseViewHolder.binding.executePendingBindings();
        browseViewHolder.binding.setViewModel(mList.get(position));
        browseViewHolder.binding.ivSex.setImageResource(SexBadgeView.getInstance().getSexIcon(mList.get(position).sex));
        // addTime goes through DateUtils with a pattern of year-month-day then 24-hour
        // hour:minute. The fixed suffix is appended after a space, so the label is the formatted
        // time followed by that suffix.
        browseViewHolder.binding.tvTime.setText(new DateUtils(mList.get(position).addTime).format("yyyy-MM-dd HH:mm") +" 看过你");
        browseViewHolder.binding.layoutBrowse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When FastClickUtil reports a fast click the tap is dropped, so a quick double
                // tap does not navigate twice.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                ARouter.getInstance().build("/YLHomePage/HomePageActivity")
                        .withLong("userId", mList.get(position).uid).navigation();
            }
        });
        browseViewHolder.binding.tvLiaoTa.setOnClickListener(new View.OnClickListener() {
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

    public class BrowseViewHolder extends RecyclerView.ViewHolder {
        ItemBrowseBinding binding;

        public BrowseViewHolder(ItemBrowseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
