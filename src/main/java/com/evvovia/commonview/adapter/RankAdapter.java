/*
 * Lists ranking entries from BaseRecyclerAdapter's mList, each row showing a RanksDto's avatar,
 * username, grade badge and delta value. Images are loaded with GlideImageLoader, and the grade
 * badge comes from anchorGradeImg or userGradeImg depending on the entry's role. Rows use the
 * item_fans_group_list_layout binding held by RankViewHolder.
 */
package com.evvovia.commonview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.commonview.R;
import com.evvovia.commonview.databinding.ItemFansGroupListLayoutBinding;
import com.evvovia.libuser.model.RanksDto;
import com.evvovia.util.glide.GlideImageLoader;

public class RankAdapter extends BaseRecyclerAdapter<RanksDto> {

    public RankAdapter(Context context) {
        super(context);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        String url = mList.get(position).avatar;
        RankViewHolder vh = (RankViewHolder) holder;
        // The launcher icon serves as both placeholder and error image for the avatar.
        GlideImageLoader.displayUrlWithSize(url, vh.binding.ivHead, R.mipmap.ic_launcher,R.mipmap.ic_launcher);
        vh.binding.tvName.setText(mList.get(position).username);
        // role 1 shows the anchor grade, otherwise the user grade
        if(mList.get(position).role==1){
            // Only role 1 picks the anchor image; any other value, including 0, falls through to
            // the user grade.
            GlideImageLoader.displayUrl(mList.get(position).anchorGradeImg,vh.binding.ivGrade);
        }else{
            GlideImageLoader.displayUrl(mList.get(position).userGradeImg,vh.binding.ivGrade);
        }
        // delta is turned into text by concatenation, so 120 shows as "120".
        vh.binding.tvIntimate.setText(mList.get(position).delta + "");
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFansGroupListLayoutBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_fans_group_list_layout,
                parent, false);
        return new RankViewHolder(binding);
    }

    public class RankViewHolder extends RecyclerView.ViewHolder {
        ItemFansGroupListLayoutBinding binding;

        public RankViewHolder(ItemFansGroupListLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
