/*
 * Fills a RecyclerView list of group members from the FansInfo items held in the base adapter's
 * mList, binding each row through the item_group_member data-binding layout. onCreateViewHolder
 * inflates a binding and wraps it in the inner holder. onBindViewHolder then reads the item at the
 * given position for the avatar, frame, name, sex badge and grade images, and wires a row click
 * that opens a home page by userId. Each optional image is either loaded or explicitly cleared,
 * because rows are recycled and would otherwise keep the previous member's image.
 */
package com.evvovia.imjmessage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.commonview.helper.SexBadgeView;
import com.evvovia.imjmessage.R;
import com.evvovia.imjmessage.databinding.ItemGroupMemberBinding;
import com.evvovia.libuser.model.FansInfo;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.utils.FastClickUtil;

public class GroupMemberAdapter extends BaseRecyclerAdapter<FansInfo> {
    public GroupMemberAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates without attaching to the parent (false), since RecyclerView attaches the row
        // itself; attaching here would add it twice.
        ItemGroupMemberBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext())
                , R.layout.item_group_member
                , parent
                , false);
        return new GroupMemberViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        GroupMemberViewHolder groupMemberViewHolder = (GroupMemberViewHolder) holder;
        // Flushes pending data-binding work right away, so the binding is current before the views
        // are set by hand below.
        groupMemberViewHolder.binding.executePendingBindings();

        String roomBackground = mList.get(position).avatar;
        // Uses the launcher icon as both placeholder and error image, so a null or failing avatar
        // URL still shows an icon.
        GlideImageLoader.displayUrlWithSize(roomBackground, groupMemberViewHolder.binding.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        if (!TextUtils.isEmpty( mList.get(position).nobleAvatarFrame) ){
            GlideImageLoader.displayUrl(mList.get(position).nobleAvatarFrame , groupMemberViewHolder.binding.ivNobleAvatarFrame );
        }else {
            // Resource id 0 removes any drawable, clearing a frame left over from a recycled row.
            groupMemberViewHolder.binding.ivNobleAvatarFrame.setImageResource(0);
        }
        String name = mList.get(position).username;
        groupMemberViewHolder.binding.tvName.setText(name);
        //男，女的
        SexBadgeView.getInstance().drawSexBadge(mContext , groupMemberViewHolder.binding.layoutSex , mList.get(position).sex , mList.get(position).age );
        //财富
        if (!TextUtils.isEmpty( mList.get(position).wealthGradeImg )){
            groupMemberViewHolder.binding.ivWealthGradeImg.setVisibility(View.VISIBLE);
            GlideImageLoader.displayUrl(mList.get(position).wealthGradeImg , groupMemberViewHolder.binding.ivWealthGradeImg );
        }else {
            // GONE rather than INVISIBLE, so a member without a wealth grade takes up no space in
            // the row.
            groupMemberViewHolder.binding.ivWealthGradeImg.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty( mList.get(position).nobleGradeImg )){
            GlideImageLoader.displayUrl(mList.get(position).nobleGradeImg , groupMemberViewHolder.binding.ivNobleGrade );
        }else {
            groupMemberViewHolder.binding.ivNobleGrade.setImageResource(0);
        }
        // Only the first row shows the header: position 0 shows tvHead and positions 1 and up hide
        // it, which also resets the header on recycled rows.
        if (position == 0){
            groupMemberViewHolder.binding.tvHead.setVisibility(View.VISIBLE);
        }else {
            groupMemberViewHolder.binding.tvHead.setVisibility(View.GONE);
        }

        groupMemberViewHolder.binding.layoutItemGroupMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Drops the tap when FastClickUtil reports a rapid repeat, so a burst of taps
                // opens the page once.
                if (FastClickUtil.isFastClick()){
                    return;
                }
                // The position captured at bind time is read again at click time, so the userId
                // comes from whatever item mList holds at that index then.
                ARouter.getInstance()
                        .build( "/YLHomePage/HomePageActivity")
                        .withLong( "userId" , mList.get( position ).userId )
                        .navigation();
            }
        });
    }

    class GroupMemberViewHolder extends RecyclerView.ViewHolder {
        ItemGroupMemberBinding binding;
        public GroupMemberViewHolder(ItemGroupMemberBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
