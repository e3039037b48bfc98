/*
 * Shows topics as a RecyclerView list, each row an image and the topic name with a leading "#",
 * and opens the topic screen on tap. setList replaces the whole backing list and redraws every
 * row. Rows are filled only in the payload overload of onBindViewHolder, and only when no payload
 * is given, so a partial update that carries payloads leaves the row unchanged.
 */
package com.evvovia.trend.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.evvovia.libuser.entity.AppVideoTopic;
import com.evvovia.trend.R;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.utils.FastClickUtil;

import java.util.ArrayList;
import java.util.List;

public class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.TopicViewHolder> {
    /**
     * Taken from the parent in onCreateViewHolder, so it stays null until the first row is
     * created.
     */
    Context context;

    /**
     * Owned by the adapter; setList copies the caller's items into it instead of keeping the
     * caller's list.
     */
    List<AppVideoTopic> topics = new ArrayList<>();

    public TopicAdapter() {
    }

    /**
     * Left empty because RecyclerView calls the payload overload below, and that overload does all
     * the binding.
     */
    @Override
    public void onBindViewHolder(@NonNull TopicViewHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(@NonNull TopicViewHolder holder, int position, @NonNull List<Object> payloads) {
        // A full bind happens only for an empty payload list; any payload skips the row entirely.
        if (payloads.size() < 1) {
            AppVideoTopic topic = topics.get(position);
            // A fixed processing query is appended to the image URL, e.g. "a.jpg" becomes
            // "a.jpg?imageView2/5/w/360/h/360/q/90".
            String imagePath = topic.image + "?imageView2/5/w/" + "360" + "/h/" + "360" + "/q/" + "90";

            GlideImageLoader.displayUrlWithSize(imagePath, holder.image, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
            holder.topicName.setText("#" + topic.name);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap that FastClickUtil reports as too quick after the previous one is
                    // dropped, so one burst of taps opens one screen.
                    if (FastClickUtil.isFastClick()) {
                        return;
                    }
                    // The topic captured at bind time supplies the route extras, and its id is
                    // cast to int for the "id" extra.
                    ARouter.getInstance().build("/YLTrend/TrendTopicActivity")
                            .withInt("id", (int) topic.id)
                            .withString("title", topic.name)
                            .navigation();
                }
            });

        }
    }

    @NonNull
    @Override
    public TopicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new TopicViewHolder(LayoutInflater.from(context).inflate(R.layout.item_topic_big, parent, false));
    }

    @Override
    public int getItemCount() {
        return topics.size();
    }

    static class TopicViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView image;
        TextView topicName;

        public TopicViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.imgIv);
            topicName = itemView.findViewById(R.id.topicTv);
        }
    }

    /**
     * Clearing and refilling keeps the same list object, and notifyDataSetChanged then rebinds
     * every row. A null topicList throws from addAll after the list has already been cleared.
     */
    public void setList(List<AppVideoTopic> topicList) {
        topics.clear();
        topics.addAll(topicList);
        notifyDataSetChanged();
    }
}
