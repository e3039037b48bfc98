/*
 * Renders a ranking list in which each row shows the rank number, user name, formatted delta
 * amount with the coin icon, and avatar with an optional noble frame. Each row also shows a sex
 * and age badge and optional wealth and noble grade images. Data arrives either through addRanks,
 * which appends to the current rows, or through setData, which replaces them, and both redraw the
 * whole list. Tapping an avatar dispatches a user-card event on MessageBus carrying that row's
 * userId.
 */
package com.evvovia.livecommon.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evvovia.base.constants.AppConstants;
import com.evvovia.base.prefs.MessageBus;
import com.evvovia.commonview.helper.IconLoader;
import com.evvovia.commonview.helper.SexBadgeView;
import com.evvovia.libuser.model.RanksDto;
import com.evvovia.livecommon.R;
import com.evvovia.livecommon.event.UserCardEvent;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class RankAdapter extends RecyclerView.Adapter<RankAdapter.RankViewHolder> {
    private Context context;
    /**
     * Owned by the adapter: both addRanks and setData copy entries into it, so the caller can
     * change its own list afterwards without affecting the rows.
     */
    private List<RanksDto> ranks = new ArrayList<>();

    public RankAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends without dropping existing rows. Calling it twice with the same list shows those
     * entries twice.
     */
    public void addRanks(List<RanksDto> ranks) {
        this.ranks.addAll(ranks);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RankViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.profit_itme, parent, false);
        return new RankViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RankViewHolder holder, int position) {
        // The number shown comes from the item's sort field, not from the position, so rows appear
        // in list order whatever sort values they carry.
        holder.rankNumber.setText(String.valueOf(ranks.get(position).sort));
        holder.nameText.setText(ranks.get(position).username);
        holder.moneyText.setText(StringUtil.formatNumber(ranks.get(position).delta));
        String url = ranks.get(position).avatar;

        GlideImageLoader.displayUrlWithSize(url, holder.avatarImage, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        // An empty frame URL clears the image with resource 0 instead of hiding the view, so a
        // recycled row does not keep the previous user's frame.
        if (!TextUtils.isEmpty(ranks.get(position).nobleAvatarFrame)) {
            GlideImageLoader.displayUrl(ranks.get(position).nobleAvatarFrame, holder.nobleFrameImage);
        } else {
            holder.nobleFrameImage.setImageResource(0);
        }
        IconLoader.showVcUnitIcon(holder.coinImage);
        SexBadgeView.getInstance().drawSexBadge(context, holder.sexLayout, ranks.get(position).sex, ranks.get(position).age);
        // The wealth grade view is instead removed from layout with GONE when empty and made
        // visible again when a URL is present. Both branches are needed so that recycled rows end
        // up in the right state.
        if (!TextUtils.isEmpty(ranks.get(position).wealthGradeImg)) {
            holder.wealthGradeImage.setVisibility(View.VISIBLE);
            GlideImageLoader.displayUrl(ranks.get(position).wealthGradeImg, holder.wealthGradeImage);
        } else {
            holder.wealthGradeImage.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(ranks.get(position).nobleGradeImg)) {
            GlideImageLoader.displayUrl(ranks.get(position).nobleGradeImg, holder.nobleGradeImage);
        } else {
            holder.nobleGradeImage.setImageResource(0);
        }
        // The listener captures the position at bind time and reads ranks at that index when
        // tapped. The boolean passed to UserCardEvent is always true here.
        holder.avatarImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageBus.getInstance().dispatch(AppConstants.EVENT_SHOW_USER_CARD, new UserCardEvent(ranks.get(position).userId, true));
            }
        });
    }

    @Override
    public int getItemCount() {
        return ranks.size();
    }

    public class RankViewHolder extends RecyclerView.ViewHolder {
        public TextView rankNumber;
        public ImageView nobleFrameImage;
        public RoundedImageView avatarImage;
        public TextView nameText;
        public LinearLayout sexLayout;
        public ImageView wealthGradeImage;
        public ImageView nobleGradeImage;
        public TextView moneyText;
        public ImageView coinImage;
        public RankViewHolder(@NonNull View itemView) {
            super(itemView);
            rankNumber = itemView.findViewById(R.id.ProfitNum_number);
            nobleFrameImage = itemView.findViewById(R.id.ivNobleAvatarFrame);
            avatarImage = itemView.findViewById(R.id.ProfitNum_headimage);
            nameText = itemView.findViewById(R.id.ProfitNum_name);
            sexLayout = itemView.findViewById(R.id.layoutSex);
            wealthGradeImage = itemView.findViewById(R.id.ivWealthGradeImg);
            nobleGradeImage = itemView.findViewById(R.id.ivNobleGrade);
            moneyText = itemView.findViewById(R.id.ProfitNum_money);
            coinImage = itemView.findViewById(R.id.ivCoin);

        }
    }

    /**
     * Clears and then copies, so the list shown is exactly the given ranks, and passing an empty
     * list empties the ranking.
     */
    public void setData(List<RanksDto> ranks) {
        this.ranks.clear();
        this.ranks.addAll(ranks);
        notifyDataSetChanged();
    }
}
