/*
 * Lists nearby users in chatlocal_item rows, filling avatar, name, distance, city, the grade,
 * noble and svip badges, the coin amount and a sex-and-age chip from each ApiUsersLine. Resource
 * flags decide whether the distance and the chat button show. Each row wires three taps: the chat
 * button asks the server for call permission and then starts a call, opens an attestation dialog
 * or shows a toast; the message button opens a private chat after a login check; the row itself
 * routes to the user's home page by uid.
 */
package com.evvovia.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.buscommon.modelvo.ApiUsersLine;
import com.evvovia.buspersonalcenter.apicontroller.httpApi.HttpApiAnchorController;
import com.evvovia.buspersonalcenter.modelvo.OpenAuthDataVO;
import com.evvovia.commonview.dialog.AnchorAttestationDialog;
import com.evvovia.commonview.helper.ChatNavigator;
import com.evvovia.commonview.helper.IconLoader;
import com.evvovia.commonview.helper.LiveCallHelper;
import com.evvovia.main.R;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.ResourceUtil;
import com.evvovia.util.utils.StringUtil;
import com.evvovia.util.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class NearbyUserAdapter extends RecyclerView.Adapter<NearbyUserAdapter.UserViewHolder> {

    private Context context;
    /**
     * The list is never reassigned. updateUsers copies elements into it, so later adds or removes
     * on the caller's list do not reach the adapter.
     */
    private List<ApiUsersLine> users = new ArrayList<>();

    public NearbyUserAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the whole list and redraws every row. Passing null acts like an empty list, which
     * clears all rows.
     */
    public void updateUsers(List<ApiUsersLine> users) {
        this.users.clear();

        if (users != null) {
            this.users.addAll(users);
        }

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull UserViewHolder holder, final int position) {
        GlideImageLoader.displayUrlWithSize(users.get(position).avatar, holder.avatarView, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        holder.nameView.setText(users.get(position).userName);
        // The distance value is appended with a "km" suffix as is, so 1.5 gives "1.5km".
        holder.distanceView.setText(users.get(position).distance + "km");

        // 地址
        if (!TextUtils.isEmpty(users.get(position).city)) {
            holder.addressView.setText(users.get(position).city);
        } else {
            // The text must be cleared because holders are recycled; otherwise a row would keep a
            // previous user's city.
            holder.addressView.setText("");
        }

        // Distance shows only when One2OneChatLocalInfo is 0 and appHideDistance is false. Any
        // other value of the integer hides it, whatever the flag says.
        if (ResourceUtil.getResInteger(R.integer.One2OneChatLocalInfo) == 0) {
            if (ResourceUtil.getResBoolean(R.bool.appHideDistance)) {
                holder.distanceView.setVisibility(View.GONE);
            } else {
                holder.distanceView.setVisibility(View.VISIBLE);
            }
        } else {
            holder.distanceView.setVisibility(View.GONE);
        }

        GlideImageLoader.displayUrl(users.get(position).userGradeImg, holder.gradeView);
        // Each badge is set visible or gone on every bind, so a recycled row never keeps another
        // user's badge.
        if (!TextUtils.isEmpty(users.get(position).nobleGradeImg)) {
            holder.nobleView.setVisibility(View.VISIBLE);
            GlideImageLoader.displayUrl(users.get(position).nobleGradeImg, holder.nobleView);
        } else {
            holder.nobleView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(users.get(position).svipIcon)) {
            holder.svipView.setVisibility(View.VISIBLE);
            GlideImageLoader.displayUrl(users.get(position).svipIcon, holder.svipView);
        } else {
            holder.svipView.setVisibility(View.GONE);
        }

        // Only isSayCoin equal to 1 shows the coin row; 0 or any other value hides it.
        if (users.get(position).isSayCoin == 1) {
            holder.coinLayout.setVisibility(View.VISIBLE);
            holder.coinView.setText(StringUtil.formatNumber(users.get(position).coin));
            IconLoader.showVcUnitIcon(holder.coinIcon);
        } else {
            holder.coinLayout.setVisibility(View.GONE);
        }

        // A sex value of 2 picks the girl icon and background. Every other value, including 0 and
        // 1, picks the boy style.
        holder.sexView.setImageResource(users.get(position).sex == 2 ?
                R.mipmap.icon_girl_white : R.mipmap.icon_boy_white);
        holder.ageView.setText("" + users.get(position).age);
        holder.sexLayout.setBackgroundResource(users.get(position).sex == 2 ?
                R.drawable.bg_sex_girl : R.drawable.bg_sex_boy);

        // This code sets button visibility only when the value is 1. For any other value, the
        // visibility from the layout applies.
        if (ResourceUtil.getResInteger(R.integer.One2OneChatOperation) == 1) {
            /* 隐藏找他聊 只有私聊 */
            holder.chatButton.setVisibility(View.GONE);
            holder.messageButton.setVisibility(View.VISIBLE);
        }

        holder.chatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that comes too soon after the previous one is dropped, so a double tap
                // sends only one request.
                if (FastClickUtil.isFastClick()) {
                    return;
                }

                // openAuth is called with 3 on each tap. A reply of 1 starts the call, 2 shows
                // AnchorAttestationDialog, and any other code shows the server's message as a
                // toast.
                HttpApiAnchorController.openAuth(3, new ObjectCallback<OpenAuthDataVO>() {
                    @Override
                    public void onHttpRet(int ret, String msg, OpenAuthDataVO obj) {

                        if (ret == 1) {
                            // position is captured at bind time, but the reply arrives later. The
                            // size check prevents reading past the end if the list has shrunk in
                            // between.
                            if (users.size() > position) {
                                LiveCallHelper.getInstance().launchCallForAnchor(context,
                                        users.get(position).uid, users.get(position).role, 1);
                            }
                        } else if (ret == 2) {
                            AnchorAttestationDialog dialog = new AnchorAttestationDialog();
                            // Showing the dialog casts context to AppCompatActivity, so this
                            // adapter must be built with an activity context.
                            dialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "AnchorAttestationDialog");
                        } else {
                            ToastUtil.showToast(msg);
                        }
                    }
                });
            }
        });

        holder.messageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }

                // The chat opens only when requireLogin returns true and the captured position is
                // still within the current list.
                if (HttpManager.requireLogin() && users.size() > position) {
                    ChatNavigator.openChatRoom(users.get(position).uid, users.get(position).userName,
                            true, 0);
                }
            }
        });

        /* 跳转主页 */
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/YLHomePage/HomePageActivity")
                        .withLong("userId", users.get(position).uid)
                        .navigation();
            }
        });
    }

    @NonNull
    @Override
    public UserViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The row is inflated with a null parent, so the layout params on the XML root are not
        // applied; RecyclerView gives the row default ones instead.
        View view = LayoutInflater.from(this.context).inflate(R.layout.chatlocal_item, null, false);
        return new UserViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    public class UserViewHolder extends RecyclerView.ViewHolder {

        public RoundedImageView avatarView;
        public TextView nameView;
        public TextView distanceView;
        public TextView addressView;
        public ImageView sexView;
        public ImageView gradeView;
        public ImageView nobleView;
        public ImageView svipView;
        public ImageView chatButton;
        public ImageView messageButton;
        public TextView ageView;
        public LinearLayout sexLayout;
        public RelativeLayout itemLayout;

        public LinearLayout coinLayout;
        public TextView coinView;
        public ImageView coinIcon;

        public UserViewHolder(@NonNull View itemView) {
            super(itemView);

            avatarView = (RoundedImageView) itemView.findViewById(R.id.ChatLocal_headImage);
            nameView = (TextView) itemView.findViewById(R.id.ChatLocal_Name);
            distanceView = (TextView) itemView.findViewById(R.id.ChatLocal_Distance);
            addressView = (TextView) itemView.findViewById(R.id.tvAddress);
            sexView = (ImageView) itemView.findViewById(R.id.ChatLocal_sex);
            gradeView = (ImageView) itemView.findViewById(R.id.ChatLocal_vserGrade);
            nobleView = (ImageView) itemView.findViewById(R.id.ChatLocal_vipGrade);
            svipView = (ImageView) itemView.findViewById(R.id.ivSvipIcon);
            chatButton = (ImageView) itemView.findViewById(R.id.ChatLocal_Btn);
            messageButton = (ImageView) itemView.findViewById(R.id.ivMessage);
            ageView = (TextView) itemView.findViewById(R.id.tv_age);
            sexLayout = (LinearLayout) itemView.findViewById(R.id.layoutSex);
            itemLayout = (RelativeLayout) itemView.findViewById(R.id.ChatLocal_Re);

            coinLayout = (LinearLayout) itemView.findViewById(R.id.ll_coin);
            coinView = (TextView) itemView.findViewById(R.id.tv_coin);
            coinIcon = (ImageView) itemView.findViewById(R.id.ivCoin);
        }
    }
}
