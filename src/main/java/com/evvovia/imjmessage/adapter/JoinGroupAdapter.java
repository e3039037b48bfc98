/*
 * Backs a RecyclerView of joined groups, taking its row count from the items list.
 * onCreateViewHolder inflates item_my_join_group and hands the row to a holder that looks up the
 * row's views by id.
 */
package com.evvovia.imjmessage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evvovia.imjmessage.R;

import java.util.ArrayList;
import java.util.List;

public class JoinGroupAdapter extends RecyclerView.Adapter {
    /**
     * The list starts empty, so getItemCount returns 0 until entries are added.
     */
    private List<String> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        if (payloads.size() > 0) {
            payloads.get(0);


        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        parent.getContext();
        // Inflates with attachToRoot false so that RecyclerView itself adds the row to the parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_join_group, parent, false);
        return new JoinGroupViewHolder(view);
    }

    /**
     * Static, so holders keep no reference to the adapter instance.
     */
    static class JoinGroupViewHolder extends RecyclerView.ViewHolder {
        JoinGroupViewHolder(@NonNull View itemView) {
            super(itemView);
            // Each lookup expects an id defined in item_my_join_group; findViewById returns null
            // for an id the layout lacks.
            RelativeLayout headLayout = itemView.findViewById(R.id.headRl);
            RelativeLayout singAvatarLayout = itemView.findViewById(R.id.singAvatarRl);
            RoundedImageView singAvatarImage = itemView.findViewById(R.id.singAvatarIv);
            RelativeLayout groupAvatarLayout = itemView.findViewById(R.id.groupAvatarRl);
            RoundedImageView avatarImage1 = itemView.findViewById(R.id.avatarIv1);
            RoundedImageView avatarImage2 = itemView.findViewById(R.id.avatarIv2);
            RoundedImageView avatarImage3 = itemView.findViewById(R.id.avatarIv3);
            RoundedImageView avatarImage4 = itemView.findViewById(R.id.avatarIv4);

            TextView nameText = itemView.findViewById(R.id.nameTv);
            TextView timeText = itemView.findViewById(R.id.timeTv);
            TextView unReadCountText = itemView.findViewById(R.id.unReadCountTv);

        }
    }
}
