package com.evvovia.shortvideo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.shortvideo.modelvo.ShortVideoAppealTypeVO;
import com.evvovia.shortvideo.R;
import com.evvovia.shortvideo.databinding.ItemVideoReportBinding;

/**
 * 举报类型 (short video)
 */
public class VideoReportAdapter extends BaseRecyclerAdapter<ShortVideoAppealTypeVO> {

    /**
     * -1 means no reason is selected. At most one row can be selected at a time.
     */
    private int selectedPosition=-1;

    public VideoReportAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemVideoReportBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_video_report, parent, false);
        return new ReportViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ReportViewHolder reportViewHolder = (ReportViewHolder) holder;
        reportViewHolder.binding.executePendingBindings();
        // Both branches set background and image, so a recycled row never keeps the previous row's
        // look. Image 0 clears the tick icon.
        if (selectedPosition==position) {
            reportViewHolder.binding.ivSelect.setBackgroundResource(R.drawable.bg_report_select);
            reportViewHolder.binding.ivSelect.setImageResource(R.mipmap.icon_report_select);
        } else {
            reportViewHolder.binding.ivSelect.setBackgroundResource(R.drawable.bg_report_select_un);
            reportViewHolder.binding.ivSelect.setImageResource(0);
        }
        reportViewHolder.binding.tvName.setText(mList.get(position).appealTypeName);

        reportViewHolder.binding.layoutVideoReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the row that is already selected does nothing and does not fire the
                // callback again. The choice cannot be undone by tapping it.
                if (selectedPosition!=position) {
                    selectedPosition=position;
                    // A full redraw is needed because the previously selected row must also lose
                    // its highlight.
                    notifyDataSetChanged();
                    if(mOnItemClickListener!=null){
                        mOnItemClickListener.onItemClick(position,mList.get(position));
                    }
                }
            }
        });
    }

    class ReportViewHolder extends RecyclerView.ViewHolder {
        ItemVideoReportBinding binding;

        public ReportViewHolder(ItemVideoReportBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }
}
