/*
 * Binds guard ranking rows (GuardRankVO) to item_guard_contribution with a charm icon. When a
 * row's vagueFlag is 1, its identity is hidden: the avatar is blurred and the name is replaced by
 * the user id.
 */
package com.evvovia.ranking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.buscommon.model.GuardRankVO;
import com.evvovia.commonview.helper.CharmIconLoader;
import com.evvovia.ranking.R;
import com.evvovia.ranking.databinding.ItemGuardContributionBinding;
import com.evvovia.util.glide.GlideImageLoader;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class GuardRankAdapter extends BaseRecyclerAdapter<GuardRankVO> {
    private Context context;
    /**
     * One blur transformation of radius 90, built once in the constructor and reused for every
     * blurred avatar.
     */
    private MultiTransformation glideOptions;

    public GuardRankAdapter(Context context) {
        super(context);
        this.context = context;
        this.glideOptions = new MultiTransformation<>(new BlurTransformation(90));

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GuardRankAdapter.GuardRankViewHolder vh = (GuardRankAdapter.GuardRankViewHolder) holder;
        vh.binding.executePendingBindings();
        vh.binding.setBean(mList.get(position));
        // The charm icon is set on every bind, because the same icon appears on each row.
        CharmIconLoader.showCharmIcon(vh.binding.ivCoin);

        long uid = CacheManager.getInstance().get("uid", 0L);
        // 模糊标记为1时头像做模糊处理
        if (mList.get(position).vagueFlag == 1) {
            // Glide loads the avatar through the blur transformation. Only vagueFlag equal to 1
            // takes this path; any other value shows the plain avatar and username.
            Glide.with(context).load(mList.get(position).avatar)
                    .apply(RequestOptions.bitmapTransform(glideOptions))
                    .into(vh.binding.avatar);
            // Shows "UID：" followed by the numeric userId in place of the username.
            vh.binding.name.setText("UID：" + mList.get(position).userId);
        } else {
            // The normal path loads the avatar unmodified through the shared image loader.
            GlideImageLoader.displayUrl(mList.get(position).avatar, vh.binding.avatar);
            vh.binding.name.setText(mList.get(position).username);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGuardContributionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_guard_contribution, parent, false);
        return new GuardRankAdapter.GuardRankViewHolder(binding);
    }

    public class GuardRankViewHolder extends RecyclerView.ViewHolder {

        ItemGuardContributionBinding binding;

        public GuardRankViewHolder(@NonNull ItemGuardContributionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
