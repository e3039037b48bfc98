/*
 * Shows a bottom-sheet profile card for one user in a live room and offers actions on that user.
 * The target user id, a hide-gift flag and the joined room's data arrive as arguments, and the
 * profile is then fetched over HTTP. bindUserInfo fills the views and decides which buttons are
 * shown or enabled, comparing the target and the room's anchor with the logged-in uid. Buttons
 * route through one click handler; the settings icon opens a menu whose items are string resource
 * ids, and those ids are routed again in itemClickListener. Most actions either broadcast an event
 * on MessageBus, navigate with ARouter or call a room-management API, then close the dialog.
 */
package com.evvovia.livecommon.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.evvovia.base.constants.AppConstants;
import com.evvovia.base.base.BaseDialog;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.prefs.MessageBus;
import com.evvovia.baseLive.httpApi.HttpApiPublicLive;
import com.evvovia.buspersonalcenter.httpApi.HttpApiUserController;
import com.evvovia.buspersonalcenter.modelvo.UserInfoLiveVO;
import com.evvovia.busvoicelive.httpApi.HttpApiHttpVoice;
import com.evvovia.commonview.bean.SendGiftPeopleBean;
import com.evvovia.commonview.helper.ChatNavigator;
import com.evvovia.commonview.helper.SexBadgeView;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.libuser.model.ApiUsersVoiceAssistan;
import com.evvovia.libuser.model.AppJoinRoomVO;
import com.evvovia.livecommon.R;
import com.evvovia.livecommon.adapter.GiftWallAdapter;
import com.evvovia.util.dialog.ChooseDialogUtil;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.ResourceUtil;
import com.evvovia.util.utils.ToastUtil;
import com.evvovia.util.view.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements View.OnClickListener itself so that every action view shares the single onClick
 * switch, registered in initListeners.
 */
public class LiveUserDialog extends BaseDialog implements View.OnClickListener {

    private TextView sendContactText;
    private ImageView settingIcon;
    private RoundedImageView avatarImage;
    private ImageView nobleFrameImage;
    private TextView nameText;
    private LinearLayout sexLayout;
    private TextView idText;
    private TextView locationText;
    private TextView embraceMikeText;
    private TextView kickOutAssistantText;
    private TextView levelNameText;
    private TextView levelGradeText;
    private TextView wealthGradeText;
    private TextView nobleLevelText;
    private TextView fansText;
    private TextView followText;
    private TextView expensesText;
    private TextView profitText;
    private RecyclerView giftListView;
    private TextView giftNoneText;
    /**
     * Created once in initView and reused; bindUserInfo only hands it a new gift list, so a reload
     * after blocking replaces the list rather than the adapter.
     */
    private GiftWallAdapter giftAdapter;
    private TextView followAddText;
    private TextView callText;
    private TextView sendGiftText;
    private TextView messageText;
    private TextView homePageText;


    /**
     * Read from the "toUid" argument, defaulting to 0, and used as the subject of every request,
     * navigation and broadcast in this dialog.
     */
    private long targetUserId;
    /**
     * When true, initView hides the call and send-gift buttons along with their dividers.
     */
    private boolean hideGift;
    /**
     * Parcelable read from "ApiJoinRoom"; its liveType decides the request variant and button set,
     * and its ids fill the send-gift bean, so it must be present before loadUserInfo runs.
     */
    private AppJoinRoomVO roomInfo;
    /**
     * Stays null until a successful load; onClick checks it first so taps before or after a failed
     * load only show a toast.
     */
    private UserInfoLiveVO userInfoLive;
    /**
     * relation and toRelation are copied from the loaded profile and together pick the items in
     * showSettingMenu; both stay 0 before loading, which matches no branch there and so gives an
     * empty menu.
     */
    private int relation;
    private int toRelation;

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_user_one;
    }

    /**
     * Arguments are read before initView because initView already consults hideGift; initView must
     * run before initListeners, which needs the found views; loadUserInfo comes last and needs
     * roomInfo for its liveType.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        targetUserId = getArguments().getLong("toUid", 0);
        hideGift = getArguments().getBoolean("hideGift", false);
        roomInfo = getArguments().getParcelable("ApiJoinRoom");
        initView();
        initListeners();
        loadUserInfo();
    }

    @Override
    public void onClick(View v) {
        // Drops repeated taps inside FastClickUtil's window, so a double tap cannot fire two
        // follow or kick requests.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (userInfoLive == null) {
            ToastUtil.showToast("对方数据异常");
            return;
        }
        // Dispatches on the tapped view's id; every branch except message and send-contact closes
        // the dialog after handing the action off.
        int i = v.getId();
        if (i == R.id.ivUserSetting) {
            showSettingMenu();
        } else if (i == R.id.tvEmbraceMike) {
            letUserUpAssistant();
        } else if (i == R.id.tvKickOutAssistan) {
            kickOutAssistant();
        } else if (i == R.id.tvFollowAdd) {
            followUser();
        } else if (i == R.id.tvUserCall) {
            // The call action is only broadcast with the username; whoever listens for
            // ON_USER_CALL performs it, and the dialog closes.
            MessageBus.getInstance().dispatch(AppConstants.ON_USER_CALL, userInfoLive.userInfo.username);
            dismiss();
        } else if (i == R.id.tvSendGift) {
            // Builds a one-element list describing the recipient, with room, show, type and anchor
            // ids taken from roomInfo, so the gift panel listening for CLICK_TAG_SEND_GIFT knows
            // both who receives and in which room.
            SendGiftPeopleBean peopleBean = new SendGiftPeopleBean();
            peopleBean.name = userInfoLive.userInfo.username;
            peopleBean.headImage = userInfoLive.userInfo.avatar;
            peopleBean.taggerUserId = userInfoLive.userInfo.userId;
            peopleBean.showId = roomInfo.showid;
            peopleBean.roomId = roomInfo.roomId;
            peopleBean.type = roomInfo.liveType;
            peopleBean.anchorId = roomInfo.anchorId;
            // A shortVideoId of -1 marks a gift sent in a room rather than on a short video.
            peopleBean.shortVideoId = -1;
            List<SendGiftPeopleBean> beans = new ArrayList<>();
            beans.add(peopleBean);
            MessageBus.getInstance().dispatch(AppConstants.CLICK_TAG_SEND_GIFT, beans);
            dismiss();
        } else if (i == R.id.tvMessage) {
            // Opens the chat screen but leaves this dialog open, unlike the other navigation
            // actions.
            ChatNavigator.openChatRoom(targetUserId, userInfoLive.userInfo.username, true, 0);
        } else if (i == R.id.tvHomePage) {
            // Route path and the "userId" extra must match what the home page activity reads.
            ARouter.getInstance().build("/YLHomePage/HomePageActivity")
                    .withLong("userId", targetUserId)
                    .navigation();
            dismiss();
        } else if (i == R.id.tvSendContactInfo) {
            // Only visible when bindUserInfo's anchor-only condition holds; the dialog stays open
            // after the broadcast.
            MessageBus.getInstance().dispatch(AppConstants.CHAT_SEND_CONTACT_INFO, targetUserId);
        }
    }

    /**
     * Binds every view from mRootView and then applies static visibility rules; data-dependent
     * visibility is left to bindUserInfo.
     */
    private void initView() {
        sendContactText = mRootView.findViewById(R.id.tvSendContactInfo);
        settingIcon = mRootView.findViewById(R.id.ivUserSetting);
        avatarImage = mRootView.findViewById(R.id.ivUserAvatar);
        nobleFrameImage = mRootView.findViewById(R.id.ivNobleAvatarFrame);
        nameText = mRootView.findViewById(R.id.tvUserName);
        sexLayout = mRootView.findViewById(R.id.layoutUserSex);
        idText = mRootView.findViewById(R.id.tvUserId);
        locationText = mRootView.findViewById(R.id.tvUserLocation);
        embraceMikeText = mRootView.findViewById(R.id.tvEmbraceMike);
        kickOutAssistantText = mRootView.findViewById(R.id.tvKickOutAssistan);
        levelNameText = mRootView.findViewById(R.id.tvUserLevelName);
        levelGradeText = mRootView.findViewById(R.id.tvUserLevelGrade);
        wealthGradeText = mRootView.findViewById(R.id.tvWealthLevelGrade);
        nobleLevelText = mRootView.findViewById(R.id.tvNobleLevelGrade);
        fansText = mRootView.findViewById(R.id.tvFansNum);
        followText = mRootView.findViewById(R.id.tvFollowNum);
        expensesText = mRootView.findViewById(R.id.tvExpensesNum);
        profitText = mRootView.findViewById(R.id.tvProfitNum);
        giftListView = mRootView.findViewById(R.id.rvGiftList);
        giftNoneText = mRootView.findViewById(R.id.tvGiftNone);
        // The gift wall scrolls horizontally; the decoration adds spacing between gift items.
        giftListView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        giftListView.addItemDecoration(new SpaceItemDecoration(mContext, 0, 10.0F, 0.0F));
        giftAdapter = new GiftWallAdapter(mContext);
        giftListView.setAdapter(giftAdapter);
        followAddText = mRootView.findViewById(R.id.tvFollowAdd);
        callText = mRootView.findViewById(R.id.tvUserCall);
        sendGiftText = mRootView.findViewById(R.id.tvSendGift);
        messageText = mRootView.findViewById(R.id.tvMessage);
        homePageText = mRootView.findViewById(R.id.tvHomePage);

        // Each resource boolean lets a build flavour hide a section without code changes; a hidden
        // section stays hidden because bindUserInfo never makes these containers visible again.
        if (ResourceUtil.getResBoolean(R.bool.appHideAddress)) {
            locationText.setVisibility(View.GONE);
        }
        if (ResourceUtil.getResBoolean(R.bool.infoDialogHideExpensesNum)) {
            mRootView.findViewById(R.id.layoutExpensesNum).setVisibility(View.GONE);
        }
        if (ResourceUtil.getResBoolean(R.bool.infoDialogHideProfitNum)) {
            mRootView.findViewById(R.id.layoutProfitNum).setVisibility(View.GONE);
        }
        if (ResourceUtil.getResBoolean(R.bool.infoDialogHideGiftWall)) {
            mRootView.findViewById(R.id.layoutGiftList).setVisibility(View.GONE);
        }
        // Without chat support both the message button and its divider go, so no orphan separator
        // is left.
        if (!ResourceUtil.getResBoolean(R.bool.containChat)) {
            mRootView.findViewById(R.id.viewMessageDivider).setVisibility(View.GONE);
            messageText.setVisibility(View.GONE);
        }
        // hideGift removes call and gift together with their dividers, giving the same layout as
        // if those two buttons did not exist.
        if (hideGift) {
            mRootView.findViewById(R.id.viewCallDivider).setVisibility(View.GONE);
            callText.setVisibility(View.GONE);
            mRootView.findViewById(R.id.viewGiftDivider).setVisibility(View.GONE);
            sendGiftText.setVisibility(View.GONE);
        }
    }

    /**
     * Must run before bindUserInfo: setOnClickListener makes a view clickable again, which would
     * undo the setClickable(false) that bindUserInfo applies when the card shows the logged-in
     * user.
     */
    private void initListeners() {
        settingIcon.setOnClickListener(this);
        embraceMikeText.setOnClickListener(this);
        kickOutAssistantText.setOnClickListener(this);
        followAddText.setOnClickListener(this);
        callText.setOnClickListener(this);
        sendGiftText.setOnClickListener(this);
        messageText.setOnClickListener(this);
        homePageText.setOnClickListener(this);
        sendContactText.setOnClickListener(this);
    }

    /**
     * 加载用户信息
     */
    private void loadUserInfo() {
        // The request passes the global ROOM_ID together with roomInfo.liveType; the callback is
        // the only place bindUserInfo is reached, both here and after a successful block.
        HttpApiUserController.getUserInfoLive(AppConstants.ROOM_ID, targetUserId, roomInfo.liveType, new ObjectCallback<UserInfoLiveVO>() {
            @Override
            public void onHttpRet(int code, String msg, UserInfoLiveVO userInfoLiveVO) {
                // Success requires both code 1 and a body; otherwise the server message is toasted
                // and the card keeps whatever it showed before.
                if (code == 1 && userInfoLiveVO != null) {
                    bindUserInfo(userInfoLiveVO);
                } else {
                    ToastUtil.showToast(msg);
                }
            }
        });
    }

    /**
     * 绑定数据
     */
    private void bindUserInfo(UserInfoLiveVO userInfoLiveVO) {
        // Stores the profile first so that onClick and showSettingMenu, which read these fields,
        // see the same data the views show.
        userInfoLive = userInfoLiveVO;
        relation = userInfoLiveVO.relation;
        toRelation = userInfoLiveVO.toRelation;
        // Falls back to the launcher icon as both placeholder and error image when the avatar URL
        // is missing or fails to load.
        GlideImageLoader.displayUrlWithSize(userInfoLiveVO.userInfo.avatar, avatarImage, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        GlideImageLoader.displayUrl(userInfoLiveVO.userInfo.nobleAvatarFrame, nobleFrameImage);
        nameText.setText(userInfoLiveVO.userInfo.username);
        SexBadgeView.getInstance().drawSexBadge(mContext, sexLayout, userInfoLiveVO.userInfo.sex, userInfoLiveVO.userInfo.age);
        // Users with a special number show it in the accent colour with its own prefix; others
        // show the numeric id in grey, e.g. id 1024 displays as "ID:1024".
        if (TextUtils.isEmpty(userInfoLiveVO.userInfo.goodnum)) {
            idText.setTextColor(Color.parseColor("#999999"));
            idText.setText("ID:" + userInfoLiveVO.userInfo.userId);
        } else {
            idText.setTextColor(Color.parseColor("#F6B86A"));
            idText.setText("靓号:" + userInfoLiveVO.userInfo.goodnum);
        }
        locationText.setText(userInfoLiveVO.userInfo.city);
        // role 1 shows the anchor grade under the anchor label; any other role shows the user
        // grade.
        if (userInfoLiveVO.userInfo.role == 1) {
            levelNameText.setText("主播等级");
            levelGradeText.setText(String.valueOf(userInfoLiveVO.userInfo.anchorGrade));
        } else {
            levelNameText.setText("用户等级");
            levelGradeText.setText(String.valueOf(userInfoLiveVO.userInfo.userGrade));
        }
        wealthGradeText.setText(String.valueOf(userInfoLiveVO.userInfo.wealthGrade));
        // An empty noble name shows the placeholder text; otherwise the noble suffix is stripped,
        // so a name of the form "X贵族" is shown as "X".
        String nobleName = TextUtils.isEmpty(userInfoLiveVO.userInfo.nobleName) ? "暂无" : userInfoLiveVO.userInfo.nobleName.replace("贵族", "");
        nobleLevelText.setText(nobleName);
        fansText.setText(String.valueOf(userInfoLive.fansNum));
        followText.setText(String.valueOf(userInfoLive.followNum));
        expensesText.setText(userInfoLive.totalConsumeCoinStr);
        profitText.setText(userInfoLive.totalIncomeVotesStr);
        // A null or empty gift wall hides the list and shows the empty-state text; a non-empty one
        // only sets the list visible and does not hide the empty-state text again.
        if (userInfoLiveVO.giftWall != null && userInfoLiveVO.giftWall.size() > 0) {
            giftListView.setVisibility(View.VISIBLE);
            giftAdapter.setGifts(userInfoLiveVO.giftWall);
        } else {
            giftListView.setVisibility(View.GONE);
            giftNoneText.setVisibility(View.VISIBLE);
        }
        // The settings icon is hidden on one's own card, so the management menu is only reachable
        // for other users.
        if (userInfoLiveVO.userInfo.userId == HttpManager.getUid()) {
            settingIcon.setVisibility(View.GONE);
        } else {
            settingIcon.setVisibility(View.VISIBLE);
        }
        // The send-contact button appears only in rooms of liveType 1, when the flavour enables
        // it, when the viewer is that room's anchor and the card shows someone else; nothing here
        // hides it again.
        if (roomInfo.liveType == 1 &&
                ResourceUtil.getResBoolean(R.bool.liveSendContactInfo) &&
                roomInfo.anchorId == HttpManager.getUid() &&
                targetUserId != HttpManager.getUid()) {
            sendContactText.setVisibility(View.VISIBLE);
        }
        // The mic invite and remove buttons are for liveType 2 rooms only and never on one's own
        // card; inAssistant 0 picks invite, any other value picks remove.
        if (roomInfo.liveType == 2 && targetUserId != HttpManager.getUid()) {
            // relation 1 always gets one of the two buttons; relation 2 gets them unless
            // toRelation is 1; every other relation gets neither.
            if (userInfoLiveVO.relation == 1) {
                if (userInfoLiveVO.inAssistant == 0) {
                    embraceMikeText.setVisibility(View.VISIBLE);
                } else {
                    kickOutAssistantText.setVisibility(View.VISIBLE);
                }
            } else if (userInfoLiveVO.relation == 2) {
                // When toRelation is 1 under relation 2, both mic buttons are hidden, as in the
                // fallback branch.
                if (userInfoLiveVO.toRelation == 1) {
                    embraceMikeText.setVisibility(View.GONE);
                    kickOutAssistantText.setVisibility(View.GONE);
                } else {
                    if (userInfoLiveVO.inAssistant == 0) {
                        embraceMikeText.setVisibility(View.VISIBLE);
                    } else {
                        kickOutAssistantText.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                embraceMikeText.setVisibility(View.GONE);
                kickOutAssistantText.setVisibility(View.GONE);
            }
        } else {
            embraceMikeText.setVisibility(View.GONE);
            kickOutAssistantText.setVisibility(View.GONE);
        }
        // On one's own card the four action buttons are greyed and made unclickable. Otherwise
        // isAttentionUser 0 offers an active follow button, 1 shows it as already followed and
        // disabled, and any other value leaves the follow button as the layout defines it.
        if (userInfoLiveVO.userInfo.userId == HttpManager.getUid()) {
            followAddText.setTextColor(Color.parseColor("#999999"));
            followAddText.setClickable(false);
            callText.setTextColor(Color.parseColor("#999999"));
            callText.setClickable(false);
            sendGiftText.setTextColor(Color.parseColor("#999999"));
            sendGiftText.setClickable(false);
            messageText.setTextColor(Color.parseColor("#999999"));
            messageText.setClickable(false);
        } else {
            /* 关注状态*/
            if (userInfoLiveVO.isAttentionUser == 0) {
                followAddText.setText("+ 关注");
                followAddText.setTextColor(Color.parseColor("#A570FE"));
                followAddText.setClickable(true);
            } else if (userInfoLiveVO.isAttentionUser == 1) {
                followAddText.setText("已关注");
                followAddText.setTextColor(Color.parseColor("#999999"));
                followAddText.setClickable(false);
            }

            // Call, gift and message are re-enabled here explicitly, so a reload for a different
            // state cannot leave them greyed.
            callText.setTextColor(Color.parseColor("#333333"));
            callText.setClickable(true);
            sendGiftText.setTextColor(Color.parseColor("#333333"));
            sendGiftText.setClickable(true);
            messageText.setTextColor(Color.parseColor("#333333"));
            messageText.setClickable(true);
        }
    }

    /**
     * 显示设置列表
     */
    private void showSettingMenu() {
        // Items are string resource ids: ChooseDialogUtil shows each one and passes it back as the
        // tag that itemClickListener switches on.
        List<Integer> list = new ArrayList<>();
        // With relation 1, toRelation 2 and 3 get mute or unmute, kick, the management toggle,
        // report and block or unblock; the toggle is the cancel item for 2 and the grant item for
        // 3.
        if (relation == 1) {
            if (toRelation == 2) {
                if (userInfoLive.isShutUp == 1) {
                    list.add(R.string.live_setting_gap_cancel);
                } else {
                    list.add(R.string.live_setting_gap);
                }
                list.add(R.string.live_setting_kick);
                list.add(R.string.live_setting_admin_cancel);
                list.add(R.string.live_setting_report);
                if (userInfoLive.isPullBlack == 0) {
                    list.add(R.string.live_setting_block);
                } else {
                    list.add(R.string.live_setting_cancel_block);
                }
            } else if (toRelation == 3) {
                if (userInfoLive.isShutUp == 1) {
                    list.add(R.string.live_setting_gap_cancel);
                } else {
                    list.add(R.string.live_setting_gap);
                }
                list.add(R.string.live_setting_kick);
                list.add(R.string.live_setting_admin);
                list.add(R.string.live_setting_report);
                if (userInfoLive.isPullBlack == 0) {
                    list.add(R.string.live_setting_block);
                } else {
                    list.add(R.string.live_setting_cancel_block);
                }
            }
        } else if (relation == 2) {
            // With relation 2, toRelation 1 and 2 only get report and block or unblock, while
            // toRelation 3 also gets mute or unmute and kick, but no management toggle.
            if (toRelation == 1) {
                list.add(R.string.live_setting_report);
                if (userInfoLive.isPullBlack == 0) {
                    list.add(R.string.live_setting_block);
                } else {
                    list.add(R.string.live_setting_cancel_block);
                }
            } else if (toRelation == 2) {
                list.add(R.string.live_setting_report);
                if (userInfoLive.isPullBlack == 0) {
                    list.add(R.string.live_setting_block);
                } else {
                    list.add(R.string.live_setting_cancel_block);
                }
            } else if (toRelation == 3) {
                if (userInfoLive.isShutUp == 1) {
                    list.add(R.string.live_setting_gap_cancel);
                } else {
                    list.add(R.string.live_setting_gap);
                }
                list.add(R.string.live_setting_kick);
                list.add(R.string.live_setting_report);
                if (userInfoLive.isPullBlack == 0) {
                    list.add(R.string.live_setting_block);
                } else {
                    list.add(R.string.live_setting_cancel_block);
                }
            }
        } else if (relation == 3) {
            // relation 3 only ever gets report plus block or unblock; an unmatched combination
            // leaves the list empty and an empty chooser is still shown.
            list.add(R.string.live_setting_report);
            if (userInfoLive.isPullBlack == 0) {
                list.add(R.string.live_setting_block);
            } else {
                list.add(R.string.live_setting_cancel_block);
            }
        }
        // The label of each mute and block item follows isShutUp and isPullBlack, so the menu
        // always shows the action that reverses the current state, e.g. isPullBlack 1 yields the
        // unblock item.
        ChooseDialogUtil.show(mContext, list.toArray(new Integer[list.size()]), itemClickListener);
    }

    /**
     * 踢出
     */
    private void kickUser() {
        // The card closes before the request is made; the server's reply is only surfaced as a
        // toast.
        dismiss();
        HttpApiPublicLive.addKick(roomInfo.liveType, AppConstants.ROOM_ID, targetUserId, new ObjectCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone none) {
                ToastUtil.showToast(msg);
            }
        });
    }

    /**
     * 拉黑
     */
    private void blockUser() {
        // The same call with 0 serves both block and unblock; on success the profile is reloaded
        // so isPullBlack, and with it the next menu label, reflects the new state.
        HttpApiUserController.blockOperation(0, targetUserId, new ObjectCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone none) {
                if (code == 1) {
                    loadUserInfo();
                }
                ToastUtil.showToast(msg);
            }
        });
    }

    /**
     * 禁言
     */
    private void shutUpUser() {
        // Mute and unmute both arrive here from the menu and send the same request with the anchor
        // id, live type, room id and target.
        HttpApiPublicLive.addShutup(AppConstants.ANCHOR_ID, roomInfo.liveType, AppConstants.ROOM_ID, targetUserId, new ObjectCallback<HttpNone>() {

            @Override
            public void onHttpRet(int code, String msg, HttpNone none) {
                if (code == 1) {
                    ToastUtil.showToast(msg);
                    dismiss();
                } else {
                    ToastUtil.showToast(msg);
                }
            }
        });
    }

    /**
     * 关注
     */
    private void followUser() {
        // Uses the id from the loaded profile; nothing is shown on failure, so the button keeps
        // its active state.
        HttpApiUserController.setAtten(1, userInfoLive.userInfo.userId, new ObjectCallback<HttpNone>() {

            @Override
            public void onHttpRet(int code, String msg, HttpNone none) {
                if (code == 1) {
                    // Following the room's anchor is broadcast so other room views can update
                    // their follow state.
                    if (targetUserId == AppConstants.ANCHOR_ID) {
                        MessageBus.getInstance().dispatch(AppConstants.ON_ANCHOR_FOLLOWED, null);
                    }
                    // Updates the button in place rather than reloading the profile; disabling it
                    // stops a second follow request.
                    followAddText.setText("已关注");
                    followAddText.setTextColor(Color.parseColor("#333333"));
                    followAddText.setClickable(false);
                }
            }
        });
    }

    /**
     * 设置或取消房管
     */
    private void toggleLiveManager() {
        // Decides by the loaded toRelation: 2 means the target already manages the room, so the
        // request removes that; any other value grants it.
        if (userInfoLive != null) {
            if (userInfoLive.toRelation == 2) {//当前为管理员，可以取消房管
                HttpApiPublicLive.cancelLivemanager(roomInfo.liveType, targetUserId, new ObjectCallback<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone none) {
                        if (code == 1) {
                            ToastUtil.showToast(msg);
                            dismiss();
                        } else {
                            ToastUtil.showToast(msg);
                        }
                    }
                });
            } else {//当前为普通用户，可以设置为房管
                HttpApiPublicLive.addLivemanager(roomInfo.liveType, targetUserId, new ObjectCallback<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone none) {
                        if (code == 1) {
                            ToastUtil.showToast(msg);
                            dismiss();
                        } else {
                            ToastUtil.showToast(msg);
                        }
                    }
                });
            }
        }
    }

    /**
     * 显示管理员列表
     */
    private void showAdminList() {
        // Closes this card first and opens the admin list dialog with the anchor id and live type;
        // mContext must be an AppCompatActivity for the cast to succeed.
        dismiss();
        LiveAdminListDialog dialog = new LiveAdminListDialog();
        Bundle bundle = new Bundle();
        bundle.putLong("userId", AppConstants.ANCHOR_ID);
        bundle.putInt("TYPE", roomInfo.liveType);
        dialog.setArguments(bundle);
        dialog.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "LiveAdminListDialog");
    }

    /**
     * 显示禁言列表
     */
    private void showGapList() {
        dismiss();
        // Closes this card and opens the mute list dialog on the host activity's fragment manager.
        BaseDialog dialog = new LiveGapListDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", roomInfo.liveType);
        dialog.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "LiveGapListDialog");
    }

    /**
     * 上麦
     */
    private void letUserUpAssistant() {
        // Invites the target onto a mic seat in the current room; the dialog closes whatever the
        // outcome, after toasting the server message.
        HttpApiHttpVoice.letUserUpAssitant(userInfoLive.userInfo.userId, AppConstants.ROOM_ID, new ObjectCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone none) {
                ToastUtil.showToast(msg);
                dismiss();
            }
        });
    }

    /**
     * 踢出麦位
     */
    private void kickOutAssistant() {
        // Removes the target from the mic seat; as with the invite, the reply only shows its
        // message and then closes the card.
        HttpApiHttpVoice.kickOutAssistan(AppConstants.ROOM_ID, userInfoLive.userInfo.userId, new ObjectCallback<ApiUsersVoiceAssistan>() {
            @Override
            public void onHttpRet(int code, String msg, ApiUsersVoiceAssistan apiUsersVoiceAssistan) {
                ToastUtil.showToast(msg);
                dismiss();
            }
        });
    }

    /**
     * Receives the string resource id of the picked menu item as tag and maps it to the matching
     * action; mute and unmute, grant and cancel management, and block and unblock each share one
     * handler.
     */
    private ChooseDialogUtil.ItemSelectListener itemClickListener = new ChooseDialogUtil.ItemSelectListener() {
        @Override
        public void onItemClick(String text, int tag) {
            // Report opens a separate activity with the target id and leaves this card open,
            // unlike kick.
            if (tag == R.string.live_setting_kick) {//踢出
                kickUser();
            } else if (tag == R.string.live_setting_gap || tag == R.string.live_setting_gap_cancel) {//禁言
                shutUpUser();
            } else if (tag == R.string.live_setting_gap_list) {//禁言列表
                showGapList();
            } else if (tag == R.string.live_setting_admin || tag == R.string.live_setting_admin_cancel) {//房管
                toggleLiveManager();
            } else if (tag == R.string.live_setting_admin_list) {//房管列表
                showAdminList();
            } else if (tag == R.string.live_setting_report) {//举报
                ARouter.getInstance().build("/YLHome/UserReportActivity")
                        .withLong("userId", targetUserId)
                        .navigation();
            } else if (tag == R.string.live_setting_block || tag == R.string.live_setting_cancel_block) {//拉黑
                blockUser();
            }
        }
    };

    /**
     * Makes the dialog a full-width sheet anchored to the bottom of the screen, sized to its
     * content, and plays the bottom-to-top animation.
     */
    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    /**
     * Returning true lets the user dismiss the card by tapping outside or pressing back.
     */
    @Override
    protected boolean canCancel() {
        return true;
    }
}
