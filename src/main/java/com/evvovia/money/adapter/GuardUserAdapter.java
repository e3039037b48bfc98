/*
 * Shows the current user's guard entries. setBean hands each whole entry to the layout, and the
 * code adds only the renew badge and the renew tap. Both depend on the same test against
 * HttpManager.getUid(). The badge appears only for an entry that is overdue (isOverdue == 1) and
 * owned by the current user. Only the owner's tap opens the guard-open screen. Taps on other
 * users' entries do nothing.
 */
package com.evvovia.money.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.base.http.HttpManager;
import com.evvovia.buscommon.model.GuardUserVO;
import com.evvovia.money.R;
import com.evvovia.money.databinding.ItemMyGuardBinding;
import com.evvovia.util.utils.FastClickUtil;

/**
 * @Description 我的守护
 */
public class GuardUserAdapter extends BaseRecyclerAdapter<GuardUserVO> {
    public GuardUserAdapter(Context mContext) {
        super(mContext);
    }

    public class MyGuardViewHolder extends RecyclerView.ViewHolder {
        ItemMyGuardBinding binding;

        public MyGuardViewHolder(ItemMyGuardBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyGuardViewHolder viewHolder = (MyGuardViewHolder) holder;
        viewHolder.binding.executePendingBindings();
        // setBean passes the entry to the layout's binding expressions, so its text fields are
        // filled by the layout, not here.
        viewHolder.binding.setBean(mList.get(position));
        // Visibility is set in both branches because recycled holders would otherwise keep the
        // previous row's badge.
        if (mList.get(position).isOverdue == 1 && mList.get(position).userId == HttpManager.getUid()) {
            viewHolder.binding.ivGuardContinue.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.ivGuardContinue.setVisibility(View.GONE);
        }
        viewHolder.binding.layoutMyGuard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // Renewal passes the entry's anchorId, not its userId, so the guard-open screen
                // targets the guarded anchor.
                if (mList.get(position).userId == HttpManager.getUid()) {
                    //续费
                    ARouter.getInstance().build("/YLMoney/GuardOpenActivity").withLong("userId", mList.get(position).anchorId).navigation();
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMyGuardBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_my_guard, parent, false);
        return new MyGuardViewHolder(mBinding);
    }
}
