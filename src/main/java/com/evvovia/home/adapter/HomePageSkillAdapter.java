/*
 * Lists a user's skills as cards. Each AppUserSkillVO supplies a cover image, name, hourly price,
 * description and a five-column grid of tag labels. A cached "androidCoinShow" flag shows or hides
 * the price line. Each bind gives the label grid a new SkillLabelAdapter, while all rows share one
 * spacing decoration. Tapping a card, unless it is flagged as a fast click, navigates through
 * ARouter to the skill overview route with the skill's userId and skillTypeId.
 */
package com.evvovia.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.busseek.modelvo.AppSkillTagVO;
import com.evvovia.busseek.modelvo.AppUserSkillVO;
import com.evvovia.commonview.adapter.SkillLabelAdapter;
import com.evvovia.home.R;
import com.evvovia.home.databinding.ItemHomePageSkillBinding;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.StringUtil;
import com.evvovia.util.view.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomePageSkillAdapter extends BaseRecyclerAdapter<AppUserSkillVO> {

    /**
     * One decoration instance is shared by every row's label grid. Removing it before adding it
     * works only because it is the same object on every bind.
     */
    private SpaceItemDecoration itemDecoration = new SpaceItemDecoration(mContext, 0, 5.0F, 5.0F);

    public HomePageSkillAdapter(Context mContext) {
        super(mContext);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemHomePageSkillBinding pageSkillBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_home_page_skill, parent, false);

        return new HomePageSkillViewHolder(pageSkillBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        HomePageSkillViewHolder skillViewHolder = (HomePageSkillViewHolder) holder;
        skillViewHolder.binding.executePendingBindings();
        // featuredPicture is a comma-separated list and only its first entry is shown, so
        // "a.jpg,b.jpg" loads a.jpg. With no featured pictures, skillImage is loaded instead.
        if (!TextUtils.isEmpty(mList.get(position).featuredPicture)) {
            String[] names = mList.get(position).featuredPicture.split(",");
            List<String> imgList = Arrays.asList(names);

            GlideImageLoader.displayUrlWithSize(imgList.get(0), skillViewHolder.binding.ivPicture, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        } else {
            GlideImageLoader.displayUrlWithSize(mList.get(position).skillImage, skillViewHolder.binding.ivPicture, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        }

        skillViewHolder.binding.tvSkillName.setText(mList.get(position).skillName);
        // The text is formatNumber's output for unitPrice, then the cached coin name, then a
        // per-hour suffix.
        skillViewHolder.binding.tvPrice.setText(StringUtil.formatNumber(mList.get(position).unitPrice) + CacheManager.getInstance().getCoinName() + "/小时");
        // The flag defaults to 1 when nothing is cached, so the price shows unless the cache holds
        // a value other than 1.
        if ((int) CacheManager.getInstance().get("androidCoinShow", Integer.valueOf(1)) == 1) {
            skillViewHolder.binding.tvPrice.setVisibility(View.VISIBLE);
        }else {
            skillViewHolder.binding.tvPrice.setVisibility(View.GONE);
        }

        skillViewHolder.binding.tvWord.setText(mList.get(position).skillTextDescription);

        if (mList.get(position).appSkillTagVOList != null && mList.get(position).appSkillTagVOList.size() > 0) {
            skillViewHolder.binding.rvLabel.setVisibility(View.VISIBLE);
            // The layout manager and adapter are replaced on each bind, so a recycled grid never
            // keeps the previous row's tags.
            skillViewHolder.binding.rvLabel.setLayoutManager(new GridLayoutManager(mContext,5,RecyclerView.VERTICAL,false));
            BaseRecyclerAdapter<String> skillAdapter = new SkillLabelAdapter(mContext);

            skillViewHolder.binding.rvLabel.setAdapter(skillAdapter);
            //先移除再添加，避免重复叠加间距
            skillViewHolder.binding.rvLabel.removeItemDecoration(itemDecoration);
            skillViewHolder.binding.rvLabel.addItemDecoration(itemDecoration);

            // Tag names are copied, in list order, into plain strings for the label adapter.
            List<String> lable = new ArrayList<>();
            for (AppSkillTagVO vo : mList.get(position).appSkillTagVOList){
                lable.add(vo.skillTagName);
            }
            skillAdapter.setList(lable);
        }else {
            skillViewHolder.binding.rvLabel.setVisibility(View.GONE);
        }

        skillViewHolder.binding.layoutItemHomePageSkill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }

                // TYPE is fixed at 1. userId and skillTypeId come from the entry at the position
                // captured when the row was bound.
                ARouter.getInstance().build("/YLSeek/SkillOverviewActivity")
                        .withInt("TYPE", 1)
                        .withLong("userId", mList.get(position).userId)
                        .withLong("skillTypeId", mList.get(position).skillTypeId)
                        .navigation();

            }
        });
    }

    /**
     * Holder keeps the binding for the picture, texts, label grid and the clickable card root.
     */
    class HomePageSkillViewHolder extends RecyclerView.ViewHolder {
        ItemHomePageSkillBinding binding;

        public HomePageSkillViewHolder(ItemHomePageSkillBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
