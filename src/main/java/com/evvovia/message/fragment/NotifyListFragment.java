/*
 * Lists the notification kinds from a string array in a vertical RecyclerView, one row per title.
 * Tapping a row opens the detail list for that kind through ARouter. The array is read once in
 * initView and captured by the anonymous adapter, which sizes, fills and wires every row from it.
 */
package com.evvovia.message.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.base.base.BaseFragment;
import com.evvovia.message.R;
import com.evvovia.message.databinding.ItemNotifyBinding;

/**
 * The kinds of notification (R.array.message_notify_titles); a kind opens its notices in
 * NotifyDetailsListActivity, with its position + 1 as the notice id and its title.
 */
public class NotifyListFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notify_list;
    }

    @Override
    protected void initView() {
        // The array is final so the adapter and the click listeners can capture it. Row count,
        // titles and ids all come from this one array.
        final String[] titles = getResources().getStringArray(R.array.message_notify_titles);
        RecyclerView recyclerView = mParentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(new RecyclerView.Adapter<NotifyViewHolder>() {
            @NonNull
            @Override
            public NotifyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // The row is inflated against parent without attaching, because RecyclerView adds
                // the view itself.
                ItemNotifyBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_notify, parent, false);
                return new NotifyViewHolder(binding);
            }

            @Override
            public void onBindViewHolder(@NonNull NotifyViewHolder holder, final int position) {
                holder.binding.titleTv.setText(titles[position]);
                holder.binding.layoutNotifyItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This string must equal the destination's @Route path, or ARouter has
                        // nothing to open.
                        ARouter.getInstance().build("/YLMessage/NotifyDetailsListActivity")
                                .withLong("id", position + 1)
                                .withString("title", titles[position])
                                .navigation(getContext());
                    }
                });
            }

            @Override
            public int getItemCount() {
                return titles.length;
            }
        });
    }

    /**
     * Keeps the row's binding so that binding reaches titleTv and layoutNotifyItem without
     * searching the tree.
     */
    static class NotifyViewHolder extends RecyclerView.ViewHolder {
        final ItemNotifyBinding binding;

        NotifyViewHolder(ItemNotifyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
