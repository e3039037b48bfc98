/*
 * Shows a fixed set of three privilege cards, each with its own background, title, caption and
 * icon, chosen purely by position. There is no data list: getItemCount hard-codes three, and each
 * position from 0 to 2 maps to one hard-coded card. Items are inflated through data binding, and
 * the holder keeps the generated binding to reach its views.
 */
package com.evvovia.commonview.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.commonview.R;
import com.evvovia.commonview.databinding.FansPrivilegeItmeBinding;

public class FansPrivilegeAdapter extends RecyclerView.Adapter<FansPrivilegeAdapter.FansPrivilegeViewHolder> {
    @Override
    public void onBindViewHolder(@NonNull FansPrivilegeViewHolder holder, int position) {
        // Position alone picks the card: 0 uses the pink background and sign icon, 1 the blue
        // background and chat icon, 2 the yellow background and message icon.
        switch (position) {
            case 0:
                holder.binding.llBg.setBackgroundResource(R.drawable.bg_round_gradual_pink);
                holder.binding.tvTitle.setText("粉丝团专属进场标识");
                holder.binding.ivContent.setText("入团即可开启");
                holder.binding.ivIcon.setImageResource(R.mipmap.icon_fans_sign);
                break;
            case 1:
                holder.binding.llBg.setBackgroundResource(R.drawable.bg_round_gradual_blue);
                holder.binding.tvTitle.setText("粉丝团专属弹幕");
                holder.binding.ivContent.setText("主播一眼看到 即时互动");
                holder.binding.ivIcon.setImageResource(R.mipmap.icon_fans_chat);
                break;
            case 2:
                holder.binding.llBg.setBackgroundResource(R.drawable.bg_round_gradual_yellow);
                holder.binding.tvTitle.setText("粉丝团专属群");
                holder.binding.ivContent.setText("直播结束继续畅聊");
                holder.binding.ivIcon.setImageResource(R.mipmap.icon_fans_message);
                break;
            // Not reached while getItemCount returns 3; with a larger count, extra cards would
            // keep whatever their recycled view last showed.
            default:
                break;
        }
    }

    @NonNull
    @Override
    public FansPrivilegeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FansPrivilegeItmeBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.fans_privilege_itme,
                parent, false);
        return new FansPrivilegeViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // Must stay in step with the cases in onBindViewHolder; adding a card means raising this
        // count and adding a case.
        return 3;
    }

    public class FansPrivilegeViewHolder extends RecyclerView.ViewHolder {
        FansPrivilegeItmeBinding binding;

        public FansPrivilegeViewHolder(FansPrivilegeItmeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
