/*
 * Shows a list of reward entries, each drawn as an icon and a name line whose form depends on the
 * entry's type code. Types 2 and 3 load the icon from the entry's img URL and use its title. Type
 * 4 uses a fixed video icon. Any other type shows the coin icon and the coin name from
 * CacheManager.
 */
package com.evvovia.anchorcenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.anchorcenter.R;
import com.evvovia.anchorcenter.databinding.ItemGradeRelistBinding;
import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.buscommon.modeldo.ApiGradeReList;
import com.evvovia.commonview.helper.IconLoader;
import com.evvovia.util.glide.GlideImageLoader;

public class GradeRelistAdapter extends BaseRecyclerAdapter<ApiGradeReList> {


    public GradeRelistAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GradeRelistViewHolder relistViewHolder = (GradeRelistViewHolder) holder;
        relistViewHolder.binding.executePendingBindings();
        //4 免费短视频  2 按天计  3 按个数  其余为金币

        if(mList.get(position).type == 4 ){
            relistViewHolder.binding.ivGifIcon.setImageResource(R.mipmap.icon_first_recharge_video);
            // With type 4 and number 3 the line reads 免费短视频x3次; the entry's title and img are not
            // used.
            relistViewHolder.binding.tvGiftName.setText("免费短视频x"+mList.get(position).number+"次");
        }else if(mList.get(position).type == 2){
            GlideImageLoader.displayUrl(mList.get(position).img, relistViewHolder.binding.ivGifIcon);
            // Type 2 appends a day unit, so title T with number 7 reads Tx7天; type 3 below adds no
            // unit and reads Tx7.
            relistViewHolder.binding.tvGiftName.setText(mList.get(position).title + "x" + mList.get(position).number+"天");
        }else if(mList.get(position).type ==3){
            GlideImageLoader.displayUrl(mList.get(position).img, relistViewHolder.binding.ivGifIcon);
            relistViewHolder.binding.tvGiftName.setText(mList.get(position).title + "x" + mList.get(position).number);
        }else{
            IconLoader.showVcUnitIcon(relistViewHolder.binding.ivGifIcon);
            // Every type other than 2, 3 and 4, including 0 or 1, falls here and shows the coin
            // name followed by x and the number.
            relistViewHolder.binding.tvGiftName.setText(CacheManager.getInstance().getCoinName() + "x" + mList.get(position).number);

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGradeRelistBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_grade_relist, parent, false);
        return new GradeRelistViewHolder(itemBinding);
    }

    public class GradeRelistViewHolder extends RecyclerView.ViewHolder {
        ItemGradeRelistBinding binding;

        public GradeRelistViewHolder(@NonNull ItemGradeRelistBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }


}
