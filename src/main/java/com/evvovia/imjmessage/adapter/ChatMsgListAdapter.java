/*
 * Renders a chat conversation in a RecyclerView from one list of ImMessage objects, oldest at
 * index 0. getItemViewType reads each message's JSON messageType and its sendFromMy flag to choose
 * a view-type code. onCreateViewHolder inflates the matching layout into a holder, and the payload
 * overload of onBindViewHolder calls that holder's bind. BaseViewHolder.bind draws the parts every
 * row shares and wires taps; subclasses map messageContent into a bean and fill their own views.
 * Holders share the adapter's messages, translations, playingMsgCId and listener, and scrolling
 * calls need onAttachedToRecyclerView to have run first.
 */
package com.evvovia.imjmessage.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.makeramen.roundedimageview.RoundedImageView;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.base.socket.ImMessage;
import com.evvovia.commonview.view.EmojiUtil;
import com.evvovia.commonview.helper.SexBadgeView;
import com.evvovia.imjmessage.R;
import com.evvovia.imjmessage.bean.MsgAskRewardBean;
import com.evvovia.imjmessage.bean.MsgCallVideoBean;
import com.evvovia.imjmessage.bean.MsgCallVoiceBean;
import com.evvovia.imjmessage.bean.MsgExtraInfoBean;
import com.evvovia.imjmessage.bean.MsgGiftBean;
import com.evvovia.imjmessage.bean.MsgGroupBean;
import com.evvovia.imjmessage.bean.MsgGroupJoinBean;
import com.evvovia.imjmessage.bean.MsgImageBean;
import com.evvovia.imjmessage.bean.MsgOpenRedEnvelopeBean;
import com.evvovia.imjmessage.bean.MsgReceiveRedEnvelopeBean;
import com.evvovia.imjmessage.bean.MsgSeekBean;
import com.evvovia.imjmessage.bean.MsgShopOrderBean;
import com.evvovia.imjmessage.bean.MsgTextBean;
import com.evvovia.imjmessage.bean.MsgVoiceBean;
import com.evvovia.imjmessage.audio.ImMessageUtil;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.utils.DateUtils;
import com.evvovia.util.utils.DensityUtils;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.ResourceUtil;
import com.evvovia.util.utils.StringUtil;
import com.evvovia.util.utils.ToastUtil;
import com.evvovia.util.view.CustomLinkMovementMethod;
import com.evvovia.util.view.MySpannableTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 聊天记录列表
 * 发送、接收的消息都在这里显示
 */
public class ChatMsgListAdapter extends RecyclerView.Adapter {
    /**
     * Log tag for the content click and long-click traces; the view-type and bind traces log under
     * a separate fixed tag.
     */
    private static final String TAG = "c";


    /**
     * Messages in screen order, oldest at index 0 and newest at the end. Adapter positions index
     * straight into this list, so every change is followed by a notify call to keep RecyclerView
     * in step.
     */
    private List<ImMessage> messages;
    /**
     * Translated text keyed by msgCId. A key here makes TextViewHolder show its translation line
     * and stops the long-press from offering translation again. Nothing in the adapter removes
     * entries, so they survive removeMessage and setData.
     */
    private Map<String, String> translations;
    /**
     * Taken from the RecyclerView in onAttachedToRecyclerView and cast to LinearLayoutManager. It
     * stays null until then, and addMessage and prependMessages use it directly, so those must
     * only be called on an attached adapter.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Optional receiver for avatar, long-press, voice, image, red-envelope, reward and welcome
     * taps. Each call site checks it for null, so leaving it unset just drops those events.
     */
    private OnChatMsgClickListener chatMsgClickListener;
    /**
     * msgCId of the voice message drawn as playing, or null. VoiceLeftViewHolder toggles it on tap
     * and compares it in bind to choose the icon; stopPlayingVoice clears it.
     */
    private String playingMsgCId;

    //为true时不显示发送者的昵称等信息
    private boolean hideSenderInfo;

    /**
     * Attached list, used by addMessage to scroll to a newly appended row.
     */
    private RecyclerView recyclerView;

    /**
     * Used for string resources and the sex badge; holders inflate their layouts from the parent's
     * context instead.
     */
    private Context context;

    /**
     * View type for any messageType the switch in getItemViewType does not list, and for a message
     * whose type cannot be read. Its holder draws only the shared parts its layout contains.
     */
    private static final int MSG_TYPE_UNKNOWN = -1;
    /**
     * View-type codes are local to this adapter and separate from the messageType numbers in the
     * JSON. They only need to be distinct, which is why 4, 14, 18, 22 and 24 go unused. Where a
     * message can go either way, one code picks the left-hand received layout and its partner the
     * right-hand sent one.
     */
    private static final int MSG_TYPE_IMAGE_L = 1;
    private static final int MSG_TYPE_IMAGE = 2;
    /**
     * Gifts use one layout for both directions; GiftViewHolder switches its label on sendFromMy
     * itself.
     */
    private static final int MSG_TYPE_GIFT_L = 3;
    private static final int MSG_TYPE_VOICE_L = 5;
    private static final int MSG_TYPE_VOICE = 6;
    private static final int MSG_TYPE_CALL_VOICE_L = 7;
    private static final int MSG_TYPE_CALL_VOICE = 8;
    private static final int MSG_TYPE_CALL_VIDEO_L = 9;
    private static final int MSG_TYPE_CALL_VIDEO = 10;
    private static final int MSG_TYPE_RECEIVE_RED_ENVELOPE = 11;
    private static final int MSG_TYPE_RECEIVE_RED_ENVELOPE_RIGHT = 12;
    private static final int MSG_TYPE_GROUP_JOIN = 21;
    private static final int MSG_TYPE_OPEN_RED_ENVELOPE = 23;
    private static final int MSG_TYPE_ASK_REWARD = 25;
    private static final int MSG_TYPE_ASK_REWARD_RIGHT = 26;
    private static final int MSG_TYPE_INFO_TEXT = 27;
    /**
     * Public, unlike most codes here, so code outside the adapter can compare against them.
     * messageType 8 and 11 both resolve to this pair.
     */
    public static final int MSG_TYPE_TEXT_L = 15;
    public static final int MSG_TYPE_TEXT_R = 16;
    /**
     * Group events get one code whatever their direction.
     */
    public static final int MSG_TYPE_GROUP_EVENT = 17;
    private static final int MSG_TYPE_SHOP_ORDER = 19;
    private static final int MSG_TYPE_SHOP_ORDER_R = 20;

    /**
     * messageType 7 uses this code in both directions.
     */
    private static final int MSG_TYPE_SEEK = 13;

    /**
     * Both collections start empty. The list view and its layout manager are only known after
     * onAttachedToRecyclerView.
     */
    public ChatMsgListAdapter(Context context, boolean hideSenderInfo) {
        this.context = context;
        messages = new ArrayList<>();
        translations = new HashMap<>();
        this.hideSenderInfo = hideSenderInfo;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }


    /**
     * Maps messageType plus sendFromMy to a view-type code. Example: messageType 2 sent gives
     * MSG_TYPE_VOICE (6) and received gives MSG_TYPE_VOICE_L (5). Types 8 and 11 share the text
     * pair, while 1, 7, 9, 12, 1102 and 1201 ignore direction.
     */
    @Override
    public int getItemViewType(int position) {
        Log.i("test", "————————————ChatMsgListAdapter getItemViewType position=" + position);

        ImMessage message = messages.get(position);

        // -1 matches no case, so a failed read falls through to MSG_TYPE_UNKNOWN.
        int messageType = -1;

        try {
            // fastjson's getIntValue returns 0 for an absent key, which routes such a message to
            // the image case. Only a null jsonMsg or a value that cannot be read as an int reaches
            // the catch and keeps -1.
            messageType = message.jsonMsg.getIntValue("messageType");

        } catch (Exception e) {

            Log.i("test", "————————————getMessageDescribe messageType error");

        }

        switch (messageType) {
            case 0:
                return message.sendFromMy ? MSG_TYPE_IMAGE : MSG_TYPE_IMAGE_L;
            case 1:
                return MSG_TYPE_GIFT_L;
            case 2:
                return message.sendFromMy ? MSG_TYPE_VOICE : MSG_TYPE_VOICE_L;
            case 4:
                return message.sendFromMy ? MSG_TYPE_CALL_VOICE : MSG_TYPE_CALL_VOICE_L;
            case 5:
                return message.sendFromMy ? MSG_TYPE_CALL_VIDEO : MSG_TYPE_CALL_VIDEO_L;
            case 7:
                return MSG_TYPE_SEEK;
            case 8:
                return message.sendFromMy ? MSG_TYPE_TEXT_R : MSG_TYPE_TEXT_L;
            case 9:
                return MSG_TYPE_GROUP_EVENT;
            case 10:
                return message.sendFromMy ? MSG_TYPE_SHOP_ORDER_R : MSG_TYPE_SHOP_ORDER;
            case 11:
                return message.sendFromMy ? MSG_TYPE_TEXT_R : MSG_TYPE_TEXT_L;
            case 12:
                return MSG_TYPE_INFO_TEXT;
            case 1101:
                return message.sendFromMy ? MSG_TYPE_RECEIVE_RED_ENVELOPE_RIGHT : MSG_TYPE_RECEIVE_RED_ENVELOPE;
            case 1102:
                return MSG_TYPE_OPEN_RED_ENVELOPE;
            case 1201:
                return MSG_TYPE_GROUP_JOIN;
            case 1301:
                return message.sendFromMy ? MSG_TYPE_ASK_REWARD_RIGHT : MSG_TYPE_ASK_REWARD;
            default:
                return MSG_TYPE_UNKNOWN;
        }
    }

    /**
     * Removes the first message whose msgCId equals the argument, then redraws every row. An id
     * that matches nothing removes nothing but still refreshes.
     */
    public void removeMessage(String msgCId) {

        for (ImMessage imMessage : messages) {
            // equals is called on each stored msgCId, so every message in the list needs a
            // non-null one. The break after remove stops the for-each loop before its iterator
            // advances over the changed list, which would throw ConcurrentModificationException.
            if (imMessage.msgCId.equals(msgCId)) {
                messages.remove(imMessage);
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Appends one message, notifies a single insert and scrolls to it. Returns the new index, or
     * -1 and does nothing if msg is null.
     */
    public int addMessage(ImMessage msg) {
        if (messages == null || msg == null) {
            return -1;
        }

        // The new item's index is the old size; with 10 messages it lands at position 10.
        int position = messages.size();
        messages.add(msg);

        notifyItemInserted(position);

        // The check is whether the row just before the new one was fully visible. Example with old
        // size 10: last fully visible 9 gives an immediate scrollToPosition(10); last fully
        // visible 4 gives an animated smoothScrollToPosition(10).
        if (layoutManager.findLastCompletelyVisibleItemPosition() != position - 1) {
            recyclerView.smoothScrollToPosition(position);
        } else {
            recyclerView.scrollToPosition(position);
        }

        return position;
    }

    /**
     * Inserts older history at the top. The incoming list must be newest-first, and it is reversed
     * in place, so the caller's list is changed. Example: [m3, m2, m1] in front of existing [m4,
     * m5] gives [m1, m2, m3, m4, m5]. Null or empty input does nothing.
     */
    public void prependMessages(List<ImMessage> list) {
        if (messages == null || list == null || list.size() <= 0) {
            return;
        }
        Collections.reverse(list);
        messages.addAll(0, list);

        notifyDataSetChanged();

        // After the full refresh, the view is put back on the old first message, now at index
        // list.size() (3 in the example). Without this the view would sit at index 0, on the
        // oldest inserted message.
        layoutManager.scrollToPositionWithOffset(list.size(), 0);
    }

    /**
     * Scrolls so the last message sits at a -20dp offset, converted to pixels by DensityUtils.
     * Does nothing when the list is empty or the adapter is not attached yet.
     */
    public void scrollToBottom() {
        if (messages.size() > 0) {
            if (layoutManager != null) {
                layoutManager.scrollToPositionWithOffset(messages.size() - 1, -DensityUtils.dp2px(20));
            }
        }
    }

    /**
     * Stores or overwrites the translation for a msgCId, then redraws all rows so the matching
     * text holder picks it up on its next full bind.
     */
    public void putTranslation(String msgCId, String translation) {
        if (translations != null) {
            translations.put(msgCId, translation);
            notifyDataSetChanged();
        }
    }

    /**
     * Captures the list and its layout manager. The cast throws ClassCastException for a
     * non-linear manager, and a list with no manager leaves layoutManager null.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
    }

    /**
     * RecyclerView binds through the three-argument overload below once it is overridden, so this
     * required abstract method is never where rows are filled.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    /**
     * Only the first payload is passed on, and an empty payload list becomes null, meaning a full
     * bind. Holders do nearly all drawing under payload == null. A partial notify with a payload
     * refreshes only the parts drawn outside that check: the voice red dot, the voice review icon
     * and the sent order tip. The cast relies on every holder coming from onCreateViewHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        Object payload = null;
        if (payloads.size() > 0) {
            payload = payloads.get(0);
        }
        ((BaseViewHolder) holder).bind(messages.get(position), position, payload);
    }

    /**
     * Each view-type code is inflated with the parent's context and attachToRoot false, as
     * RecyclerView requires for item views.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is a case for every code getItemViewType can return, so the null return below is
        // reached only if a new code is added there without a case here.
        switch (viewType) {
            case MSG_TYPE_TEXT_L:
                return new TextViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_chat_text_left, parent, false));
            case MSG_TYPE_TEXT_R:
                return new TextRightViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_chat_text_right, parent, false));
            case MSG_TYPE_INFO_TEXT:
                return new InfoTextViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_chat_text_invalid, parent, false));
            case MSG_TYPE_VOICE_L:
                return new VoiceLeftViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_chat_voice_left, parent, false));
            case MSG_TYPE_VOICE:
                return new VoiceRightViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_chat_voice_right, parent, false));
            case MSG_TYPE_CALL_VOICE_L:
                return new CallVoiceViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_chat_call_voice_left, parent, false));
            case MSG_TYPE_CALL_VOICE:
                return new CallVoiceRightViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_chat_call_voice_right, parent, false));
            case MSG_TYPE_CALL_VIDEO_L:
                return new CallVideoViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_chat_call_video_left, parent, false));
            case MSG_TYPE_CALL_VIDEO:
                return new CallVideoRightViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_chat_call_video_right, parent, false));
            case MSG_TYPE_RECEIVE_RED_ENVELOPE:
                return new ReceiveRedEnvelopeLeftViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_chat_receive_red_envelope_left, parent, false));
            case MSG_TYPE_RECEIVE_RED_ENVELOPE_RIGHT:
                return new ReceiveRedEnvelopeRightViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_chat_receive_red_envelope_right, parent, false));
            case MSG_TYPE_OPEN_RED_ENVELOPE:
                return new OpenRedEnvelopeViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_chat_open_red_envelope, parent, false));
            case MSG_TYPE_GROUP_JOIN:
                return new GroupJoinViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_chat_group_join, parent, false));
            case MSG_TYPE_ASK_REWARD:
                return new AskRewardViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_chat_ask_reward_left, parent, false));
            case MSG_TYPE_ASK_REWARD_RIGHT:
                return new AskRewardRightViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_chat_ask_reward_right, parent, false));
            case MSG_TYPE_GIFT_L:
                return new GiftViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_chat_gift, parent, false));
            case MSG_TYPE_IMAGE_L:
                return new ImageViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_chat_img_left, parent, false));
            case MSG_TYPE_IMAGE:
                return new ImageRightViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_chat_img_right, parent, false));
            case MSG_TYPE_GROUP_EVENT:
                return new GroupEventViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_chat_group_event, parent, false));
            case MSG_TYPE_SHOP_ORDER:
                return new ShopOrderLeftViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_chat_shop_order_left, parent, false));
            case MSG_TYPE_SHOP_ORDER_R:
                return new ShopOrderRightViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_chat_shop_order_right, parent, false));

            case MSG_TYPE_UNKNOWN:
                return new UnknownViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_chat_unknown, parent, false));

            case MSG_TYPE_SEEK:
                return new SeekViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_chat_seek, parent, false));
        }
        return null;
    }

    /**
     * Clears the playing marker and redraws, so every voice row returns to the idle icon. The
     * listener is not called, so stopping actual audio is left to the caller.
     */
    public void stopPlayingVoice() {
        playingMsgCId = null;
        notifyDataSetChanged();
    }

    /**
     * Replaces the whole list with a newest-first batch and redraws, then scrolls to the bottom.
     * Null or empty data leaves the list empty. Translations and playingMsgCId are kept.
     */
    public void setData(List<ImMessage> data) {
        messages.clear();
        if (data != null && data.size() > 0) {
            // The passed list is reversed in place before adding, so the oldest lands at index 0.
            // Example: [m3, m2, m1] becomes the displayed order m1, m2, m3.
            Collections.reverse(data);
            messages.addAll(0, data);
        }
        notifyDataSetChanged();
        scrollToBottom();
    }

    public void setOnChatMsgClickListener(OnChatMsgClickListener onChatMsgClickListener) {
        this.chatMsgClickListener = onChatMsgClickListener;
    }


    /**
     * Holder for the views every row may share. A layout without one of these ids leaves that
     * field null, and bind checks each one before use. Subclasses override bind, always calling
     * super first, and override onContentClick for taps on the content area.
     */
    class BaseViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView avatarIv;
        TextView timeTv;

        View userNameLayout;
        TextView userNameTv;
        LinearLayout sexLayout;
        ImageView wealthGradeIv;
        ImageView nobleGradeIv;

        View failIcon;
        View loadingView;

        RelativeLayout contentLayout;

        /**
         * Message last bound here. Listeners read it through BaseViewHolder.this.message, so they
         * act on whatever the holder currently shows.
         */
        ImMessage message;

        public BaseViewHolder(View itemView) {
            super(itemView);
            timeTv = itemView.findViewById(R.id.time);
            avatarIv = itemView.findViewById(R.id.avatarIv);
            userNameLayout = itemView.findViewById(R.id.layoutUserName);
            userNameTv = itemView.findViewById(R.id.tvUserName);
            sexLayout = itemView.findViewById(R.id.layoutSex);
            wealthGradeIv = itemView.findViewById(R.id.ivWealthGradeImg);
            nobleGradeIv = itemView.findViewById(R.id.ivNobleGrade);

            failIcon = itemView.findViewById(R.id.icon_fail);
            loadingView = itemView.findViewById(R.id.loading);

            contentLayout = itemView.findViewById(R.id.layoutChatMsgContent);
        }

        /**
         * Shared drawing for a full bind only; when a payload is present, the time, avatar, name
         * and click wiring are left as they were.
         */
        void bind(ImMessage message, int position, Object payload) {
            this.message = message;

            // The first row always shows its time. Every later row compares its createTime with
            // the row above and hides the header when DateUtils.isSameTime reports them equal.
            // Visibility is set in both directions because a recycled holder may carry the
            // previous row's state.
            if (payload == null) {
                if (timeTv != null) {
                    if (position == 0) {
                        if (timeTv.getVisibility() != View.VISIBLE) {
                            timeTv.setVisibility(View.VISIBLE);
                        }
                        timeTv.setText(DateUtils.formatTime(new DateUtils(message.createTime)));
                    } else {
                        DateUtils utils = new DateUtils(message.createTime);
                        // Reading position - 1 needs position to match the list index, which holds
                        // while bind runs inside onBindViewHolder.
                        DateUtils lUtils = new DateUtils(messages.get(position - 1).createTime);

                        boolean isSame = DateUtils.isSameTime(utils.getTime(), lUtils.getTime());
                        if (isSame) {
                            if (timeTv.getVisibility() == View.VISIBLE) {
                                timeTv.setVisibility(View.GONE);
                            }
                        } else {
                            if (timeTv.getVisibility() != View.VISIBLE) {
                                timeTv.setVisibility(View.VISIBLE);
                            }
                            timeTv.setText(DateUtils.formatTime(new DateUtils(message.createTime)));
                        }
                    }
                }
            }


            if (payload == null) {

                // Missing extra info or an empty avatar URL shows the launcher icon. The same icon
                // also serves as placeholder and error image while the URL loads.
                if (avatarIv != null) {
                    if (this.message.sender_UGID_extraInfo != null) {
                        String avatarUrl = this.message.sender_UGID_extraInfo.getString("avatar");
                        if (!TextUtils.isEmpty(avatarUrl)) {
                            GlideImageLoader.displayUrlWithSize(avatarUrl, avatarIv,
                                    R.mipmap.ic_launcher, R.mipmap.ic_launcher);

                        } else {
                            GlideImageLoader.displayResource(R.mipmap.ic_launcher, avatarIv);
                        }
                    } else {
                        GlideImageLoader.displayResource(R.mipmap.ic_launcher, avatarIv);
                    }

                    // A fresh listener is set on each full bind, replacing the one from the
                    // holder's previous message.
                    avatarIv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (FastClickUtil.isFastClick()) return;

                            // With sender info hidden, or when senderId equals the logged-in uid
                            // from HttpManager, the tap opens the profile route with senderId as
                            // userId. Otherwise onAvatarClick decides. A repeat tap that
                            // FastClickUtil flags as too fast is dropped first.
                            if (hideSenderInfo || BaseViewHolder.this.message.senderId == HttpManager.getUid()) {
                                ARouter.getInstance().build("/YLHomePage/HomePageActivity")
                                        .withLong("userId", BaseViewHolder.this.message.senderId)
                                        .navigation();
                                return;
                            }
                            if (chatMsgClickListener != null) {
                                chatMsgClickListener.onAvatarClick(BaseViewHolder.this.message);
                            }
                        }
                    });
                }

                // The name line is gone when hideSenderInfo is set or the message has no sender
                // extra info. Otherwise name, sex badge (from sex and age) and the grade icons all
                // come from that JSON object.
                if (userNameLayout != null) {
                    if (hideSenderInfo) {
                        userNameLayout.setVisibility(View.GONE);
                    } else {
                        if (this.message.sender_UGID_extraInfo != null) {

                            userNameLayout.setVisibility(View.VISIBLE);

                            if (userNameTv != null) {
                                userNameTv.setText(this.message.sender_UGID_extraInfo.getString("name"));
                            }
                            if (sexLayout != null) {
                                SexBadgeView.getInstance().drawSmallSexBadge(context, sexLayout,
                                        this.message.sender_UGID_extraInfo.getIntValue("sex"),
                                        this.message.sender_UGID_extraInfo.getIntValue("age"));
                            }
                            if (wealthGradeIv != null) {
                                // An empty wealth grade URL collapses that view. The noble grade
                                // view stays in place, and only its image is cleared by
                                // setImageResource(0).
                                if (!TextUtils.isEmpty(this.message.sender_UGID_extraInfo.getString("wealthGradeImg"))) {
                                    wealthGradeIv.setVisibility(View.VISIBLE);
                                    GlideImageLoader.displayUrl(this.message.sender_UGID_extraInfo.getString("wealthGradeImg"), wealthGradeIv);
                                } else {
                                    wealthGradeIv.setVisibility(View.GONE);
                                }
                            }
                            if (nobleGradeIv != null) {
                                if (!TextUtils.isEmpty(this.message.sender_UGID_extraInfo.getString("nobleGradeImg"))) {
                                    GlideImageLoader.displayUrl(this.message.sender_UGID_extraInfo.getString("nobleGradeImg"), nobleGradeIv);
                                } else {
                                    nobleGradeIv.setImageResource(0);
                                }
                            }
                        } else {
                            userNameLayout.setVisibility(View.GONE);
                        }
                    }
                }

                // Failure marking applies only to sent messages whose layout has both the fail
                // icon and the loading view. sendStatus 4, 404, 405 and 701 show the icon. Any
                // other status hides it with INVISIBLE, which keeps its space in the row.
                if (message.sendFromMy && failIcon != null && loadingView != null) {
                    if (message.sendStatus == 4 || message.sendStatus == 404 || message.sendStatus == 405
                            || message.sendStatus == 701) {
                        failIcon.setVisibility(View.VISIBLE);
                    } else {
                        failIcon.setVisibility(View.INVISIBLE);
                    }
                    failIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (FastClickUtil.isFastClick()) return;
                            // The listener removes the entry at the position captured when this
                            // bind ran, refreshes the list, then passes that message to
                            // ImMessageUtil.resendMessage.
                            ImMessage message = messages.get(position);
                            messages.remove(position);
                            notifyDataSetChanged();
                            ImMessageUtil.getInstance().resendMessage(message);
                        }
                    });
                }

                if (contentLayout != null) {
                    // A long-press reports the message and two menu flags to the listener, and
                    // always consumes the event.
                    contentLayout.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            Log.i(TAG, "——————————————————————layoutChatMsgContent.setOnLongClickListener ");

                            boolean showTranslation = false, showCopy = false;

                            // Only messageType 8 enables copy. Translation is offered for it only
                            // when the containTranslationFunction integer resource is 1 and no
                            // translation is stored for this msgCId. Every other type, including
                            // 11, which also renders as text, passes false for both flags.
                            int messageType = BaseViewHolder.this.message.jsonMsg.getIntValue("messageType");
                            switch (messageType) {
                                case 8: {//文本消息
                                    if (ResourceUtil.getResInteger(R.integer.containTranslationFunction) == 1) {
                                        showTranslation = !translations.containsKey(BaseViewHolder.this.message.msgCId);
                                    }
                                    showCopy = true;
                                    break;
                                }
                            }

                            if (chatMsgClickListener != null) {
                                chatMsgClickListener.onMsgLongClick(BaseViewHolder.this.message, showTranslation, showCopy);
                            }

                            // Consumed, so the release after the hold does not also tap the message.
                            return true;
                        }
                    });

                    // Taps on the content area go through onContentClick so each row type can
                    // react differently; repeat taps FastClickUtil flags are dropped.
                    contentLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Log.i(TAG, "——————————————————————layoutChatMsgContent.setOnClickListener ");
                            if (FastClickUtil.isFastClick()) return;

                            onContentClick();
                        }
                    });

                }
            }
        }

        /**
         * Empty in the base class, so rows that do not override it ignore content taps.
         */
        void onContentClick() {

        }
    }

    /**
     * Text row for received messages, and for sent ones through TextRightViewHolder. Besides the
     * text it shows a pinned marker, the stored translation and an income line.
     */
    class TextViewHolder extends BaseViewHolder {
        TextView contentTv;
        TextView translateTv;

        TextView incomeInfoTv;//收到消息的收益文字
        ImageView topIv;
        ImageView incomeIconIv;

        TextViewHolder(View itemView) {
            super(itemView);
            contentTv = itemView.findViewById(R.id.contentTv);
            translateTv = itemView.findViewById(R.id.tvTranslate);

            incomeInfoTv = itemView.findViewById(R.id.tvIncomeInfo);

            topIv = itemView.findViewById(R.id.ivMsgTop);
            incomeIconIv = itemView.findViewById(R.id.ivIncomeIcon);
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public void bind(ImMessage bean, int position, Object payload) {

            Log.i("test", "————————————ChatMsgListAdapter bean=" + JSON.toJSONString(bean));

            super.bind(bean, position, payload);

            if (payload == null) {
                // messageContent is mapped to MsgTextBean by fastjson, and EmojiUtil.parseEmoji
                // turns the emoji codes in txt into displayable spans.
                MsgTextBean msg = message.jsonMsg.getJSONObject("messageContent").toJavaObject(MsgTextBean.class);
                contentTv.setText(EmojiUtil.parseEmoji(msg.getTxt()));

                // isTop controls the pinned icon. Both branches set visibility, so a recycled
                // holder never keeps an earlier row's state.
                if (msg.isTop()) {
                    topIv.setVisibility(View.VISIBLE);
                } else {
                    topIv.setVisibility(View.GONE);
                }

                // The translation line is visible only while translations holds this msgCId;
                // putTranslation triggers the redraw that reaches here.
                if (translations.containsKey(message.msgCId)) {//翻译
                    translateTv.setVisibility(View.VISIBLE);
                    String content = translations.get(message.msgCId);
                    translateTv.setText(content);
                } else {
                    translateTv.setVisibility(View.GONE);
                }

                // Income shows only for messageType 11 from someone other than the logged-in user.
                // messageIncome is read with getDoubleValue, so an absent field counts as 0.0 and
                // hides both views, as does any value not above 0.
                if ((bean.jsonMsg.getIntValue("messageType") == 11) && (bean.senderId != HttpManager.getUid())) {
                    double getIncome = bean.jsonMsg.getDoubleValue("messageIncome");
                    Log.i("test","————————————ChatMsgListAdapter income=" + getIncome);
                    if (getIncome > 0) {
                        Log.i("test","————————————ChatMsgListAdapter 进入1");
                        incomeIconIv.setVisibility(View.VISIBLE);
                        incomeInfoTv.setVisibility(View.VISIBLE);
                        // The double is concatenated directly, so 1.5 prints as "+1.5" and 2 as
                        // "+2.0", each followed by the unit text.
                        incomeInfoTv.setText("+" + getIncome + "映票");
                    } else {
                        Log.i("test","————————————ChatMsgListAdapter 进入2");
                        incomeIconIv.setVisibility(View.GONE);
                        incomeInfoTv.setVisibility(View.GONE);
                    }
                } else {
                    Log.i("test","————————————ChatMsgListAdapter 进入3");
                    incomeIconIv.setVisibility(View.GONE);
                    incomeInfoTv.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Sent text row: the binding is the same as the received one, and only the inflated layout
     * differs.
     */
    class TextRightViewHolder extends TextViewHolder {

        TextRightViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(ImMessage bean, int position, Object payload) {
            super.bind(bean, position, payload);

        }
    }


    /**
     * Row for messageType 12: the txt field of the content with emoji parsed, plus whatever shared
     * parts its layout has.
     */
    class InfoTextViewHolder extends BaseViewHolder {

        TextView infoTv;

        InfoTextViewHolder(View itemView) {
            super(itemView);
            infoTv = itemView.findViewById(R.id.tvInfo);

        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public void bind(ImMessage bean, int position, Object payload) {

            Log.i("test", "————————————ChatMsgListAdapter InfoTextVh bean=" + JSON.toJSONString(bean));

            super.bind(bean, position, payload);

            if (payload == null) {
                MsgTextBean msg = message.jsonMsg.getJSONObject("messageContent").toJavaObject(MsgTextBean.class);

                infoTv.setText(EmojiUtil.parseEmoji(msg.getTxt()));

            }
        }
    }


    /**
     * Voice row for received messages and the base of VoiceRightViewHolder. Taps toggle the shared
     * playing marker and mark the message clicked so its unread dot hides.
     */
    class VoiceLeftViewHolder extends BaseViewHolder {

        TextView durationTv;
        ImageView voiceIv;

        View redPointView;//未读消息红点

        public VoiceLeftViewHolder(View itemView) {
            super(itemView);
            durationTv = itemView.findViewById(R.id.durationTv);
            voiceIv = itemView.findViewById(R.id.ivVoice);

            redPointView = itemView.findViewById(R.id.redPoint);
        }

        /**
         * If another message, or none, is marked as playing, the listener is asked to play this
         * recordUrl and the marker moves here, so the previous row reverts to idle on the refresh.
         * Tapping the playing row asks the listener to stop and clears the marker. Without a
         * listener the marker is left unchanged.
         */
        @Override
        void onContentClick() {
            super.onContentClick();

            MsgVoiceBean msg = message.jsonMsg.getJSONObject("messageContent").toJavaObject(MsgVoiceBean.class);

            if (chatMsgClickListener!=null) {
                if (!TextUtils.equals(playingMsgCId, message.msgCId)) {//播放
                    chatMsgClickListener.onVoiceClick(msg.getRecordUrl(), true);
                    playingMsgCId = message.msgCId;
                } else {
                    chatMsgClickListener.onVoiceClick(msg.getRecordUrl(), false);
                    playingMsgCId = null;
                }
                notifyDataSetChanged();
            }
            //修改语音消息显示的小红点的状态
            MsgExtraInfoBean extraInfoBean = ImMessageUtil.getInstance().parseMsgExtraInfo(message);
            // Only the first tap saves clicked=true through saveMsgExtraInfo keyed by msgCId, so
            // the dot stays hidden across later binds. It then triggers a second refresh.
            if (!extraInfoBean.isClicked()) {
                extraInfoBean.setClicked(true);
                ImMessageUtil.getInstance().saveMsgExtraInfo(message.msgCId, message, extraInfoBean);
                notifyDataSetChanged();
            }
        }

        @Override
        public void bind(ImMessage message, int position, Object payload) {
            super.bind(message, position, payload);

            if (payload == null) {

                // The playing row loads gift_voice_b through GlideImageLoader; all other rows set
                // icon_voice_b directly.
                if (TextUtils.equals(playingMsgCId, this.message.msgCId)) {
                    GlideImageLoader.displayResource(R.mipmap.gift_voice_b, voiceIv);
                } else {
                    voiceIv.setImageResource(R.mipmap.icon_voice_b);
                }


                // time arrives as a string and must be numeric when non-empty, since
                // Integer.parseInt is applied to it.
                MsgVoiceBean msg = message.jsonMsg.getJSONObject("messageContent").toJavaObject(MsgVoiceBean.class);
                //显示多少"秒"
                String t = msg.getTime();

                // Values above 1000 are treated as milliseconds and cut to whole seconds, e.g.
                // "3500" becomes "3". Values up to 1000, such as "800", are shown unchanged. An
                // empty or "0" result hides the label with INVISIBLE.
                if (!TextUtils.isEmpty(t) && Integer.parseInt(t)>1000) {
                    int sec = (Integer.parseInt(t) / 1000);
                    t = String.valueOf(sec);
                }
                if (TextUtils.isEmpty(t) || t.equals("0")) {
                    durationTv.setVisibility(View.INVISIBLE);
                } else {
                    durationTv.setVisibility(View.VISIBLE);
                    // The label is the number followed by two backticks, e.g. "3``".
                    String showTime = t + "``";
                    durationTv.setText(showTime);
                }

            }
            // The red dot is refreshed on every bind, payload or not, from the stored clicked
            // flag; the sent layout may omit the view, hence the null check.
            if (redPointView != null) {
                MsgExtraInfoBean extraInfoBean = ImMessageUtil.getInstance().parseMsgExtraInfo(this.message);
                if (extraInfoBean.isClicked()) {
                    redPointView.setVisibility(View.INVISIBLE);
                } else {
                    redPointView.setVisibility(View.VISIBLE);
                }
            }

        }
    }

    //----------------语音通话----------------------------------------
    class CallVoiceViewHolder extends BaseViewHolder {
        TextView contentTv;

        CallVoiceViewHolder(View itemView) {
            super(itemView);
            contentTv = itemView.findViewById(R.id.contentTv);
        }

        /**
         * The label depends on status and, for some codes, direction. Status 0 shows
         * message_call_time followed by the time value, and 1 shows message_call_cancel either
         * way. Status 2 uses message_call_hang_up_other when sent and message_call_hang_up_you
         * when received. Status 3 uses message_call_no_answer when sent and
         * message_call_not_answer when received. Any other status shows message_call_unknown.
         */
        @Override
        public void bind(ImMessage message, int position, Object payload) {
            super.bind(message, position, payload);

            if (payload == null) {

                MsgCallVoiceBean msgCallVoiceBean = message.jsonMsg.getJSONObject("messageContent").toJavaObject(MsgCallVoiceBean.class);

                // The call icon is the text view's left compound drawable, set again on each full
                // bind.
                contentTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.tonghua_black, 0, 0, 0);

                if (message.sendFromMy) {
                    switch (msgCallVoiceBean.getStatus()) {
                        case 0:
                            contentTv.setText(context.getResources().getString(R.string.message_call_time) + msgCallVoiceBean.getTime());
                            break;
                        case 1:
                            contentTv.setText(context.getResources().getString(R.string.message_call_cancel));
                            break;
                        case 2:
                            contentTv.setText(context.getResources().getString(R.string.message_call_hang_up_other));
                            break;
                        case 3:
                            contentTv.setText(context.getResources().getString(R.string.message_call_no_answer));
                            break;
                        default:
                            contentTv.setText(context.getResources().getString(R.string.message_call_unknown));
                            break;
                    }
                } else {
                    switch (msgCallVoiceBean.getStatus()) {
                        case 0:
                            contentTv.setText(context.getResources().getString(R.string.message_call_time) + msgCallVoiceBean.getTime());
                            break;
                        case 1:
                            contentTv.setText(context.getResources().getString(R.string.message_call_cancel));
                            break;
                        case 2:
                            contentTv.setText(context.getResources().getString(R.string.message_call_hang_up_you));
                            break;
                        case 3:
                            contentTv.setText(context.getResources().getString(R.string.message_call_not_answer));
                            break;
                        default:
                            contentTv.setText(context.getResources().getString(R.string.message_call_unknown));
                            break;
                    }
                }
            }

        }
    }

    /**
     * Sent voice-call row: the inherited bind already branches on sendFromMy, so only the layout
     * differs.
     */
    class CallVoiceRightViewHolder extends CallVoiceViewHolder {

        CallVoiceRightViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(ImMessage message, int position, Object payload) {
            super.bind(message, position, payload);
        }

    }

    //----------------视频通话-----------------------------------------------
    class CallVideoViewHolder extends BaseViewHolder {
        TextView contentTv;

        CallVideoViewHolder(View itemView) {
            super(itemView);
            contentTv = itemView.findViewById(R.id.contentTv);
        }

        /**
         * Same status-to-string mapping as the voice-call row, with shipin_black as the left
         * drawable instead of tonghua_black.
         */
        @Override
        public void bind(ImMessage message, int position, Object payload) {
            super.bind(message, position, payload);

            if (payload == null) {

                MsgCallVideoBean msgCallVideoBean = message.jsonMsg.getJSONObject("messageContent").toJavaObject(MsgCallVideoBean.class);

                contentTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.shipin_black, 0, 0, 0);

                if (message.sendFromMy) {
                    switch (msgCallVideoBean.getStatus()) {
                        case 0:
                            contentTv.setText(context.getResources().getString(R.string.message_call_time) + msgCallVideoBean.getTime());
                            break;
                        case 1:
                            contentTv.setText(context.getResources().getString(R.string.message_call_cancel));
                            break;
                        case 2:
                            contentTv.setText(context.getResources().getString(R.string.message_call_hang_up_other));
                            break;
                        case 3:
                            contentTv.setText(context.getResources().getString(R.string.message_call_no_answer));
                            break;
                        default:
                            contentTv.setText(context.getResources().getString(R.string.message_call_unknown));
                            break;
                    }
                } else {
                    switch (msgCallVideoBean.getStatus()) {
                        case 0:
                            contentTv.setText(context.getResources().getString(R.string.message_call_time) + msgCallVideoBean.getTime());
                            break;
                        case 1:
                            contentTv.setText(context.getResources().getString(R.string.message_call_cancel));
                            break;
                        case 2:
                            contentTv.setText(context.getResources().getString(R.string.message_call_hang_up_you));
                            break;
                        case 3:
                            contentTv.setText(context.getResources().getString(R.string.message_call_not_answer));
                            break;
                        default:
                            contentTv.setText(context.getResources().getString(R.string.message_call_unknown));
                            break;
                    }
                }
            }

        }
    }

    /**
     * Sent video-call row; binding is inherited unchanged.
     */
    class CallVideoRightViewHolder extends CallVideoViewHolder {

        CallVideoRightViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(ImMessage message, int position, Object payload) {
            super.bind(message, position, payload);
        }

    }

    //---------------------------------收到的红包--------------------------------------------------------
    class ReceiveRedEnvelopeLeftViewHolder extends BaseViewHolder {
        TextView valueTv;
        LinearLayout layout;//修改背景颜色的

        public ReceiveRedEnvelopeLeftViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layoutItemChatRedPacket);
            valueTv = itemView.findViewById(R.id.tvRedEnvelopeValue);
        }

        /**
         * Forwards the tap to onRedEnvelopeClick, then on the first tap saves clicked=true and
         * refreshes so later binds draw the gray background.
         */
        @Override
        void onContentClick() {
            Log.i(TAG, "——————————————————————onMsgContentClick5 ");
            super.onContentClick();
            if (chatMsgClickListener != null) {
                chatMsgClickListener.onRedEnvelopeClick(message);
            }

            //修改红包消息显示的背景颜色
            MsgExtraInfoBean extraInfoBean = ImMessageUtil.getInstance().parseMsgExtraInfo(message);
            if (!extraInfoBean.isClicked()) {
                extraInfoBean.setClicked(true);
                ImMessageUtil.getInstance().saveMsgExtraInfo(message.msgCId, message, extraInfoBean);
                notifyDataSetChanged();
            }
        }

        @Override
        public void bind(ImMessage message, int position, Object payload) {
            super.bind(message, position, payload);

            if (payload == null) {

                MsgReceiveRedEnvelopeBean msg = message.jsonMsg.getJSONObject("messageContent").toJavaObject(MsgReceiveRedEnvelopeBean.class);

                // The amount is deductionAfterTotalValue formatted by StringUtil. currencyType 2
                // appends the second currency name from CacheManager, and any other value appends
                // the main currency name.
                if (msg.getCurrencyType() == 2) {
                    valueTv.setText(StringUtil.formatNumber(msg.getDeductionAfterTotalValue()) + CacheManager.getInstance().getSecondCurrencyName());
                } else {
                    valueTv.setText(StringUtil.formatNumber(msg.getDeductionAfterTotalValue()) + CacheManager.getInstance().getCurrencyName());
                }

                //点击、未点击显示不同的背景
                MsgExtraInfoBean extraInfoBean = ImMessageUtil.getInstance().parseMsgExtraInfo(message);
                if (extraInfoBean.isClicked()) {
                    //点击过、显示灰色
                    layout.setBackgroundResource(R.drawable.bg_message_red_left_gray);
                } else {
                    //未点击过、显示正常的背景
                    layout.setBackgroundResource(R.drawable.bg_message_red_left);
                }
            }

        }
    }

    /**
     * Sent envelope row. The parent bind first applies the left-hand backgrounds, and this
     * override then replaces them with the right-hand pair, so super.bind must run first.
     */
    class ReceiveRedEnvelopeRightViewHolder extends ReceiveRedEnvelopeLeftViewHolder {

        public ReceiveRedEnvelopeRightViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(ImMessage message, int position, Object payload) {
            super.bind(message, position, payload);

            // Re-reads the stored extra info so the clicked flag picks between the right-hand gray
            // and normal backgrounds.
            if (payload == null) {
                MsgExtraInfoBean extraInfoBean = ImMessageUtil.getInstance().parseMsgExtraInfo(message);
                if (extraInfoBean.isClicked()) {
                    //点击过、显示灰色
                    layout.setBackgroundResource(R.drawable.bg_message_red_right_gray);
                } else {
                    //未点击过、显示正常的背景
                    layout.setBackgroundResource(R.drawable.bg_message_red_right);
                }
            }

        }
    }

    //---------------------------------抢红包的结果--------------------------------
    class OpenRedEnvelopeViewHolder extends BaseViewHolder {
        /**
         * Shows who took how much from a red envelope, with the sender's name tappable.
         */
        MySpannableTextView contentTv;


        /**
         * One CustomLinkMovementMethod is set both as the link touch method and as the movement
         * method, which makes ClickableSpans in the text react to taps.
         */
        public OpenRedEnvelopeViewHolder(View itemView) {
            super(itemView);
            contentTv = itemView.findViewById(R.id.tvContent);
            CustomLinkMovementMethod method = new CustomLinkMovementMethod();
            contentTv.setLinkTouchMovementMethod(method);
            contentTv.setMovementMethod(method);
        }

        @Override
        void bind(ImMessage message, int position, Object payload) {
            super.bind(message, position, payload);

            if (payload == null) {
                MsgOpenRedEnvelopeBean openRedEnvelope = message.jsonMsg.getJSONObject("messageContent").toJavaObject(MsgOpenRedEnvelopeBean.class);
                // The text is firstStr + nameStr + lastStr, and both spans cover exactly nameStr.
                // Example: a three-letter receiver name makes firstStr 6 characters, so a
                // four-character sender name spans 6 to 10.
                String firstStr = openRedEnvelope.getToUserName() + "抢到了";
                String nameStr = openRedEnvelope.getSendUserName();
                // The amount uses unitPrice with the main currency name, whatever currency the
                // envelope used.
                String lastStr = "红包雨中的" + StringUtil.formatNumber(openRedEnvelope.getUnitPrice()) + CacheManager.getInstance().getCurrencyName();
                SpannableStringBuilder builder = new SpannableStringBuilder(firstStr + nameStr + lastStr);
                //颜色
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#3c9fdf")),
                        firstStr.length(),
                        firstStr.length() + nameStr.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                //点击效果
                ClickableSpan span = new ClickableSpan() {
                    // Tapping the sender name opens the profile route with sendUserId; repeat taps
                    // FastClickUtil flags are dropped.
                    @Override
                    public void onClick(@NonNull View widget) {
                        if (FastClickUtil.isFastClick()) return;
                        //跳转个人主页
                        ARouter.getInstance().build("/YLHomePage/HomePageActivity")
                                .withLong("userId", openRedEnvelope.getSendUserId())
                                .navigation();
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        //不显示下划线
                        ds.setUnderlineText(false);
                    }
                };
                // The click span uses the same range as the color span, so the tappable area
                // matches the colored name.
                builder.setSpan(span, firstStr.length(),
                        firstStr.length() + nameStr.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                contentTv.setText(builder);

            }

        }
    }

    //---------------------------------赠送礼物----------------------------------------------------
    class GiftViewHolder extends BaseViewHolder {

        RoundedImageView fromIv;
        RoundedImageView toIv;
        ImageView giftIv;
        TextView typeTv;
        TextView countTv;

        public GiftViewHolder(View itemView) {
            super(itemView);

            fromIv = itemView.findViewById(R.id.fromIv);
            toIv = itemView.findViewById(R.id.toIv);
            giftIv = itemView.findViewById(R.id.giftIv);
            typeTv = itemView.findViewById(R.id.typeTv);
            countTv = itemView.findViewById(R.id.countTv);
        }

        /**
         * Sender and gift icons always load. With hideSenderInfo the receiver avatar is removed
         * and the label depends on direction; otherwise the receiver avatar loads and the send_ta
         * label is used for both directions.
         */
        @Override
        void bind(ImMessage message, int position, Object payload) {
            super.bind(message, position, payload);

            if (payload == null) {
                MsgGiftBean msg = message.jsonMsg.getJSONObject("messageContent").toJavaObject(MsgGiftBean.class);

                GlideImageLoader.displayUrl(msg.getOwnIcon(), fromIv);
                GlideImageLoader.displayUrl(msg.getGiftIcon(), giftIv);

                if (hideSenderInfo) {
                    toIv.setVisibility(View.GONE);
                    if (this.message.sendFromMy) {
                        typeTv.setText(context.getResources().getString(R.string.message_gift_send_ta));
                    } else {
                        typeTv.setText(context.getResources().getString(R.string.message_gift_send_you));
                    }
                } else {
                    toIv.setVisibility(View.VISIBLE);
                    GlideImageLoader.displayUrl(msg.getOtherIcon(), toIv);

                    typeTv.setText(context.getResources().getString(R.string.message_gift_send_ta));
                }
                // The count prints as "x" plus giftCount, e.g. 3 gives "x3".
                countTv.setText("x" + msg.getGiftCount());

                // Both avatar taps open a profile only for a uid above 0, so 0 or negative ids are
                // ignored. Each listener keeps the bean parsed in this bind.
                fromIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (FastClickUtil.isFastClick()) return;
                        if (msg.getOwnUid() > 0) {
                            ARouter.getInstance().build("/YLHomePage/HomePageActivity")
                                    .withLong("userId", msg.getOwnUid())
                                    .navigation();
                        }

                    }
                });

                toIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (FastClickUtil.isFastClick()) return;
                        if (msg.getOtherUid() > 0) {
                            ARouter.getInstance().build("/YLHomePage/HomePageActivity")
                                    .withLong("userId", msg.getOtherUid())
                                    .navigation();
                        }

                    }
                });
            }
        }
    }

    //---------------------------------语音-----------------------------------------------------------------
    class VoiceRightViewHolder extends VoiceLeftViewHolder {
        /**
         * Sent voice row; statusIv shows the review state of the recording.
         */
        ImageView statusIv;

        public VoiceRightViewHolder(View itemView) {
            super(itemView);
            statusIv = itemView.findViewById(R.id.ivVoiceStatus);
        }

        /**
         * The tap listener is wired only on a full bind and toasts voiceExamineMsg from the stored
         * extra info.
         */
        @Override
        public void bind(ImMessage message, int position, Object payload) {
            super.bind(message, position, payload);

            if (payload == null) {
                statusIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (FastClickUtil.isFastClick()) return;

                        MsgExtraInfoBean extraInfoBean = ImMessageUtil.getInstance().parseMsgExtraInfo(VoiceRightViewHolder.this.message);
                        if (extraInfoBean != null) {
                            ToastUtil.showToast(extraInfoBean.getVoiceExamineMsg());
                        }
                    }
                });
            }

            //审核状态
            MsgExtraInfoBean extraInfoBean = ImMessageUtil.getInstance().parseMsgExtraInfo(message);
            // The review icon is set on every bind. voiceSendStatus 1 shows the wait icon and 2
            // the fail icon. Any other value, or no extra info, hides it with INVISIBLE.
            if (extraInfoBean != null) {
                if (extraInfoBean.getVoiceSendStatus() == 1) {
                    statusIv.setVisibility(View.VISIBLE);
                    statusIv.setImageResource(R.mipmap.icon_chat_voice_wait);

                } else if (extraInfoBean.getVoiceSendStatus() == 2) {
                    statusIv.setVisibility(View.VISIBLE);
                    statusIv.setImageResource(R.mipmap.icon_chat_voice_fail);

                } else {
                    statusIv.setVisibility(View.INVISIBLE);
                }
            } else {
                statusIv.setVisibility(View.INVISIBLE);
            }
        }
    }

    //----------------------------------图片---------------------------------------------------------------
    class ImageViewHolder extends BaseViewHolder {

        /**
         * Image row for received messages and the base of ImageRightViewHolder.
         */
        ImageView imageIv;

        public ImageViewHolder(View itemView) {
            super(itemView);
            imageIv = itemView.findViewById(R.id.imageIv);
        }

        /**
         * Builds a gallery of every image message and passes this message's index in it. Example:
         * images at list positions 2, 5 and 9, with this one at 5, give position 1. If no entry
         * matches, index 0 is used.
         */
        @Override
        void onContentClick() {
            Log.i(TAG, "——————————————————————onMsgContentClick1 ");
            super.onContentClick();
            List<String> imageList = new ArrayList<>();
            int position = 0;

            int size = messages.size();
            for (int i = 0; i < size; i++) {
                ImMessage thisMsg = messages.get(i);
                // Only messageType 0 counts, the same test getItemViewType uses for images, so
                // sent and received images both join the gallery in chat order.
                if (thisMsg.jsonMsg.getIntValue("messageType") == 0) {
                    imageList.add(thisMsg.jsonMsg.getJSONObject("messageContent").toJavaObject(MsgImageBean.class).getPicUrlStr());

                    if (thisMsg.msgCId == message.msgCId) {
                        position = imageList.size() - 1;
                    }
                }
            }

            // The full list is handed over even when this message was not located and position
            // stayed 0.
            if (chatMsgClickListener != null) {
                chatMsgClickListener.onImageClick(imageList, position);
            }
        }

        /**
         * Loads picUrlStr from the message content into the image view on a full bind.
         */
        @Override
        public void bind(ImMessage msg, int position, Object payload) {
            super.bind(msg, position, payload);
            if (payload == null) {
                MsgImageBean image = message.jsonMsg.getJSONObject("messageContent").toJavaObject(MsgImageBean.class);
                GlideImageLoader.displayUrl(image.getPicUrlStr(), imageIv);
            }
        }
    }

    /**
     * Sent image row; binding and tap handling are inherited unchanged.
     */
    class ImageRightViewHolder extends ImageViewHolder {

        public ImageRightViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(ImMessage msg, int position, Object payload) {
            super.bind(msg, position, payload);
        }

    }

    //-----------------------------------群事件-----------------------------------------------------
    class GroupEventViewHolder extends BaseViewHolder {

        /**
         * Group event row for messageType 9, showing eventText from MsgGroupBean.
         */
        TextView eventTv;

        public GroupEventViewHolder(View itemView) {
            super(itemView);
            eventTv = itemView.findViewById(R.id.eventTv);
        }

        @Override
        void bind(ImMessage message, int position, Object payload) {
            super.bind(message, position, payload);

            if (payload == null) {
                MsgGroupBean group = message.jsonMsg.getJSONObject("messageContent").toJavaObject(MsgGroupBean.class);

                eventTv.setText(group.getEventText());
            }
        }
    }

    //-----------------------------------未知消息-----------------------------------------------------
    class UnknownViewHolder extends BaseViewHolder {

        /**
         * Row for unrecognised types: only the shared parts its layout contains are drawn.
         */
        public UnknownViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        void bind(ImMessage message, int position, Object payload) {
            super.bind(message, position, payload);

        }
    }

    //-----------------------------悬赏----------------------------
    class AskRewardViewHolder extends BaseViewHolder {

        ImageView giftCoinIv;//礼物缩略图
        TextView askRewardTv;//悬赏内容

        public AskRewardViewHolder(View itemView) {
            super(itemView);
            giftCoinIv = itemView.findViewById(R.id.ivGiftCoin);
            askRewardTv = itemView.findViewById(R.id.tvAskReward);
        }

        /**
         * Sends the requested gift's giftType and giftId to onAskRewardClick.
         */
        @Override
        void onContentClick() {
            Log.i(TAG, "——————————————————————onMsgContentClick2 ");
            super.onContentClick();

            MsgAskRewardBean msgAskRewardBean = message.jsonMsg.getJSONObject("messageContent").toJavaObject(MsgAskRewardBean.class);

            if (chatMsgClickListener != null) {
                chatMsgClickListener.onAskRewardClick(msgAskRewardBean.getGiftType(), msgAskRewardBean.getGiftId());
            }

        }

        /**
         * The gift icon loads with the launcher icon as placeholder and error image.
         */
        @Override
        public void bind(ImMessage msg, int position, Object payload) {
            super.bind(msg, position, payload);

            if (payload == null) {

                MsgAskRewardBean msgAskRewardBean = message.jsonMsg.getJSONObject("messageContent").toJavaObject(MsgAskRewardBean.class);

                //礼物图标
                GlideImageLoader.displayUrlWithSize(msgAskRewardBean.getGiftIcon(), giftCoinIv, R.mipmap.ic_launcher, R.mipmap.ic_launcher);


                //悬赏内容
                if (message.sendFromMy) {
                    // Sent requests use message_ask_reward_left and received ones
                    // message_ask_reward_right, each followed by the gift name and
                    // message_ask_reward_unit, separated by spaces.
                    askRewardTv.setText(context.getResources().getString(R.string.message_ask_reward_left) + " " + msgAskRewardBean.getGiftName() + " " + context.getResources().getString(R.string.message_ask_reward_unit));
                } else {
                    askRewardTv.setText(context.getResources().getString(R.string.message_ask_reward_right) + " " + msgAskRewardBean.getGiftName() + " " + context.getResources().getString(R.string.message_ask_reward_unit));
                }
            }

        }
    }

    //我对对方发起悬赏
    class AskRewardRightViewHolder extends AskRewardViewHolder{

        public AskRewardRightViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Empty override, so content taps on sent reward rows do not reach onAskRewardClick.
         */
        @Override
        void onContentClick() {
        }

        @Override
        public void bind(ImMessage msg, int position, Object payload) {
            super.bind(msg, position, payload);
        }
    }

    //-----------------------------新成员加入提示--------------------------------
    class GroupJoinViewHolder extends BaseViewHolder {
        /**
         * Join notice for messageType 1201 with the new member's name coloured and tappable.
         */
        MySpannableTextView contentTv;
        TextView welcomeTv;

        /**
         * The same paired movement method as the red-envelope result makes the name span
         * clickable.
         */
        public GroupJoinViewHolder(View itemView) {
            super(itemView);
            contentTv = itemView.findViewById(R.id.tvGroupJoinContent);

            CustomLinkMovementMethod method = new CustomLinkMovementMethod();
            contentTv.setLinkTouchMovementMethod(method);
            contentTv.setMovementMethod(method);

            welcomeTv = itemView.findViewById(R.id.tvWelcome);
        }

        @Override
        void bind(ImMessage message, int position, Object payload) {
            super.bind(message, position, payload);

            if (payload == null) {
                MsgGroupJoinBean groupJoin = message.jsonMsg.getJSONObject("messageContent").toJavaObject(MsgGroupJoinBean.class);

                //昵称
                String userName = groupJoin.getUserName();

                // The greeting before the name is 10 characters long, so the name spans 10 to 10 +
                // userName.length(). Changing that prefix means changing every 10 below to match.
                SpannableStringBuilder builder = new SpannableStringBuilder("欢迎我们的家族新成员" + userName + "，有你更精彩！");
                //颜色
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#3c9fdf")),
                        10,
                        10 + userName.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                ClickableSpan span = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        if (FastClickUtil.isFastClick()) return;
                        //跳转个人主页
                        ARouter.getInstance().build("/YLHomePage/HomePageActivity")
                                .withLong("userId", groupJoin.getUserId())
                                .navigation();
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        //不显示下划线
                        ds.setUnderlineText(false);
                    }
                };
                // The click span shares the colour span's range and opens the profile route with
                // the member's userId.
                builder.setSpan(span, 10,
                        10 + userName.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


                contentTv.setText(builder);

                // Tapping the welcome view hands the member's userName to onUserNameClick; the
                // listener holds the bean from this bind.
                welcomeTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (FastClickUtil.isFastClick()) return;

                        if (chatMsgClickListener != null) {
                            chatMsgClickListener.onUserNameClick(groupJoin.getUserName());
                        }

                    }
                });

            }

        }

    }

    //------------------------商城订单消息---------------------------------------
    class ShopOrderLeftViewHolder extends BaseViewHolder {
        TextView orderTypeTv;//订单状态及类型
        ImageView productIv;//商品图片
        TextView productNameTv;//商品名字
        TextView productNumTv;//商品数量
        TextView totalAmountTv;//总计
        TextView nameTv;//收货人
        TextView phoneTv;//电话
        TextView addressTv;//地址
        TextView refundTypeTv;//退款类型
        TextView refundAmountTv;//退款金额
        TextView refundNotesTv;//退款备注
        TextView refundConfirmTv;//到账金额
        TextView refundTimeTv;//到账时间
        TextView reasonTv;//拒绝原因
        LinearLayout refundImagesLayout;//退款备注晒图
        ImageView refundImage0;//图片1
        ImageView refundImage1;//图片2
        ImageView refundImage2;//图片3
        TextView tipTv;//提醒
        TextView handleTv;//处理

        public ShopOrderLeftViewHolder(View itemView) {
            super(itemView);
            orderTypeTv = itemView.findViewById(R.id.tvOrderType);
            productIv = itemView.findViewById(R.id.ivProduct);
            productNameTv = itemView.findViewById(R.id.tvProductName);
            productNumTv = itemView.findViewById(R.id.tvProductNum);
            totalAmountTv = itemView.findViewById(R.id.tvTotalAmount);
            nameTv = itemView.findViewById(R.id.tvName);
            phoneTv = itemView.findViewById(R.id.tvPhone);
            addressTv = itemView.findViewById(R.id.tvAddress);
            refundTypeTv = itemView.findViewById(R.id.tvRefundType);
            refundAmountTv = itemView.findViewById(R.id.tvRefundAmount);
            refundNotesTv = itemView.findViewById(R.id.tvRefundNotes);
            refundConfirmTv = itemView.findViewById(R.id.tvRefundAmountConfirm);
            refundTimeTv = itemView.findViewById(R.id.tvRefundTime);
            reasonTv = itemView.findViewById(R.id.tvReason);
            refundImagesLayout = itemView.findViewById(R.id.layoutRefundImages);
            refundImage0 = itemView.findViewById(R.id.ivRefundImage0);
            refundImage1 = itemView.findViewById(R.id.ivRefundImage1);
            refundImage2 = itemView.findViewById(R.id.ivRefundImage2);
            tipTv = itemView.findViewById(R.id.tvTip);
            handleTv = itemView.findViewById(R.id.tvHandle);
        }

        /**
         * Opens the order details route with the orderId. TYPE is 1 when the buyer is the
         * logged-in user and 2 otherwise. A content that maps to null opens nothing.
         */
        @Override
        void onContentClick() {
            Log.i(TAG, "——————————————————————onMsgContentClick4 ");
            super.onContentClick();

            MsgShopOrderBean msgShopOrderBean = message.jsonMsg.getJSONObject("messageContent").toJavaObject(MsgShopOrderBean.class);

            if (msgShopOrderBean != null) {
                if (msgShopOrderBean.getBuyerId() == HttpManager.getUid()) {
                    ARouter.getInstance().build("/YLShopping/OrderDetailsActivity")
                            .withInt("TYPE", 1)
                            .withLong("orderId", msgShopOrderBean.getOrderId())
                            .navigation();

                } else {
                    ARouter.getInstance().build("/YLShopping/OrderDetailsActivity")
                            .withInt("TYPE", 2)
                            .withLong("orderId", msgShopOrderBean.getOrderId())
                            .navigation();
                }
            }

        }

        @Override
        public void bind(ImMessage msg, int position, Object payload) {
            super.bind(msg, position, payload);
            if (payload == null) {

                // Every optional row is hidden first, so each status case turns on only what it
                // needs and a recycled holder keeps nothing from an earlier order.
                totalAmountTv.setVisibility(View.GONE);
                nameTv.setVisibility(View.GONE);
                phoneTv.setVisibility(View.GONE);
                addressTv.setVisibility(View.GONE);
                refundTypeTv.setVisibility(View.GONE);
                refundAmountTv.setVisibility(View.GONE);
                refundNotesTv.setVisibility(View.GONE);
                refundConfirmTv.setVisibility(View.GONE);
                refundTimeTv.setVisibility(View.GONE);
                reasonTv.setVisibility(View.GONE);
                refundImagesLayout.setVisibility(View.GONE);
                tipTv.setVisibility(View.GONE);
                handleTv.setVisibility(View.GONE);

                MsgShopOrderBean msgShopOrderBean = message.jsonMsg.getJSONObject("messageContent").toJavaObject(MsgShopOrderBean.class);
                if (msgShopOrderBean != null) {
                    // orderStatus picks the title and visible rows. 1 and 8 show consignee name,
                    // phone and address; 1 and 2 show the total. 3 to 6 and 9 show refund type and
                    // amount, and 7 shows arrival amount and time. The handle view appears for 1
                    // to 4, 6 and 8, and for 5 unless refundType is 1.
                    switch (msgShopOrderBean.getOrderStatus()) {
                        case 1:
                            orderTypeTv.setText(context.getResources().getString(R.string.message_shop_remind));
                            GlideImageLoader.displayUrl(msgShopOrderBean.getProductImage(), productIv);
                            productNameTv.setText(msgShopOrderBean.getProductName());
                            productNumTv.setText(context.getResources().getString(R.string.message_shop_amount_1) + msgShopOrderBean.getProductNum() + context.getResources().getString(R.string.message_shop_amount_2));
                            totalAmountTv.setVisibility(View.VISIBLE);
                            totalAmountTv.setText(context.getResources().getString(R.string.message_shop_total_amount) + " ¥" + msgShopOrderBean.getTotalAmount());
                            nameTv.setVisibility(View.VISIBLE);
                            nameTv.setText(context.getResources().getString(R.string.message_shop_consignee) + "：" + msgShopOrderBean.getName());
                            phoneTv.setVisibility(View.VISIBLE);
                            phoneTv.setText(context.getResources().getString(R.string.message_shop_phone) + "：" + msgShopOrderBean.getPhoneNum());
                            addressTv.setVisibility(View.VISIBLE);
                            addressTv.setText(context.getResources().getString(R.string.message_shop_address) + "：" + msgShopOrderBean.getAddress());
                            handleTv.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            orderTypeTv.setText(context.getResources().getString(R.string.message_shop_shipped));
                            GlideImageLoader.displayUrl(msgShopOrderBean.getProductImage(), productIv);
                            productNameTv.setText(msgShopOrderBean.getProductName());
                            productNumTv.setText(context.getResources().getString(R.string.message_shop_amount_1) + msgShopOrderBean.getProductNum() + context.getResources().getString(R.string.message_shop_amount_2));
                            totalAmountTv.setVisibility(View.VISIBLE);
                            totalAmountTv.setText(context.getResources().getString(R.string.message_shop_total_amount) + " ¥" + msgShopOrderBean.getTotalAmount());
                            handleTv.setVisibility(View.VISIBLE);
                            break;
                        case 3:
                            orderTypeTv.setText(context.getResources().getString(R.string.message_shop_refund_apply));
                            GlideImageLoader.displayUrl(msgShopOrderBean.getProductImage(), productIv);
                            productNameTv.setText(msgShopOrderBean.getProductName());
                            productNumTv.setText(context.getResources().getString(R.string.message_shop_amount_1) + msgShopOrderBean.getProductNum() + context.getResources().getString(R.string.message_shop_amount_2));
                            refundTypeTv.setVisibility(View.VISIBLE);
                            // refundType 1 takes the refund-only label; any other value takes the
                            // goods label.
                            refundTypeTv.setText(context.getResources().getString(R.string.message_shop_refund_type) + "：" + (msgShopOrderBean.getRefundType() == 1 ? context.getResources().getString(R.string.message_shop_refund_only) : context.getResources().getString(R.string.message_shop_refund_goods)));
                            refundAmountTv.setVisibility(View.VISIBLE);
                            refundAmountTv.setText(context.getResources().getString(R.string.message_shop_refund_money) + "：¥" + msgShopOrderBean.getTotalAmount());
                            refundNotesTv.setVisibility(View.VISIBLE);
                            refundNotesTv.setText(context.getResources().getString(R.string.message_shop_refund_notes) + msgShopOrderBean.getRefundNotes());
                            // refundNotesImages is comma-separated, and up to three URLs fill the
                            // three slots while unused slots go INVISIBLE. Example: "a,b" shows
                            // two images and hides the third. Any URL past the third is not shown.
                            // An empty value skips this block, leaving the layout GONE from the
                            // reset.
                            if (!TextUtils.isEmpty(msgShopOrderBean.getRefundNotesImages())) {
                                refundImagesLayout.setVisibility(View.VISIBLE);
                                // A value made only of commas splits to an empty array, so the
                                // layout shows with all three slots invisible.
                                String[] images = msgShopOrderBean.getRefundNotesImages().split(",");
                                if (images.length > 0) {
                                    refundImage0.setVisibility(View.VISIBLE);
                                    GlideImageLoader.displayUrl(images[0], refundImage0);
                                } else {
                                    refundImage0.setVisibility(View.INVISIBLE);
                                }
                                if (images.length > 1) {
                                    refundImage1.setVisibility(View.VISIBLE);
                                    GlideImageLoader.displayUrl(images[1], refundImage1);
                                } else {
                                    refundImage1.setVisibility(View.INVISIBLE);
                                }
                                if (images.length > 2) {
                                    refundImage2.setVisibility(View.VISIBLE);
                                    GlideImageLoader.displayUrl(images[2], refundImage2);
                                } else {
                                    refundImage2.setVisibility(View.INVISIBLE);
                                }
                            }
                            tipTv.setVisibility(View.VISIBLE);
                            tipTv.setText(msgShopOrderBean.getTips() + context.getResources().getString(R.string.message_shop_refund_tip_wait));
                            handleTv.setVisibility(View.VISIBLE);
                            break;
                        case 4:
                            orderTypeTv.setText(context.getResources().getString(R.string.message_shop_refund_refuse));
                            GlideImageLoader.displayUrl(msgShopOrderBean.getProductImage(), productIv);
                            productNameTv.setText(msgShopOrderBean.getProductName());
                            productNumTv.setText(context.getResources().getString(R.string.message_shop_amount_1) + msgShopOrderBean.getProductNum() + context.getResources().getString(R.string.message_shop_amount_2));
                            refundTypeTv.setVisibility(View.VISIBLE);
                            refundTypeTv.setText(context.getResources().getString(R.string.message_shop_refund_type) + "：" + (msgShopOrderBean.getRefundType() == 1 ? context.getResources().getString(R.string.message_shop_refund_only) : context.getResources().getString(R.string.message_shop_refund_goods)));
                            refundAmountTv.setVisibility(View.VISIBLE);
                            refundAmountTv.setText(context.getResources().getString(R.string.message_shop_refund_money) + "：¥" + msgShopOrderBean.getTotalAmount());
                            reasonTv.setVisibility(View.VISIBLE);
                            reasonTv.setText(msgShopOrderBean.getReason());
                            handleTv.setVisibility(View.VISIBLE);
                            break;
                        case 5:
                            orderTypeTv.setText(context.getResources().getString(R.string.message_shop_refund_agree));
                            GlideImageLoader.displayUrl(msgShopOrderBean.getProductImage(), productIv);
                            productNameTv.setText(msgShopOrderBean.getProductName());
                            productNumTv.setText(context.getResources().getString(R.string.message_shop_amount_1) + msgShopOrderBean.getProductNum() + context.getResources().getString(R.string.message_shop_amount_2));
                            refundTypeTv.setVisibility(View.VISIBLE);
                            refundTypeTv.setText(context.getResources().getString(R.string.message_shop_refund_type) + "：" + (msgShopOrderBean.getRefundType() == 1 ? context.getResources().getString(R.string.message_shop_refund_only) : context.getResources().getString(R.string.message_shop_refund_goods)));
                            refundAmountTv.setVisibility(View.VISIBLE);
                            refundAmountTv.setText(context.getResources().getString(R.string.message_shop_refund_money) + "：¥" + msgShopOrderBean.getTotalAmount());
                            // For refundType 1 the case ends here, without the tip or the handle
                            // view.
                            if (msgShopOrderBean.getRefundType() == 1) {
                                break;
                            }
                            tipTv.setVisibility(View.VISIBLE);
                            tipTv.setText(context.getResources().getString(R.string.message_shop_deliver_tip_3) + msgShopOrderBean.getTips() + context.getResources().getString(R.string.message_shop_deliver_tip_4));
                            handleTv.setVisibility(View.VISIBLE);
                            break;
                        case 6:
                            orderTypeTv.setText(context.getResources().getString(R.string.message_shop_receiving_goods));
                            GlideImageLoader.displayUrl(msgShopOrderBean.getProductImage(), productIv);
                            productNameTv.setText(msgShopOrderBean.getProductName());
                            productNumTv.setText(context.getResources().getString(R.string.message_shop_amount_1) + msgShopOrderBean.getProductNum() + context.getResources().getString(R.string.message_shop_amount_2));
                            refundTypeTv.setVisibility(View.VISIBLE);
                            refundTypeTv.setText(context.getResources().getString(R.string.message_shop_refund_type) + "：" + context.getResources().getString(R.string.message_shop_refund_goods));
                            refundAmountTv.setVisibility(View.VISIBLE);
                            refundAmountTv.setText(context.getResources().getString(R.string.message_shop_refund_money) + "：¥" + msgShopOrderBean.getTotalAmount());
                            refundNotesTv.setVisibility(View.VISIBLE);
                            refundNotesTv.setText(context.getResources().getString(R.string.message_shop_refund_notes) + msgShopOrderBean.getRefundNotes());
                            tipTv.setVisibility(View.VISIBLE);
                            tipTv.setText(context.getResources().getString(R.string.message_shop_receiving_tip_1) + "，" + msgShopOrderBean.getTips() + context.getResources().getString(R.string.message_shop_receiving_tip_2));
                            handleTv.setVisibility(View.VISIBLE);
                            break;
                        case 7:
                            orderTypeTv.setText(context.getResources().getString(R.string.message_shop_arrival_title));
                            GlideImageLoader.displayUrl(msgShopOrderBean.getProductImage(), productIv);
                            productNameTv.setText(msgShopOrderBean.getProductName());
                            productNumTv.setText(context.getResources().getString(R.string.message_shop_amount_1) + msgShopOrderBean.getProductNum() + context.getResources().getString(R.string.message_shop_amount_2));
                            refundTypeTv.setVisibility(View.VISIBLE);
                            refundTypeTv.setText(context.getResources().getString(R.string.message_shop_refund_type) + "：" + (msgShopOrderBean.getRefundType() == 1 ? context.getResources().getString(R.string.message_shop_refund_only) : context.getResources().getString(R.string.message_shop_refund_goods)));
                            refundConfirmTv.setVisibility(View.VISIBLE);
                            refundConfirmTv.setText(context.getResources().getString(R.string.message_shop_arrival_money) + "：¥" + msgShopOrderBean.getTotalAmount());
                            refundTimeTv.setVisibility(View.VISIBLE);
                            refundTimeTv.setText(context.getResources().getString(R.string.message_shop_arrival_time) + "：" + msgShopOrderBean.getRefundTime());
                            break;
                        case 8:
                            orderTypeTv.setText(context.getResources().getString(R.string.message_shop_remind_again));
                            GlideImageLoader.displayUrl(msgShopOrderBean.getProductImage(), productIv);
                            productNameTv.setText(msgShopOrderBean.getProductName());
                            productNumTv.setText(context.getResources().getString(R.string.message_shop_amount_1) + msgShopOrderBean.getProductNum() + context.getResources().getString(R.string.message_shop_amount_2));
                            nameTv.setVisibility(View.VISIBLE);
                            nameTv.setText(context.getResources().getString(R.string.message_shop_consignee) + "：" + msgShopOrderBean.getName());
                            phoneTv.setVisibility(View.VISIBLE);
                            phoneTv.setText(context.getResources().getString(R.string.message_shop_phone) + "：" + msgShopOrderBean.getPhoneNum());
                            addressTv.setVisibility(View.VISIBLE);
                            addressTv.setText(context.getResources().getString(R.string.message_shop_address) + "：" + msgShopOrderBean.getAddress());
                            tipTv.setVisibility(View.VISIBLE);
                            tipTv.setText(msgShopOrderBean.getTips() + context.getResources().getString(R.string.message_shop_remind_again_tip));
                            handleTv.setVisibility(View.VISIBLE);
                            break;
                        case 9:
                            orderTypeTv.setText(context.getResources().getString(R.string.message_shop_refund_goods_signed));
                            GlideImageLoader.displayUrl(msgShopOrderBean.getProductImage(), productIv);
                            productNameTv.setText(msgShopOrderBean.getProductName());
                            productNumTv.setText(context.getResources().getString(R.string.message_shop_amount_1) + msgShopOrderBean.getProductNum() + context.getResources().getString(R.string.message_shop_amount_2));
                            refundTypeTv.setVisibility(View.VISIBLE);
                            refundTypeTv.setText(context.getResources().getString(R.string.message_shop_refund_type) + "：" + (msgShopOrderBean.getRefundType() == 1 ? context.getResources().getString(R.string.message_shop_refund_only) : context.getResources().getString(R.string.message_shop_refund_goods)));
                            refundAmountTv.setVisibility(View.VISIBLE);
                            refundAmountTv.setText(context.getResources().getString(R.string.message_shop_refund_money) + "：¥" + msgShopOrderBean.getTotalAmount());
                            break;
                        // An unlisted status clears the header texts and shows the launcher icon,
                        // and the optional rows stay hidden from the reset.
                        default:
                            orderTypeTv.setText("");
                            productIv.setImageResource(R.mipmap.ic_launcher);
                            productNameTv.setText("");
                            productNumTv.setText("");
                            break;
                    }
                }

            }

        }

    }

    /**
     * Sent order row: the handle view is hidden after the parent bind, and for orderStatus 8 the
     * tip as well.
     */
    class ShopOrderRightViewHolder extends ShopOrderLeftViewHolder {

        public ShopOrderRightViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(ImMessage msg, int position, Object payload) {
            super.bind(msg, position, payload);
            if (payload == null) {
                handleTv.setVisibility(View.GONE);
            }
            //订单状态为8时不显示提醒
            MsgShopOrderBean msgShopOrderBean = message.jsonMsg.getJSONObject("messageContent").toJavaObject(MsgShopOrderBean.class);
            // This check runs on payload binds too and parses the content again, so a partial
            // refresh still keeps the status-8 tip hidden.
            if (msgShopOrderBean != null) {
                if (msgShopOrderBean.getOrderStatus() == 8) {
                    tipTv.setVisibility(View.GONE);
                }
            }
        }
    }

    //-----------------------------------求购-----------------------------------------------------
    class SeekViewHolder extends BaseViewHolder{

        TextView titleTv;//标题
        TextView contextTv;//内容

        public SeekViewHolder(View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.tvTitle);
            contextTv = itemView.findViewById(R.id.tvContext);
        }

        /**
         * Opens the seek order details route with promiseOrderId passed as seekOrderId.
         */
        @Override
        void onContentClick() {
            Log.i(TAG,"——————————————————————onMsgContentClick6 ");
            super.onContentClick();

            MsgSeekBean msgSeekBean = message.jsonMsg.getJSONObject("messageContent").toJavaObject(MsgSeekBean.class);
            ARouter.getInstance().build("/YLSeek/SeekOrderDetailsActivity")
                    .withLong("seekOrderId",msgSeekBean.getPromiseOrderId())
                    .navigation();

        }

        @Override
        void bind(ImMessage message, int position, Object payload) {
            super.bind(message, position, payload);

            // When anchorId equals the logged-in uid, the anchor title and text are shown;
            // otherwise the user ones. Null or empty values become empty strings.
            if (payload == null) {
                MsgSeekBean msgSeekBean = message.jsonMsg.getJSONObject("messageContent").toJavaObject(MsgSeekBean.class);
                if (msgSeekBean.getAnchorId() == HttpManager.getUid()) {
                    //主播端
                    titleTv.setText(!TextUtils.isEmpty(msgSeekBean.getAnchorTitle()) ? msgSeekBean.getAnchorTitle() : "");
                    contextTv.setText(!TextUtils.isEmpty(msgSeekBean.getAnchorContext()) ? msgSeekBean.getAnchorContext() : "");

                } else {
                    //用户端
                    titleTv.setText(!TextUtils.isEmpty(msgSeekBean.getUserTitle()) ? msgSeekBean.getUserTitle() : "");
                    contextTv.setText(!TextUtils.isEmpty(msgSeekBean.getUserContext()) ? msgSeekBean.getUserContext() : "");
                }
            }
        }
    }

    /**
     * Callbacks for interactions the adapter leaves to its host; each one is called from a view
     * click handler.
     */
    public interface OnChatMsgClickListener {
        /**
         * Receives the tapped envelope message, sent or received, since both envelope rows share
         * the same tap handler.
         */
        void onRedEnvelopeClick(ImMessage message);

        //语音点击播放
        void onVoiceClick(String url, boolean isPlay);

        //图片点击查看大图
        void onImageClick(List<String> imageList, int position);

        //长按了某条消息，isShowTranslate控制是否显示翻译按钮，isShowCopy控制是否显示复制按钮
        void onMsgLongClick(ImMessage message, boolean isShowTranslate, boolean isShowCopy);

        /**
         * Called only when sender info is shown and the sender is not the logged-in user; the
         * other cases open the profile route directly.
         */
        void onAvatarClick(ImMessage message);

        //点击欢迎某个新成员
        void onUserNameClick(String userName);

        //点击悬赏消息
        void onAskRewardClick(int giftType, long giftId);
    }


}
