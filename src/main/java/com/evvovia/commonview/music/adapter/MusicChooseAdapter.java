/*
 * Lists local music items, with one click listener shared by every row and its select button. The
 * listener tells the two apart by view id and reads the row position from the tag that bind sets.
 * A select-button tap is filtered by selectionDisabled and fast-click checks, then reports
 * onUpload or onSelect depending on uploadMode. A row tap always reports onItemClick. In upload
 * mode bind also shows each item's upload state on the select button.
 */
package com.evvovia.commonview.music.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.commonview.R;
import com.evvovia.commonview.music.bean.MusicChooseBean;
import com.evvovia.commonview.music.listener.MusicChooseListener;
import com.evvovia.util.utils.FastClickUtil;

import java.util.ArrayList;
import java.util.List;

public class MusicChooseAdapter extends RecyclerView.Adapter<MusicChooseAdapter.MusicViewHolder> {
    private Context context;
    private List<MusicChooseBean> items = new ArrayList<>();
    private LayoutInflater inflater;
    private MusicChooseListener<MusicChooseBean> listener;//选中的监听

    private boolean uploadMode = true;   //上传模式  true:上传模式  false:仅仅是选择模式
    private boolean selectionDisabled = false;  // 为true时点击选择按钮无效

    private View.OnClickListener clickListener;

    public MusicChooseAdapter(Context context, List<MusicChooseBean> items) {
        this.context = context;
        // Keeps the list passed in, not a copy, so getList returns that same list and the caller's
        // changes show after a notify.
        this.items = items;
        inflater = LayoutInflater.from(context);
        // Built once and shared by all holders; it reads the position from the clicked view's tag
        // instead of capturing it.
        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.tvSelect) {

                    // Blocks only the select button; row taps still reach onItemClick.
                    if (selectionDisabled) {
                        return;
                    }

                    if (FastClickUtil.isFastClick()){
                        return;
                    }
                    // The tag is the position set in bind; a view with no tag yet is ignored.
                    if (view.getTag() != null) {
                        if (listener != null) {
                            int position = (int) view.getTag();
                            MusicChooseBean item = MusicChooseAdapter.this.items.get(position);
                            // In upload mode a tap reports onUpload, and only for items with a
                            // non-empty path. Outside upload mode it reports onSelect.
                            if (uploadMode) {  //上传模式
                                if (!TextUtils.isEmpty(item.getPath())) {
                                    listener.onUpload(item, position);
                                }
                            } else {
                                listener.onSelect(item, position);
                            }

                        }
                    }
                } else {
                    // Row taps skip the disabled and fast-click checks that the select button has.
                    if (view.getTag() != null) {
                        if (listener != null) {
                            int position = (int) view.getTag();
                            MusicChooseBean item = MusicChooseAdapter.this.items.get(position);
                            listener.onItemClick(item, position);
                        }
                    }
                }
            }
        };

    }

    @NonNull
    @Override
    public MusicViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_music_choose_local, viewGroup, false);
        return new MusicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MusicViewHolder musicViewHolder, int i) {
        musicViewHolder.bind(items.get(i), i);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public List<MusicChooseBean> getList() {
        return items;
    }

    class MusicViewHolder extends RecyclerView.ViewHolder {
        TextView selectView;    //上传状态
        TextView nameView;
        TextView authorView;
        TextView durationView;

        public MusicViewHolder(View itemView) {
            super(itemView);
            selectView = itemView.findViewById(R.id.tvSelect);
            nameView = itemView.findViewById(R.id.tv_music_name);
            authorView = itemView.findViewById(R.id.tv_music_author);
            durationView = itemView.findViewById(R.id.tv_duration);
            selectView.setOnClickListener(clickListener);
            itemView.setOnClickListener(clickListener);
        }

        void bind(MusicChooseBean data, int position) {
            // Both tags are rewritten on every bind because holders are recycled and the shared
            // listener takes the position from them.
            selectView.setTag(position);
            itemView.setTag(position);
            // Name, author and duration are filled only for items with a non-empty path, and
            // cleared otherwise.
            if (!TextUtils.isEmpty(data.getPath())) {
                nameView.setText(data.getName());
                authorView.setText(data.getAuthor());
                durationView.setText(data.getDuration());
            } else {
                nameView.setText("");
                authorView.setText("");
                durationView.setText("");
            }

            // The color is reset to textColor3 first so a recycled row that showed "已上传" loses
            // textColor9. States map as: -2 failed, -1 not uploaded, 0 uploading, and any other
            // value (for example 1) uploaded. Outside upload mode bind leaves the select text and
            // color as they were.
            if (uploadMode) {//上传模式
                selectView.setTextColor(ContextCompat.getColor(context, R.color.textColor3));
                if (data.getUploadState() == -2) {
                    selectView.setText("上传失败");
                } else if (data.getUploadState() == -1) {
                    selectView.setText("未上传");
                } else if (data.getUploadState() == 0) {
                    selectView.setText("正在上传");
                } else {
                    selectView.setText("已上传");
                    selectView.setTextColor(ContextCompat.getColor(context, R.color.textColor9));
                }
            }
        }
    }

    /**
     * @param uploadMode 是否是上传模式  true:上传模式  false:仅仅是选择模式
     */
    public void setUploadMode(boolean uploadMode) {
        // Click handling changes at once. The labels change only when rows are next bound, since
        // no notify is sent here.
        this.uploadMode = uploadMode;
    }

    public void setSelectionDisabled(boolean selectionDisabled) {
        // Checked at click time, so it takes effect on the next tap without rebinding.
        this.selectionDisabled = selectionDisabled;
    }

    public void setOnItemClickListener(MusicChooseListener<MusicChooseBean> listener) {
        this.listener = listener;
    }
}
