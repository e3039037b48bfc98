/*
 * Each AppTrendsRecord from the base adapter's list goes to the layout as its bean. The year
 * label, date, avatar and chat prompt are then set in code from createTime and type. A row has two
 * click paths. The avatar builds the ARouter home-page route with the record's fkId as userId, and
 * the chat prompt opens a chat room for that fkId. Both listeners are rebuilt on each bind and
 * read the record at the captured position.
 */
package com.evvovia.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.commonview.helper.ChatNavigator;
import com.evvovia.libuser.model.AppTrendsRecord;
import com.evvovia.me.R;
import com.evvovia.me.databinding.ItemMyTimeAxisBinding;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.utils.DateUtils;
import com.evvovia.util.utils.FastClickUtil;

/**
 * Timeline of the user's trend records. Each row shows the MM/dd date and an avatar or fixed icon
 * chosen by type. The year label appears on the first row of each year.
 */
public class TimeAxisAdapter extends BaseRecyclerAdapter<AppTrendsRecord> {
    /**
     * Kept so the year-unit string resource can be looked up while binding.
     */
    private Context context;

    public TimeAxisAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMyTimeAxisBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_my_time_axis, parent, false);
        return new TimeAxisHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        TimeAxisHolder timeAxisHolder = (TimeAxisHolder) holder;
        // The layout's bound expressions are applied before the views set in code below, so the
        // values set in code are the last ones written.
        timeAxisHolder.binding.setBean(mList.get(position));
        timeAxisHolder.binding.executePendingBindings();
        //年
        String year = new DateUtils(mList.get(position).createTime).format("yyyy");
        // The first record of a year in list order claims its label, whatever order the rows
        // are bound in: a row shows the year when it is the first row or the row above it is
        // in a different year.
        boolean firstOfYear = position == 0
                || !year.equals(new DateUtils(mList.get(position - 1).createTime).format("yyyy"));
        // Example: rows 0 and 1 fall in one year and row 2 in the year before. Row 0 shows the
        // label, row 1 hides it, and row 2 shows the earlier year. Each label is followed by the
        // common_unit_year string.
        if (!firstOfYear) {
            timeAxisHolder.binding.tvYear.setVisibility(View.GONE);
        } else {
            timeAxisHolder.binding.tvYear.setVisibility(View.VISIBLE);
            timeAxisHolder.binding.tvYear.setText(year + context.getResources().getString(R.string.common_unit_year));
        }
        //时间
        timeAxisHolder.binding.tvTime.setText(new DateUtils(mList.get(position).createTime).format("MM/dd"));
        //头像，文案，角标
        switch (mList.get(position).type) {
            // The type chooses the row's look. Most handled types load source as an avatar URL
            // through Glide, while 20 and 23 use fixed drawables. Types 7 and 8 show the tag view,
            // and 3, 4, 5 and 22 show a chat prompt whose text depends on the type.
            case 1:
            case 2:
            case 6:
            case 21:
                GlideImageLoader.displayUrl(mList.get(position).source, timeAxisHolder.binding.ivAvatar);
                timeAxisHolder.binding.ivTag.setVisibility(View.GONE);
                timeAxisHolder.binding.tvChat.setVisibility(View.GONE);
                break;
            case 5:
            case 22:
                GlideImageLoader.displayUrl(mList.get(position).source, timeAxisHolder.binding.ivAvatar);
                timeAxisHolder.binding.ivTag.setVisibility(View.GONE);
                timeAxisHolder.binding.tvChat.setVisibility(View.VISIBLE);
                timeAxisHolder.binding.tvChat.setText("远离默默守护的好人卡");
                break;
            case 3:
                GlideImageLoader.displayUrl(mList.get(position).source, timeAxisHolder.binding.ivAvatar);
                timeAxisHolder.binding.ivTag.setVisibility(View.GONE);
                timeAxisHolder.binding.tvChat.setVisibility(View.VISIBLE);
                timeAxisHolder.binding.tvChat.setText("聊聊共同兴趣");
                break;
            case 4:
                GlideImageLoader.displayUrl(mList.get(position).source, timeAxisHolder.binding.ivAvatar);
                timeAxisHolder.binding.ivTag.setVisibility(View.GONE);
                timeAxisHolder.binding.tvChat.setVisibility(View.VISIBLE);
                timeAxisHolder.binding.tvChat.setText("问问Ta的近况");
                break;
            case 7:
            case 8:
                GlideImageLoader.displayUrl(mList.get(position).source, timeAxisHolder.binding.ivAvatar);
                timeAxisHolder.binding.ivTag.setVisibility(View.VISIBLE);
                timeAxisHolder.binding.tvChat.setVisibility(View.GONE);
                break;
            case 9:
            case 10:
                GlideImageLoader.displayUrl(mList.get(position).source, timeAxisHolder.binding.ivAvatar);
                timeAxisHolder.binding.ivTag.setVisibility(View.GONE);
                timeAxisHolder.binding.tvChat.setVisibility(View.GONE);
                break;
            case 20:
                // No URL is loaded for this type; the avatar comes from a bundled drawable, so
                // source is not read.
                timeAxisHolder.binding.ivAvatar.setImageResource(R.mipmap.icon__my_time_axis_anchor);
                timeAxisHolder.binding.ivTag.setVisibility(View.GONE);
                timeAxisHolder.binding.tvChat.setVisibility(View.GONE);
                break;
            case 23:
                timeAxisHolder.binding.ivAvatar.setImageResource(R.mipmap.icon__my_time_axis_withdrawal);
                timeAxisHolder.binding.ivTag.setVisibility(View.GONE);
                timeAxisHolder.binding.tvChat.setVisibility(View.GONE);
                break;
            // Any other type changes none of the avatar, tag or chat prompt views.
            default:
                break;
        }
        //点击头像
        timeAxisHolder.binding.ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // Types 3, 4, 5, 9, 10 and 22 navigate, and only when fkId is non-zero; a zero
                // fkId makes the tap do nothing. Types 9 and 10 navigate here even though they
                // show no chat prompt.
                switch (mList.get(position).type) {
                    case 3:
                    case 4:
                    case 5:
                    case 9:
                    case 10:
                    case 22:
                        if (mList.get(position).fkId != 0) {
                            ARouter.getInstance().build("/YLHomePage/HomePageActivity")
                                    .withLong("userId", mList.get(position).fkId)
                                    .navigation();
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        //聊聊共同兴趣｜问问Ta的近况｜远离默默守护的好人卡
        timeAxisHolder.binding.tvChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // The prompt is visible only for types 3, 4, 5 and 22, so only those rows can
                // reach this call. The other three arguments are fixed.
                ChatNavigator.openChatRoom(mList.get(position).fkId, "", true, 0);
            }
        });
    }

    public class TimeAxisHolder extends RecyclerView.ViewHolder {

        ItemMyTimeAxisBinding binding;

        public TimeAxisHolder(@NonNull ItemMyTimeAxisBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }
}
