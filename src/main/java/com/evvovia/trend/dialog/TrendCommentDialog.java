/*
 * onCreateView reads the trend from the arguments, wires the list and the send button, and starts
 * the first load. sendComment posts the trimmed text. On success it clears the field and calls
 * loadComments(true), which replaces the adapter's rows with the first page and, in that case
 * only, adds one to the trend's count and publishes it. Both replies treat errCode 1 as success.
 */
package com.evvovia.trend.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.data.TotalFlagsHolder;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.http.ObjectJsonCallback;
import com.evvovia.base.http.PageInfo;
import com.evvovia.base.http.PageListCallback;
import com.evvovia.base.http.PageListJsonCallback;
import com.evvovia.base.modelvo.HttpNone_Ret;
import com.evvovia.buscommon.modelvo.ApiUserVideo;
import com.evvovia.buscommon.modelvo.ApiUsersVideoComments;
import com.evvovia.buscommon.modelvo.ApiUsersVideoComments_RetPageArr;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.trend.R;
import com.evvovia.trend.databinding.ItemTrendCommentBinding;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The comments of one trend (argument "beans", the ApiUserVideo): lists them from the server and
 * sends a new one. After a comment is sent the list is read again; the new count goes to the
 * listener and, as a TotalFlagsHolder (total = trend id, flags = count), to the lists on the bus.
 */
public class TrendCommentDialog extends DialogFragment {
    /**
     * Only page 0 is requested, with this size, and each load replaces the whole list.
     */
    private static final int PAGE_SIZE = 30;

    /**
     * Null when the arguments lack "beans"; loadComments and sendComment then return at once.
     */
    private ApiUserVideo video;
    private OnCommentNumChangeListener onCommentNumChangeListener;
    private final CommentAdapter adapter = new CommentAdapter();
    private TextView tvCommentTitle;
    private EditText etComment;

    public interface OnCommentNumChangeListener {
        void onChange(int total);
    }

    public void setOnCommentNumChangeListener(OnCommentNumChangeListener listener) {
        onCommentNumChangeListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_trend_comment, container, false);
        // The key must match the one the caller stores the trend under.
        video = getArguments() == null ? null : (ApiUserVideo) getArguments().getParcelable("beans");
        tvCommentTitle = view.findViewById(R.id.tvCommentTitle);
        etComment = view.findViewById(R.id.etComment);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        view.findViewById(R.id.tvSend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendComment();
            }
        });
        // false: the first load only fills the list and the title and counts nothing new.
        loadComments(false);
        return view;
    }

    /**
     * changed is true only after a successful send. The count shown comes from video.comments, not
     * from the list's length. With comments 5, a load after sending shows 6, stores 6 back in
     * video.comments, tells the listener 6 and posts a holder with the trend id and 6. A plain
     * load shows 5 and posts nothing.
     */
    private void loadComments(final boolean changed) {
        if (video == null) {
            return;
        }
        HttpManager.getInstance().get("/api/dynamic/getCommentList", "/api/dynamic/getCommentList")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("id", video.id)
                .params("pageIndex", 0)
                .params("pageSize", PAGE_SIZE)
                .execute(new PageListJsonCallback(new PageListCallback<ApiUsersVideoComments>() {
                    @Override
                    public void onHttpRet(int errCode, String msg, PageInfo pageInfo, List<ApiUsersVideoComments> list) {
                        // A failed reply or a null list leaves the rows and title as they were,
                        // and after a send the count is then not raised either.
                        if (errCode != 1 || list == null) {
                            return;
                        }
                        adapter.setList(list);
                        int total = changed ? video.comments + 1 : video.comments;
                        if (tvCommentTitle != null) {
                            tvCommentTitle.setText(tvCommentTitle.getContext().getString(R.string.trend_comment_title, total));
                        }
                        if (changed) {
                            // Storing the new count makes a later reload after another send add
                            // one to the updated figure, not the original.
                            video.comments = total;
                            if (onCommentNumChangeListener != null) {
                                onCommentNumChangeListener.onChange(total);
                            }
                            TotalFlagsHolder holder = new TotalFlagsHolder();
                            holder.total = video.id;
                            holder.flags = total;
                            EventBus.getDefault().post(holder);
                        }
                    }
                }, ApiUsersVideoComments_RetPageArr.class));
    }

    private void sendComment() {
        // Trimmed first, so text made only of spaces sends nothing.
        final String content = etComment.getText().toString().trim();
        if (video == null || TextUtils.isEmpty(content)) {
            return;
        }
        // Same common parameters as the list request, plus the trend id and the text.
        HttpManager.getInstance().get("/api/dynamic/addComment", "/api/dynamic/addComment")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("id", video.id)
                .params("content", content)
                .execute(new ObjectJsonCallback(new ObjectCallback<HttpNone>() {
                    @Override
                    public void onHttpRet(int errCode, String msg, HttpNone none) {
                        if (errCode == 1) {
                            // The field is cleared only on success, so a failed send keeps the
                            // text while the server's msg is shown.
                            etComment.setText("");
                            // Reloads the first page so the list shows the server's rows, and
                            // raises the count by one.
                            loadComments(true);
                        } else {
                            ToastUtil.showToast(msg);
                        }
                    }
                }, HttpNone_Ret.class));
    }

    /**
     * Holds its own copy of the rows; setList replaces them all and redraws every row.
     */
    private static class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.Vh> {
        private final List<ApiUsersVideoComments> list = new ArrayList<>();

        void setList(List<ApiUsersVideoComments> data) {
            list.clear();
            list.addAll(data);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemTrendCommentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_trend_comment, parent, false);
            return new Vh(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull Vh holder, int position) {
            ApiUsersVideoComments comment = list.get(position);
            // Bindings run at once here, so the layout's own expressions are applied before the
            // direct sets below, which then stay on screen.
            holder.binding.setViewModel(comment);
            holder.binding.executePendingBindings();
            GlideImageLoader.displayUrl(comment.avatar, holder.binding.ivAvatar);
            holder.binding.tvName.setText(comment.userName);
            holder.binding.tvComment.setText(comment.content);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        static class Vh extends RecyclerView.ViewHolder {
            final ItemTrendCommentBinding binding;

            Vh(ItemTrendCommentBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
