/*
 * Lists online users (ApiUsersLine) with avatar, name, signature, a one-line profile summary and a
 * greet button. The constructor starts two async requests, one for a random gift and one for the
 * logged-in user's profile, and fills two greeting pools. Click handlers later read both fetched
 * values from fields, so greeting before they arrive either retries the fetch or returns without
 * sending. Tapping greet records the uid, swaps in a chat button and calls sendMessageOrGift. That
 * method opens chat, sends the random gift or sends a text greeting. A successful gift send also
 * sends a gift message and a greeting to each recipient.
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
import com.evvovia.base.http.ListCallback;
import com.evvovia.base.http.ObjectCallback;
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
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.ToastUtil;
import com.evvovia.util.dialog.DialogUtils;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.view.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class OnlineUserAdapter2 extends BaseRecyclerAdapter<ApiUsersLine> {

    /**
     * Kept so sendGift can show the low-balance dialog.
     */
    private Context context=null;
    /**
     * Built fresh inside each successful giftSender response and invoked straight away.
     */
    private SendGiftDialog.SendGiftCallback giftListener;
    /**
     * Set only by loadRandomGift's callback on code 1 with a non-null body. sendGift returns early
     * while it is null.
     */
    private NobLiveGift randomGift;

    /**
     * Greeting pools. An entry is picked with Random.nextInt(size), so each list must stay
     * non-empty or nextInt throws IllegalArgumentException.
     */
    private List<String> maleGreetings = new ArrayList<>();
    private List<String> femaleGreetings = new ArrayList<>();
    /**
     * Uids greeted during this adapter's lifetime; it is never cleared. onBindViewHolder reads it
     * to decide which message button a row shows. contains compares the boxed Long values with
     * equals.
     */
    private List<Long> messagedUserIds = new ArrayList<>();
    /**
     * Logged-in user's profile, fetched by loadUserInfo and fetched again from sendMessageOrGift
     * while it is still null.
     */
    private ApiUserInfo userInfo;

    public OnlineUserAdapter2(Context context) {
        super(context);
        this.context = context;
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(this.context, 0, 5, 0);

        // Both requests are asynchronous, so randomGift and userInfo stay null until their
        // callbacks run.
        loadRandomGift();
        loadUserInfo();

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

    private void loadRandomGift() {
        // The gift is requested only while the adapter holds no items. Called from the
        // constructor, this depends on the state the base class leaves mList in.
        if (mList == null || mList.size() <= 0) {
            HttpApiNobLiveGift.getRandomGift(new ObjectCallback<NobLiveGift>() {
                @Override
                public void onHttpRet(int i, String s, NobLiveGift randomGift) {
                    // Only code 1 counts as success. Any other code, or a null body, leaves the
                    // previous gift in place.
                    if (i == 1) {
                        if (randomGift != null) {
                            OnlineUserAdapter2.this.randomGift = randomGift;
                        }
                    }
                }
            });
        }
    }

    private void loadUserInfo() {
        // Skips the request once a profile is cached. Calls made before the first reply arrives
        // each send their own request.
        if (userInfo == null) {
            HttpApiUserController.getUserInfo(HttpManager.getUid(), new ObjectCallback<ApiUserInfo>() {
                @Override
                public void onHttpRet(int code, String msg, ApiUserInfo apiUserInfo) {
                    if (code == 1) {
                        if (apiUserInfo != null) {
                            OnlineUserAdapter2.this.userInfo = apiUserInfo;
                        }
                    }
                }
            });
        }
    }

    public class OnlineUserHolder extends RecyclerView.ViewHolder {
        ItemOnliceUserBinding binding;

        public OnlineUserHolder(ItemOnliceUserBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // onCreateViewHolder only returns OnlineUserHolder, so this cast matches.
        OnlineUserHolder onlineUserHolder = (OnlineUserHolder) holder;
        onlineUserHolder.binding.executePendingBindings();

        // Holders are recycled, so both message buttons are reset on every bind from
        // messagedUserIds rather than keeping the previous row's state.
        Long userId = mList.get(position).uid;
        if (!messagedUserIds.contains(userId)) {
            onlineUserHolder.binding.ivMessage2.setVisibility(View.GONE);
            onlineUserHolder.binding.ivMessage.setVisibility(View.VISIBLE);
        } else {
            onlineUserHolder.binding.ivMessage2.setVisibility(View.VISIBLE);
            onlineUserHolder.binding.ivMessage.setVisibility(View.GONE);
        }

        String avatar = mList.get(position).avatar;
        GlideImageLoader.displayWithPlaceholders(avatar, onlineUserHolder.binding.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);

        onlineUserHolder.binding.tvName.setText(mList.get(position).userName);
        onlineUserHolder.binding.signature.setText(mList.get(position).signature);
        String mSex = "";

        // With whetherEnablePositioningShow 0, distance 3, age 23, height 165 and vocation
        // "teacher", the result is "3km | 23岁 | 165cm | teacher". Any other flag value drops the
        // distance, so the text starts at "23岁". A height of 0, or a null or empty vocation, is
        // left out.
        if (mList.get(position).whetherEnablePositioningShow ==0){
            mSex += mList.get(position).distance + "km";
        }else{
            //未开启位置为显示 距离固定为空
            mSex = "";
        }
        // An empty mSex here means the distance was hidden, so the age goes first without a
        // separator.
        if (mSex.equals("")) {
            mSex += String.valueOf(mList.get(position).age) + "岁";
        } else {
            mSex += (" | " + String.valueOf(mList.get(position).age) + "岁");
        }

        if (mList.get(position).height != 0) {
            mSex += (" | " + String.valueOf(mList.get(position).height) + "cm");
        }

        if (mList.get(position).vocation != null && !String.valueOf(mList.get(position).vocation).equals("")) {
            mSex += (" | " + mList.get(position).vocation);
        }
        onlineUserHolder.binding.layoutSex.setText(mSex);

        //是否显示真人图标
        if(mList.get(position).role==1){
            onlineUserHolder.binding.zhenrenImg.setVisibility(View.VISIBLE);
        }else{
            onlineUserHolder.binding.zhenrenImg.setVisibility(View.GONE);
        }

        // The gift recycler view is hidden on every row.
        onlineUserHolder.binding.recyclerView.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(mList.get(position).nobleGradeImg)) {
            GlideImageLoader.display(mList.get(position).nobleGradeImg, onlineUserHolder.binding.ivNobleGrade);
        } else {
            // Resource id 0 clears the image, so a recycled row does not keep the previous user's
            // grade badge.
            onlineUserHolder.binding.ivNobleGrade.setImageResource(0);
        }

        //点击打开主页
        onlineUserHolder.binding.layoutInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) return;
                // position was captured at bind time. The size check stops an index error if the
                // list has shrunk since then.
                if (mList.size() > position) {
                    ARouter.getInstance().build("/YLHomePage/HomePageActivity").withLong("userId", mList.get(position).uid).navigation();
                }
            }
        });

        //打招呼
        onlineUserHolder.binding.ivMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) return;
                if (!HttpManager.requireLogin()) return;
                if (mList.size() > position) {
                    // Recording the uid makes later binds of this row show the chat button. The
                    // two views are swapped directly here because no notify call refreshes the
                    // row.
                    messagedUserIds.add(mList.get(position).uid);
                    sendMessageOrGift(mList.get(position).uid, mList.get(position).userName);
                    v.setVisibility(View.GONE);
                    onlineUserHolder.binding.ivMessage2.setVisibility(View.VISIBLE);
                }
            }
        });

        //已打招呼，打开聊天
        onlineUserHolder.binding.ivMessage2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) return;
                if (!HttpManager.requireLogin()) return;
                if (mList.size() > position) {
                    // Opens the chat room with the same arguments sendMessageOrGift uses when the
                    // target is the user themself.
                    ChatNavigator.openChatRoom(mList.get(position).uid, mList.get(position).userName, true, 0);
                }
            }
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemOnliceUserBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_onlice_user, parent, false);
        return new OnlineUserHolder(binding);
    }

    public void sendMessageOrGift(long userId, String userName) {
        // Without a cached profile nothing is sent: a fetch is started and the call returns.
        if (userInfo == null) {
            loadUserInfo();
            return;
        }
        // Greeting one's own account opens the chat room instead.
        if (userInfo.userId == userId) {
            ChatNavigator.openChatRoom(userId, userName, true, 0);
        } else {
            if (userInfo.sex == 1) {
                // 男用户，赠送礼物
                sendGift(userId);
            } else {
                // 其他用户，发送打招呼消息
                int random = new Random().nextInt(maleGreetings.size());
                // Any sex value other than 1 sends a random entry from maleGreetings as a text
                // message.
                String msg = maleGreetings.get(random);
                ImMessageUtil.getInstance().sendTextMessage(userId, false, msg, false, true);
            }
        }
    }

    public void sendGift(long userId) {
        // giftSenderDataList goes to the server request. listSelectGiftPeople, with the same ids,
        // goes to the local callback that sends the IM messages. Both use the target uid as tagger
        // and anchor, and -1 for the show and room ids.
        List<GiftSenderData> giftSenderDataList = new ArrayList<>();
        GiftSenderData giftSenderData = new GiftSenderData();
        giftSenderData.showId = "-1";
        giftSenderData.taggerUserId = userId;
        giftSenderData.anchorId = userId;
        giftSenderData.roomId = -1L;
        giftSenderDataList.add(giftSenderData);

        List<SendGiftPeopleBean> listSelectGiftPeople = new ArrayList<>();
        SendGiftPeopleBean listGiftPeople = new SendGiftPeopleBean();
        listGiftPeople.showId = "-1";
        listGiftPeople.taggerUserId = userId;
        listGiftPeople.anchorId = userId;
        listGiftPeople.roomId = -1L;
        listSelectGiftPeople.add(listGiftPeople);

        // This log runs before the gift check, so it is written even when no gift has been loaded.
        Log.i("test", "————————————O2OAdapter giftSenderDataList="+ JSON.toJSONString(giftSenderDataList));

        // With no random gift cached, nothing is sent and no message is shown.
        if (randomGift == null) {
            return;
        }
        // The gift id is cast to int and the count is 1. The remaining literal arguments are
        // passed as they stand.
        HttpApiNobLiveGift.giftSender(-1L, (int) randomGift.id, giftSenderDataList, 1, -1L, 7, new ListCallback<ApiGiftSender>() {
            @Override
            public void onHttpRet(int code, String msg, List<ApiGiftSender> list2) {
                // Success needs code 1 and a non-empty result list.
                if (code == 1 && list2 != null && list2.size() > 0) {
                    giftListener = new SendGiftDialog.SendGiftCallback() {
                        @Override
                        public void onSendGift(NobLiveGift nobLiveGift, int i, List<SendGiftPeopleBean> list) {
                            {
                                // list is listSelectGiftPeople, which holds one entry here, so one
                                // gift message and one greeting are sent.
                                for (SendGiftPeopleBean gift : list) {
                                    //发送礼物消息
                                    Random random = new Random();
                                    // Reads userInfo.avatar and userInfo.userId, so the cached
                                    // profile must already be set when a send succeeds.
                                    ImMessageUtil.getInstance().sendGiftMessage(gift.taggerUserId, false,
                                            nobLiveGift.gifticon, i, userInfo.avatar, gift.headImage,
                                            userInfo.userId, gift.taggerUserId, true);

                                    // 发送打招呼消息
                                    int random2 = random.nextInt(femaleGreetings.size());
                                    // Follow-up greetings after a gift are drawn from
                                    // femaleGreetings.
                                    String msg = femaleGreetings.get(random2);
                                    ImMessageUtil.getInstance().sendTextMessage(gift.taggerUserId, false, msg, false, true);
                                }
                            }

                        }
                    };
                    // Runs the callback right away with the cached gift, count 1 and the
                    // single-entry people list.
                    giftListener.onSendGift(randomGift, 1, listSelectGiftPeople);
                } else if (code == 3 || code == 4) {
                    //余额不足
                    DialogUtils.showConfirmDialog(context, "您的账户余额不足，请及时充值", "", "",
                            "去充值", new DialogUtils.ConfirmDialogListener() {
                                // Codes 3 and 4 show a recharge prompt. Confirming opens the coin
                                // page route, and cancelling does nothing.
                                @Override
                                public void onConfirm() {
                                    //去充值
                                    ARouter.getInstance().build("/YLMoney/MyCoinActivity").navigation();
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                } else {
                    // Every other failure shows the server's message as a toast.
                    ToastUtil.showToast(msg);
                }
            }
        });
    }

}
