/*
 * Shows a row of user avatars. setAvatars copies the given list into the adapter's own list and
 * refreshes it. Each bound cell loads that user's userAvatar URL through GlideImageLoader into a
 * RoundedImageView, with the launcher icon as both placeholder and error image.
 */
package com.evvovia.commonview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evvovia.buscommon.modeldo.AppUserAvatar;
import com.evvovia.commonview.R;
import com.evvovia.util.glide.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class FansGroupAvatarAdapter extends RecyclerView.Adapter<FansGroupAvatarAdapter.AvatarViewHolder> {
    private Context context;
    /**
     * Owned by the adapter: callers' lists are copied in, so later changes to them show only after
     * setAvatars is called again.
     */
    private List<AppUserAvatar> avatars =new ArrayList<>();
    public FansGroupAvatarAdapter(Context context){
        this.context=context;
    }
    public void setAvatars(List<AppUserAvatar> avatars){
        // Clearing before adding makes this a replace: calling it twice with 5 avatars gives 5
        // cells, not 10.
        this.avatars.clear();
        this.avatars.addAll(avatars);
        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(@NonNull AvatarViewHolder holder, int position) {
        String avatarUrl=avatars.get(position).userAvatar;
        GlideImageLoader.displayUrlWithSize(avatarUrl,holder.avatarImage,R.mipmap.ic_launcher, R.mipmap.ic_launcher);
    }

    @NonNull
    @Override
    public AvatarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so layout_ attributes on the item's root are not resolved
        // against the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.fans_group_list_itme, null, false);
        return new AvatarViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return avatars.size();
    }

    public class AvatarViewHolder extends RecyclerView.ViewHolder {
      public RoundedImageView avatarImage;
        public AvatarViewHolder(@NonNull View itemView) {
            super(itemView);
            avatarImage=(RoundedImageView) itemView.findViewById(R.id.fansgroup_userimage);
        }
    }
}
