/*
 * Renders evaluations: each row shows the avatar and username of an AnchorCommentVO and fills a
 * flow layout with one pill per comment label. Each pill's text colour is the label's fontColor.
 * Its rounded background is the same colour with a fixed alpha prefix. Fixed fallback colours are
 * used whenever parsing throws. Rows with a null or empty commentList hide the flow layout.
 */
package com.evvovia.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.buscommon.model.CommentLableVO;
import com.evvovia.buscommon.model.AnchorCommentVO;
import com.evvovia.home.R;
import com.evvovia.home.databinding.ItemEvaluateBinding;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.utils.DrawableBuilder;

public class EvaluateAdapter extends BaseRecyclerAdapter<AnchorCommentVO> {

    public EvaluateAdapter(Context mContext) {
        super(mContext);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemEvaluateBinding evaluateBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_evaluate, parent, false);

        return new EvaluateViewHolder(evaluateBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        EvaluateViewHolder evaluateViewHolder = (EvaluateViewHolder) holder;
        evaluateViewHolder.binding.executePendingBindings();
        String img = mList.get(position).avatar;
        GlideImageLoader.displayUrlWithSize(img, evaluateViewHolder.binding.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);

        evaluateViewHolder.binding.tvUserName.setText(mList.get(position).username);

        if (mList.get(position).commentList != null && mList.get(position).commentList.size() > 0) {
            evaluateViewHolder.binding.flowLayoutEvaluateList.setVisibility(View.VISIBLE);
            // Recycled holders still hold the previous row's pills, so these are cleared before
            // the new labels are added.
            evaluateViewHolder.binding.flowLayoutEvaluateList.removeAllViews();

            for (CommentLableVO commentLableVO : mList.get(position).commentList) {
                // Inflated with no parent, so the root's layout attributes from that XML are not
                // applied before addView attaches it.
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_evaluate_info, null, false);
                TextView tv_name = view.findViewById(R.id.tvName);

                DrawableBuilder.DrawableBuilderConfig drawableBuilderConfig = DrawableBuilder.builder(0);

                try {
                    String fontColor = commentLableVO.fontColor;

                    if (!TextUtils.isEmpty(fontColor) && fontColor.contains("#")) {
                        // Rewrites "#RRGGBB" as "#33RRGGBB", giving the background alpha 0x33 (51
                        // of 255, about 20%). For example, "#FF5EC6" becomes "#33FF5EC6". A value
                        // that already has eight hex digits becomes ten digits and fails to parse.
                        fontColor = "#33" + fontColor.substring(fontColor.indexOf("#") + 1);
                    }
                    // Null, empty or otherwise unparsable values throw here and land in the catch,
                    // which applies the fixed fallback background.
                    drawableBuilderConfig.setSolidColor(Color.parseColor(fontColor));
                } catch (Exception e) {
                    drawableBuilderConfig.setSolidColor(Color.parseColor("#FFF1F8"));
                }
                drawableBuilderConfig.setCornerRadius(40.0F);
                tv_name.setBackground(drawableBuilderConfig.build());

                try {
                    // The text colour uses the unmodified fontColor, so the text stays opaque
                    // while the background is tinted. A failed parse falls back to a separate
                    // fixed text colour.
                    tv_name.setTextColor(Color.parseColor(commentLableVO.fontColor));
                } catch (Exception e) {
                    tv_name.setTextColor(Color.parseColor("#FF5EC6"));
                }
                tv_name.setText(commentLableVO.name);

                evaluateViewHolder.binding.flowLayoutEvaluateList.addView(view);
            }
        } else {
            evaluateViewHolder.binding.flowLayoutEvaluateList.setVisibility(View.GONE);
        }

    }

    /**
     * Holder keeps the binding for the avatar, username and flow layout views.
     */
    public class EvaluateViewHolder extends RecyclerView.ViewHolder {

        ItemEvaluateBinding binding;

        public EvaluateViewHolder(ItemEvaluateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
