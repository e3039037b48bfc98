/*
 * Binds recently online users into rows and lets the viewer greet them. The constructor starts two
 * requests, one for a random gift and one for the viewer's own profile, and keeps their results in
 * fields for later clicks. Binding a row builds an age, height and vocation line, and uses
 * sentMessageUids to choose which of two message icons to show. Tapping the first icon records the
 * uid, swaps the icons and calls sendGreetingMessage, which sends either the random gift followed
 * by a text greeting or a text greeting alone. The second icon opens the chat room.
 */
package com.evvovia.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.http.ListCallback;
import com.evvovia.buscommon.entity.NobLiveGift;
import com.evvovia.buscommon.model.ApiUserInfo;
import com.evvovia.buscommon.modelvo.ApiGiftSender;
import com.evvovia.buscommon.modelvo.ApiUsersLine;
import com.evvovia.busnobility.httpApi.HttpApiNobLiveGift;
import com.evvovia.busnobility.model.GiftSenderData;
import com.evvovia.buspersonalcenter.httpApi.HttpApiUserController;
import com.evvovia.commonview.bean.SendGiftPeopleBean;
import com.evvovia.commonview.dialog.SendGiftDialog;
import com.evvovia.commonview.helper.ChatNavigator;
import com.evvovia.imjmessage.audio.ImMessageUtil;
import com.evvovia.main.R;
import com.evvovia.main.databinding.ItemOnliceUserBinding;
import com.evvovia.util.dialog.DialogUtils;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.ToastUtil;
import com.evvovia.util.view.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 最近在线user-adapter
 */
public class OnlineUserAdapter extends BaseRecyclerAdapter<ApiUsersLine> {
    /**
     * Context given to the constructor; sendGiftToUser uses it to show the balance dialog.
     */
    private Context context = null;


    /**
     * 打招呼列表
     */
    private List<String> maleGreetings = new ArrayList<>();
    /**
     * Greetings sent after a gift succeeds, one picked at random for each recipient in the gift
     * callback; maleGreetings, above, is used by sendGreetingMessage when no gift is sent.
     */
    private List<String> femaleGreetings = new ArrayList<>();
    // 记录发送过招呼的列表
    private List<Long> sentMessageUids = new ArrayList<>();
    /**
     * Gift sent by sendGiftToUser; set only when getRandomGift answers code 1 with a non-null
     * gift, and while it stays null sendGiftToUser does nothing.
     */
    private NobLiveGift randomGift;
    /**
     * Filled later by the request started in the constructor. sendGreetingMessage and the gift
     * callback read userId, sex and avatar from it; sendGreetingMessage asks again and does
     * nothing while it is still null.
     */
    private ApiUserInfo myUserInfo;

    /**
     * Both loads are asynchronous, so randomGift and myUserInfo may still be null when the first
     * rows are bound or clicked; the greeting lists are filled before the constructor returns.
     */
    public OnlineUserAdapter(Context context) {
        super(context);
        this.context = context;

        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(this.context, 0, 5f, 0f);
        loadRandomGift();
        loadMyUserInfo();

        maleGreetings.add("哈喽，小哥哥");
        maleGreetings.add("你好呀，小哥哥");
        maleGreetings.add("在吗，小哥哥");
        maleGreetings.add("你好，聊聊吗？");

        maleGreetings.add("哈喽，帅哥");
        maleGreetings.add("你好呀，帅哥");
        maleGreetings.add("在吗，帅哥");
        maleGreetings.add("Hi~帅哥，有空一起聊聊天吗？");

        femaleGreetings.add("哈喽，小姐姐");
        femaleGreetings.add("你好呀，小姐姐");
        femaleGreetings.add("在吗，小姐姐");
        femaleGreetings.add("你好，聊聊吗？");

        femaleGreetings.add("哈喽，小仙女");
        femaleGreetings.add("你好呀，小仙女");
        femaleGreetings.add("在吗，小仙女");

        femaleGreetings.add("哈喽，美女");
        femaleGreetings.add("你好呀，美女");
        femaleGreetings.add("在吗，美女");
        femaleGreetings.add("Hi~美女，有空一起聊聊天吗？");
    }

    /**
     * Requests a gift only while the inherited mList is null or empty; the callback keeps the gift
     * only on code 1 with a non-null result, so a failed request leaves randomGift unchanged.
     */
    private void loadRandomGift() {
        if (mList == null || mList.size() <= 0) {
            HttpApiNobLiveGift.getRandomGift(new ObjectCallback<NobLiveGift>() {
                @Override
                public void onHttpRet(int i, String s, NobLiveGift gift) {
                    if (i == 1) {
                        if (gift != null) {
                            randomGift = gift;
                        }
                    }
                }
            });
        }
    }

    /**
     * Requests the profile for HttpManager.getUid() only while myUserInfo is null, so no further
     * requests are made once a result is stored; a failed request leaves the field null.
     */
    private void loadMyUserInfo() {
        if (myUserInfo == null) {
            HttpApiUserController.getUserInfo(HttpManager.getUid(), new ObjectCallback<ApiUserInfo>() {
                @Override
                public void onHttpRet(int i, String s, ApiUserInfo data) {
                    if (i == 1) {
                        if (data != null) {
                            myUserInfo = data;
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        UserViewHolder userViewHolder = (UserViewHolder) holder;
        userViewHolder.binding.executePendingBindings();

        // A uid in sentMessageUids means this row was already greeted, so ivMessage2 (opens the
        // chat) replaces ivMessage (sends a greeting); both branches set both views because a
        // recycled row keeps the previous row's visibility.
        Long uid = mList.get(position).uid;
        if (!sentMessageUids.contains(uid)) {
            userViewHolder.binding.ivMessage2.setVisibility(View.GONE);
            userViewHolder.binding.ivMessage.setVisibility(View.VISIBLE);
        } else {
            userViewHolder.binding.ivMessage2.setVisibility(View.VISIBLE);
            userViewHolder.binding.ivMessage.setVisibility(View.GONE);
        }

        String iamgeUrl = mList.get(position).avatar;
        GlideImageLoader.displayUrlWithSize(iamgeUrl, userViewHolder.binding.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);

        userViewHolder.binding.tvName.setText(mList.get(position).userName);
        userViewHolder.binding.signature.setText(mList.get(position).signature);

        // Age 25, height 170 and vocation X give "25岁 | 170cm | X"; a height of 0 and a null or
        // empty vocation are left out, so age 25 with neither gives just "25岁".
        String age = String.valueOf(mList.get(position).age);
        String sexAge = age + "岁";
        if (mList.get(position).height != 0) {
            String height = String.valueOf(mList.get(position).height);
            sexAge += " | " + height + "cm";
        }
        if (mList.get(position).vocation != null && !String.valueOf(mList.get(position).vocation).equals("")) {
            sexAge += " | " + mList.get(position).vocation;
        }
        userViewHolder.binding.layoutSex.setText(sexAge);
        if (mList.get(position).role == 1) {
            userViewHolder.binding.zhenrenImg.setVisibility(View.VISIBLE);
        } else {
            userViewHolder.binding.zhenrenImg.setVisibility(View.GONE);
        }
        userViewHolder.binding.recyclerView.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(mList.get(position).nobleGradeImg)) {
            GlideImageLoader.displayUrl(mList.get(position).nobleGradeImg, userViewHolder.binding.ivNobleGrade);
        } else {
            // Resource id 0 clears the image, so a recycled row does not keep the previous user's
            // grade icon.
            userViewHolder.binding.ivNobleGrade.setImageResource(0);
        }


        // These listeners capture position at bind time, so each one checks mList.size() before
        // reading, which keeps a click from indexing past the end if the list has shrunk since the
        // bind.
        userViewHolder.binding.layoutInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                if (mList.size() > position) {
                    ARouter.getInstance().build("/YLHomePage/HomePageActivity").withLong("userId", mList.get(position).uid).navigation();
                }
            }
        });

        userViewHolder.binding.ivMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // When requireLogin returns false the click ends here, and both icons stay as they
                // were.
                if (!HttpManager.requireLogin()) {
                    return;
                }
                if (mList.size() > position) {
                    // The uid is recorded and the icons are swapped before sendGreetingMessage
                    // runs, so the row shows the chat icon even when that method returns early,
                    // for example while myUserInfo is still null.
                    sentMessageUids.add(mList.get(position).uid);
                    sendGreetingMessage(mList.get(position).uid, mList.get(position).userName);

                    view.setVisibility(View.GONE);
                    userViewHolder.binding.ivMessage2.setVisibility(View.VISIBLE);
                }
            }
        });
        userViewHolder.binding.ivMessage2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                if (!HttpManager.requireLogin()) {
                    return;
                }
                if (mList.size() > position) {
                    ChatNavigator.openChatRoom(mList.get(position).uid, mList.get(position).userName, true, 0);
                }
            }
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemOnliceUserBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_onlice_user, parent, false);
        return new UserViewHolder(binding);
    }


    public class UserViewHolder extends RecyclerView.ViewHolder {
        ItemOnliceUserBinding binding;

        public UserViewHolder(ItemOnliceUserBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Needs myUserInfo: while it is null, this only starts another profile request and drops the
     * greeting, so the tap has to be repeated. With a profile, a sex of 1 goes through
     * sendGiftToUser, which sends a gift and then a femaleGreetings text, and any other value
     * sends one maleGreetings text.
     */
    public void sendGreetingMessage(long uid, String userName) {
        if (myUserInfo == null) {
            loadMyUserInfo();
            return;
        }
        // 自己不可以给自己发招呼
        if (myUserInfo.userId == uid) {
            ChatNavigator.openChatRoom(uid, userName, true, 0);
            return;
        }
        if (myUserInfo.sex == 1) {
            // 性别为1时先送礼物
            sendGiftToUser(uid);
        } else {
            // 其他情况发送随机招呼语
            Random random = new Random();
            // nextInt(size) returns 0 to size minus 1; with the eight maleGreetings, that is an
            // index from 0 to 7.
            int nextInt = random.nextInt(maleGreetings.size());
            String greeting = maleGreetings.get(nextInt);
            ImMessageUtil.getInstance().sendTextMessage(uid, false, greeting, false, true);
        }
    }

    /**
     * Holds the callback from the latest successful gift request; the response creates it and
     * calls it at once.
     */
    private SendGiftDialog.SendGiftCallback giftSendCallback;


    /**
     * Does nothing until randomGift has loaded. Otherwise it builds two one-element lists for the
     * same target: GiftSenderData for the request and SendGiftPeopleBean for the follow-up
     * messages, both with showId "-1", anchorId equal to the target and roomId -1.
     */
    public void sendGiftToUser(long taggerUserId) {
        if (randomGift == null) {
            return;
        }
        List<GiftSenderData> giftSenderDataList = new ArrayList<>();
        GiftSenderData data = new GiftSenderData();
        data.showId = "-1";
        data.taggerUserId = taggerUserId;
        data.anchorId = taggerUserId;
        data.roomId = -1L;
        giftSenderDataList.add(data);

        List<SendGiftPeopleBean> toList = new ArrayList<>();
        SendGiftPeopleBean bean = new SendGiftPeopleBean();
        bean.showId = "-1";
        bean.taggerUserId = taggerUserId;
        bean.anchorId = taggerUserId;
        bean.roomId = -1L;
        toList.add(bean);


        Log.i("test", "————————————O2OAdapter giftSenderDataList=" + JSON.toJSONString(giftSenderDataList));
        // The gift id is cast to int for the request. Code 1 with a non-empty list counts as
        // success, codes 3 and 4 show the recharge dialog, and any other result shows the returned
        // message as a toast.
        HttpApiNobLiveGift.giftSender(-1L, (int) randomGift.id, giftSenderDataList, 1, -1L, 7, new ListCallback<ApiGiftSender>() {
            @Override
            public void onHttpRet(int code, String msg, List<ApiGiftSender> list) {
                if (code == 1 && list != null && list.size() > 0) {

                    giftSendCallback = new SendGiftDialog.SendGiftCallback() {
                        @Override
                        public void onSendGift(NobLiveGift gift, int number, List<SendGiftPeopleBean> peopleList) {
                            //发送礼物 文字消息
                            for (SendGiftPeopleBean bean : peopleList) {
                                Random random = new Random();

                                // For each recipient this sends the gift message, using
                                // myUserInfo's avatar and userId as the sender, then a random
                                // femaleGreetings text, indexed 0 to 10 across its eleven entries.
                                ImMessageUtil.getInstance().sendGiftMessage(bean.taggerUserId, false, gift.gifticon, number, myUserInfo.avatar, bean.headImage, myUserInfo.userId, bean.taggerUserId, true);
                                int nextInt = random.nextInt(femaleGreetings.size());
                                String greeting = femaleGreetings.get(nextInt);
                                ImMessageUtil.getInstance().sendTextMessage(bean.taggerUserId, false, greeting, false, true);
                            }
                        }
                    };
                    // Called with randomGift, a count of 1 and the one-element toList, so one gift
                    // message and one greeting go out.
                    giftSendCallback.onSendGift(randomGift, 1, toList);
                } else if (code == 3 || code == 4) {
                    DialogUtils.showConfirmDialog(context, "您的账户余额不足，请及时充值", "", "", "去充值", new DialogUtils.ConfirmDialogListener() {
                        @Override
                        public void onConfirm() {
                            // Confirming navigates through ARouter; the empty onCancel adds
                            // nothing.
                            ARouter.getInstance().build("/YLMoney/MyCoinActivity").navigation();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                } else {
                    ToastUtil.showToast(msg);
                }
            }
        });
    }
}
