/*
 * Shows LiveBean search results from mList as item_search rows. onCreateViewHolder inflates the
 * binding into a SearchViewHolder. onBindViewHolder binds the record, draws the sex badge from sex
 * and age, hides both level views, and makes the whole row a single tap target. The tap enters the
 * user's room when roomId is above zero and otherwise opens the home page with uid.
 */
package com.evvovia.fans.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.buscommon.model.LiveBean;
import com.evvovia.commonview.helper.RoomJoinManager;
import com.evvovia.commonview.helper.SexBadgeView;
import com.evvovia.fans.R;
import com.evvovia.fans.databinding.ItemSearchBinding;
import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.util.utils.FastClickUtil;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchAdapter extends BaseRecyclerAdapter<LiveBean> {


    public SearchAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSearchBinding itemSearchBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_search, parent, false);
        return new SearchViewHolder(itemSearchBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SearchViewHolder searchViewHolder = (SearchViewHolder) holder;
        searchViewHolder.binding.executePendingBindings();
        searchViewHolder.binding.setViewModel(mList.get(position));
        // Unlike the other list adapters, this draws into the layoutSex container through mContext
        // and uses age as well as sex, rather than setting a single icon.
        SexBadgeView.getInstance().drawSexBadge(mContext, searchViewHolder.binding.layoutSex, mList.get(position).sex, mList.get(position).age);
        // Both level views are set GONE on every bind, so any visibility given to them by the
        // layout or a prior row never shows.
        searchViewHolder.binding.anLevel.setVisibility(View.GONE);
        searchViewHolder.binding.userLevel.setVisibility(View.GONE);
        searchViewHolder.binding.layoutSearchItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // A positive roomId enters the room with its liveType; zero or below opens the
                // home page for uid.
                if (mList.get(position).roomId>0){
                    //直接进房
                    RoomJoinManager.getInstance().enterHomeRoom(mContext, mList.get(position).liveType, mList.get(position).roomId, 1, -1L, "", -1, -1, -1,0);
                }else {
                    ARouter.getInstance().build("/YLHomePage/HomePageActivity")
                            .withLong("userId", mList.get(position).uid).navigation();
                }
            }
        });
    }

    class SearchViewHolder extends RecyclerView.ViewHolder {
        ItemSearchBinding binding;

        public SearchViewHolder(ItemSearchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
