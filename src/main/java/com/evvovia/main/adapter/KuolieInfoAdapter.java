/*
 * Shows a scrolling list of kuolie entries, each bound into an item_kuolie_info data-binding row
 * that opens a detail page when tapped. replaceData swaps out the backing list and loadData
 * appends to it, and both redraw the whole list. Every position reports the same view type, so
 * onCreateViewHolder always builds a KuolieViewHolder. onBindViewHolder then binds the entry at
 * the same index through resolvePosition. The item count grows by one whenever the ads list holds
 * anything.
 */
package com.evvovia.main.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.evvovia.buscommon.AppKuolieBaseDTO;
import com.evvovia.libuser.model.AppAds;
import com.evvovia.main.R;
import com.evvovia.main.databinding.ItemKuolieInfoBinding;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.permission.common.PermissionHelper;
import com.evvovia.util.utils.FastClickUtil;

import java.util.ArrayList;
import java.util.List;

public class KuolieInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type that getItemViewType returns for every position; onBindViewHolder binds only
     * holders reporting this type.
     */
    private static final int AppAd_TYPE_KUOLIE = 8;

    /**
     * Only its size is read here, by getItemCount, to decide whether one extra trailing row is
     * counted.
     */
    private List<AppAds> ads = new ArrayList<>();
    private List<AppKuolieBaseDTO> kuolieItems = new ArrayList<>();
    private FragmentActivity activity;


    public KuolieInfoAdapter(FragmentActivity activity) {
        activity.getApplicationContext();
        this.activity = activity;
        new PermissionHelper(activity);
    }

    /**
     * Clears the current entries before copying the new ones, so a null argument leaves the
     * adapter empty and still triggers a full redraw.
     */
    public void replaceData(List<AppKuolieBaseDTO> appKuolieBaseDTO) {
        kuolieItems.clear();
        if (appKuolieBaseDTO != null) {
            kuolieItems.addAll(appKuolieBaseDTO);
        }
        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        //最后一条是广告
        return ads.size() == 0 ? kuolieItems.size() : kuolieItems.size() + 1;

    }

    /**
     * Appends a further page to the end of the existing entries. A null page adds nothing but
     * still redraws every row.
     */
    public void loadData(List<AppKuolieBaseDTO> appKuolieBaseDTO) {
        if (appKuolieBaseDTO != null) {
            kuolieItems.addAll(appKuolieBaseDTO);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Both log lines run on every bind, and the second serializes the entire entry list to
        // JSON each time, so its cost grows with the list.
        Log.i("test", "\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014 onBindViewHolder position=" + position);
        Log.i("test", "\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014 onBindViewHolder mList=" + JSON.toJSONString(kuolieItems));
        if (getItemViewType(position) == AppAd_TYPE_KUOLIE) {
            KuolieViewHolder h = (KuolieViewHolder) holder;
            // resolvePosition returns its argument unchanged, so adapter position 3 binds
            // kuolieItems.get(3).
            h.bind(kuolieItems.get(resolvePosition(position)));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both branches inflate the same layout, so the holder is a KuolieViewHolder whatever
        // viewType is passed in.
        if (viewType == AppAd_TYPE_KUOLIE) {
            ItemKuolieInfoBinding itemKuolieInfoBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), R.layout.item_kuolie_info, parent, false);
            return new KuolieViewHolder(itemKuolieInfoBinding);
        } else {
            ItemKuolieInfoBinding itemKuolieInfoBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), R.layout.item_kuolie_info, parent, false);
            return new KuolieViewHolder(itemKuolieInfoBinding);
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    /**
     * Keeps the row's binding; bind resets every view it touches, because holders are reused for
     * different entries.
     */
    public class KuolieViewHolder extends RecyclerView.ViewHolder {

        ItemKuolieInfoBinding binding;

        public KuolieViewHolder(ItemKuolieInfoBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        public void bind(final AppKuolieBaseDTO data) {
            binding.setViewModel(data);
            // Applies the view model immediately rather than on the next frame, so a recycled row
            // does not briefly show the previous entry's values.
            binding.executePendingBindings();

            // The listener is set again on every bind so that it captures this row's data.
            // FastClickUtil drops rapid repeat taps, and the entry's id is passed to the detail
            // page under the key "id".
            binding.rlAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (FastClickUtil.isFastClick()) {
                        return;
                    }
                    ARouter.getInstance().build("/YLMain/KuoliePageActivity")
                            .withLong("id", data.id).navigation();
                }
            });


            if (!TextUtils.isEmpty(data.icon)) {
                GlideImageLoader.displayUrl(data.icon, binding.ivThumb);
            } else {
                // Resource 0 clears the image, so a reused row does not keep the previous entry's
                // thumbnail.
                binding.ivThumb.setImageResource(0);
            }

            // Maps the four known secondType values to display labels. Any other non-empty value
            // still shows the layout, but with empty text.
            if (!TextUtils.isEmpty(data.secondType)) {
                binding.layoutSecondType.setVisibility(View.VISIBLE);
                String secondTypeTxt = "";
                if ("male".equals(data.secondType)) {
                    secondTypeTxt = "优质男";
                } else if ("female".equals(data.secondType)) {
                    secondTypeTxt = "优质女";
                } else if ("wxGroup".equals(data.secondType)) {
                    secondTypeTxt = "微信群";
                } else if ("qqGroup".equals(data.secondType)) {
                    secondTypeTxt = "qq群";
                }

                binding.tvSecondType.setText(secondTypeTxt);
            } else {
                binding.layoutSecondType.setVisibility(View.GONE);
                binding.tvSecondType.setText("");
            }

            // The update time lives inside layoutViewNum, so an empty timeString hides that whole
            // layout.
            if (!TextUtils.isEmpty(data.timeString)) {
                binding.layoutViewNum.setVisibility(View.VISIBLE);
                binding.tvUpdateTime.setText(data.timeString);
            } else {
                binding.layoutViewNum.setVisibility(View.GONE);
                binding.tvUpdateTime.setText("");
            }


            // viewNum is always shown as plain decimal text, for example 12 becomes "12".
            String text = "" + data.viewNum;
            binding.tvViewNum.setText(text);
        }
    }


    @Override
    public int getItemViewType(int position) {

        return AppAd_TYPE_KUOLIE;
    }

    private int resolvePosition(int position) {
        return position;
    }



}
