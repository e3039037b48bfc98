/*
 * Shows a fixed list of AppGradePrivilege items, one data-bound item_app_grade_privilege row per
 * item. The constructor takes a snapshot of the given items, onCreateViewHolder inflates the
 * binding, and onBindViewHolder passes the item at the row's position to the layout as its bean.
 */
package com.evvovia.me.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.libuser.model.AppGradePrivilege;
import com.evvovia.me.R;
import com.evvovia.me.databinding.ItemAppGradePrivilegeBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 等级特权
 */
public class GradePrivilegeAdapter extends RecyclerView.Adapter<GradePrivilegeAdapter.GradePrivilegeHolder> {
    private List<AppGradePrivilege> privileges=new ArrayList<>();

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list never
     * reach the rows. A null argument makes addAll throw.
     */
    public GradePrivilegeAdapter(List<AppGradePrivilege> privileges1 ) {
        this.privileges.clear();
        this.privileges.addAll(privileges1) ;
    }


    static class GradePrivilegeHolder extends RecyclerView.ViewHolder {

        ItemAppGradePrivilegeBinding binding;

        public GradePrivilegeHolder(ItemAppGradePrivilegeBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }

    @Override
    public void onBindViewHolder(GradePrivilegeHolder holder, int position) {
        holder.binding.setBean(privileges.get(position));
        // Evaluates the binding expressions now rather than on the next frame, so the row already
        // shows this bean when the bind returns.
        holder.binding. executePendingBindings();

    }

    @NonNull
    @Override
    public GradePrivilegeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemAppGradePrivilegeBinding util = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_app_grade_privilege, parent, false);

        return new GradePrivilegeHolder(util);
    }

    @Override
    public int getItemCount() {
        return privileges == null ? 0 : privileges.size();
    }

}
