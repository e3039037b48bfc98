/*
 * Lists AppOfficialNewsDTO entries, each showing publish time, logo, title and introduction. A row
 * tap is debounced by FastClickUtil and opens the "/YLMessage/OfficialNewsDetailsActivity" route
 * for that entry.
 */
package com.evvovia.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.libuser.model.AppOfficialNewsDTO;
import com.evvovia.message.R;
import com.evvovia.message.databinding.ItemOfficialNewsBinding;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.utils.DateUtils;
import com.evvovia.util.utils.FastClickUtil;

public class OfficialNewsAdapter extends BaseRecyclerAdapter<AppOfficialNewsDTO> {

    public OfficialNewsAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        OfficialNewsViewHolder mHolder = (OfficialNewsViewHolder) holder;
        mHolder.binding.executePendingBindings();

        // The pattern gives a four-digit year, two-digit month and day, and 24-hour time to the
        // second.
        mHolder.binding.tvOfficialNewsTime.setText(new DateUtils(mList.get(position).publishTime).format("yyyy-MM-dd HH:mm:ss"));
        // The logo URL goes to GlideImageLoader.displayUrl with no placeholder, unlike the avatar
        // in BlockListAdapter.
        GlideImageLoader.displayUrl(mList.get(position).logo, mHolder.binding.ivOfficialNewsImage);
        mHolder.binding.tvOfficialNewsTitle.setText(mList.get(position).title);
        mHolder.binding.tvOfficialNewsContent.setText(mList.get(position).introduction);
        mHolder.binding.layoutOfficialNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // The row shows only the introduction, but the full content string goes along as
                // an extra with the long id. navigation uses the adapter's context.
                ARouter.getInstance().build("/YLMessage/OfficialNewsDetailsActivity")
                        .withLong("id", mList.get(position).id)
                        .withString("content", mList.get(position).content)

                        .navigation(mContext);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemOfficialNewsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_official_news, viewGroup, false);
        return new OfficialNewsViewHolder(binding);
    }


    /**
     * Holds the binding so each bind reaches the row's views without lookups.
     */
    class OfficialNewsViewHolder extends RecyclerView.ViewHolder {
        ItemOfficialNewsBinding binding;

        public OfficialNewsViewHolder(ItemOfficialNewsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
