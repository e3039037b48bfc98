/*
 * Single-choice list of report reasons, where each row shows a UserAppealTypeVO name and a
 * selection marker. selectedPosition holds the one chosen row. A tap on a different row moves the
 * selection, redraws the whole list and then notifies the item listener.
 */
package com.evvovia.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.bususer.model.UserAppealTypeVO;
import com.evvovia.home.R;
import com.evvovia.home.databinding.ItemUserReportBinding;

public class UserReportAdapter extends BaseRecyclerAdapter<UserAppealTypeVO> {

    /**
     * -1 means nothing is selected yet, so no row matches it on the first bind.
     */
    private int selectedPosition = -1;

    public UserReportAdapter(Context mContext) {
        super(mContext);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemUserReportBinding reportBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_user_report, parent, false);

        return new UserReportViewHolder(reportBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        UserReportViewHolder reportViewHolder = (UserReportViewHolder) holder;
        reportViewHolder.binding.executePendingBindings();

        // Each bind sets both the background and the icon for either state, so recycled holders
        // never keep a stale marker.
        if (selectedPosition == position) {
            reportViewHolder.binding.ivSelect.setBackgroundResource(R.drawable.bg_report_select);
            reportViewHolder.binding.ivSelect.setImageResource(R.mipmap.icon_report_select);
        } else {
            reportViewHolder.binding.ivSelect.setBackgroundResource(R.drawable.bg_report_select_un);
            // Resource 0 clears the check icon, leaving only the unselected background.
            reportViewHolder.binding.ivSelect.setImageResource(0);
        }

        reportViewHolder.binding.tvName.setText(mList.get(position).appealTypeName);

        reportViewHolder.binding.layoutUserReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the row that is already selected does nothing: there is no deselect and
                // the listener is not called again.
                if (selectedPosition != position) {
                    selectedPosition = position;
                    // A full refresh is used so the previously selected row, wherever it is,
                    // rebinds without its marker.
                    notifyDataSetChanged();

                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(position, mList.get(position));
                    }
                }
            }
        });
    }

    class UserReportViewHolder extends RecyclerView.ViewHolder {

        ItemUserReportBinding binding;

        public UserReportViewHolder(ItemUserReportBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
