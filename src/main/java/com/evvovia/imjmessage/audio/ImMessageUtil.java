/*
 * Wraps the IM SDK in one shared object that the chat screens call to list conversations, load and
 * send messages, mark them read and keep per-message local state. Outgoing messages pass from the
 * create methods through send, which fills in the ids, to deliver, which turns the whole ImMessage
 * into SDK text. Incoming ones pass back through toImMessage, which drops anything that is not
 * such text. Peer names and avatars are cached in memory by user id: fillMessageInfo fills the
 * cache from the server, and each conversion reads it back. The listener is added only in login,
 * and most changes end in refreshUnreadCount.
 */
package com.evvovia.imjmessage.audio;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evvovia.base.data.ImClearEvent;
import com.evvovia.base.data.ImReadAllEvent;
import com.evvovia.base.data.ImTopMsgEvent;
import com.evvovia.base.data.TextWrapper;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.socket.IUIKitCallback;
import com.evvovia.base.socket.ImMessage;
import com.evvovia.base.socket.SocketConfig;
import com.evvovia.buscommon.model.ApiUserInfo;
import com.evvovia.buspersonalcenter.httpApi.HttpApiUserController;
import com.evvovia.imjmessage.bean.MsgExtraInfoBean;
import com.evvovia.imjmessage.bean.MsgGiftBean;
import com.evvovia.imjmessage.bean.MsgImageBean;
import com.evvovia.imjmessage.bean.MsgTextBean;
import com.evvovia.imjmessage.bean.MsgVoiceBean;
import com.evvovia.imjmessage.callback.MessageListCallback;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's chat messages over the IM SDK. A message travels as an IM text message whose text is
 * the ImMessage as JSON: jsonMsg holds "messageType" (8 text, 0 image, 2 voice, 1 gift) and
 * "messageContent" (the Msg*Bean of that type). A conversation is "c2c_<userId>" or
 * "group_<groupId>"; its chat_UGID is userId * 2 for a user (the other one of the chat, as this
 * user sees it) and groupId * 2 + 1 for a group.
 * Each new message is posted on the EventBus as an ImMessage, and the total unread count as a
 * TextWrapper.
 */
public class ImMessageUtil {
    /**
     * The page size for both conversation pages and message pages.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Created lazily by getInstance and never cleared; the user info cache lives inside it.
     */
    private static ImMessageUtil instance;

    /** name and avatar of the users met in conversations, by user id */
    private final Map<Long, JSONObject> userInfos = new HashMap<>();
    /**
     * Lets repeated logins add the listener only once. logout leaves the listener in place, and
     * the flag stays true.
     */
    private boolean listening;

    private final V2TIMAdvancedMsgListener msgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            ImMessage message = toImMessage(msg);
            if (message != null) {
                EventBus.getDefault().post(message);
            }
            refreshUnreadCount();
        }
    };

    /**
     * Synchronized, so two threads calling it for the first time at once still share one instance.
     */
    public static synchronized ImMessageUtil getInstance() {
        if (instance == null) {
            instance = new ImMessageUtil();
        }
        return instance;
    }

    public void login(String userId) {
        if (!listening) {
            V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);
            listening = true;
        }
        // The signature comes from a new SocketConfig on each call. The unread count is posted
        // only after login succeeds.
        V2TIMManager.getInstance().login(userId, new SocketConfig().getUserSig(), new V2TIMCallback() {
            @Override
            public void onSuccess() {
                refreshUnreadCount();
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    public void logout() {
        V2TIMManager.getInstance().logout(null);
        // Dropping the cached names keeps one account's peers from showing up under the next
        // login.
        userInfos.clear();
    }

    /** The user's name or avatar changed: it is asked for again when next shown. */
    public void updateUserInfo(long userId) {
        // Removing the entry makes fillFromCache miss, so fillMessageInfo asks the server again.
        // Messages that were already filled keep their old info.
        userInfos.remove(userId);
    }

    /** The user's chat identity changed (e.g. now an anchor): its shown info is asked for again. */
    public void onChatIdChanged(long userId) {
        updateUserInfo(userId);
    }

    /* ======================== conversations ======================== */

    /** Page pageIndex of the conversations (pinned first, then the latest), as their last messages. */
    public void getLastImMsg(int pageIndex, final IUIKitCallback<List<ImMessage>> callback) {
        // Requests PAGE_SIZE conversations, with pageIndex * PAGE_SIZE as the start value; page 2
        // starts at 40. The cast to long happens first, so the product is computed in long.
        V2TIMManager.getConversationManager().getConversationList((long) pageIndex * PAGE_SIZE, PAGE_SIZE,
                new V2TIMValueCallback<V2TIMConversationResult>() {
                    @Override
                    public void onSuccess(V2TIMConversationResult result) {
                        List<ImMessage> list = new ArrayList<>();
                        for (V2TIMConversation conversation : result.getConversationList()) {
                            // A conversation whose last message is not app JSON text is left out,
                            // so a page may hold fewer than 20 items.
                            ImMessage message = toImMessage(conversation.getLastMessage());
                            if (message != null) {
                                // Unread count and pin state come from the conversation, not from
                                // the message JSON.
                                message.unreadCount = conversation.getUnreadCount();
                                message.isPinned = conversation.isPinned();
                                list.add(message);
                            }
                        }
                        callback.onSuccess(list);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        callback.onError("ImMessageUtil", code, desc);
                    }
                });
    }

    /** Fills each single chat's peer name and avatar (chat_UGID_extraInfo) from the server, then answers. */
    public void fillMessageInfo(final List<ImMessage> messages, final MessageListCallback callback) {
        final List<ImMessage> missing = new ArrayList<>();
        for (ImMessage message : messages) {
            // Group messages are skipped. Single chats found in the cache are filled at once, and
            // only the rest are fetched.
            if (message.groupId == 0 && !fillFromCache(message)) {
                missing.add(message);
            }
        }
        if (missing.isEmpty()) {
            // Everything came from the cache, or the list was empty, so the answer is given at
            // once, on the caller's thread.
            callback.onSuccess(messages);
            return;
        }
        // A one-element array lets the anonymous callbacks count down a shared value. With 3
        // misses it starts at 3, and the third answer to arrive, in any order, brings it to 0 and
        // returns the whole list. Two messages with the same peer each make their own request.
        final int[] left = {missing.size()};
        for (final ImMessage message : missing) {
            final long peer = peerId(message);
            HttpApiUserController.getUserInfo(peer, new ObjectCallback<ApiUserInfo>() {
                @Override
                public void onHttpRet(int code, String msg, ApiUserInfo info) {
                    // Only code 1 with a body is cached. On failure the message stays unfilled but
                    // still counts down, so the callback is still called even when requests fail.
                    if (code == 1 && info != null) {
                        JSONObject extra = new JSONObject();
                        extra.put("name", info.username);
                        extra.put("avatar", info.avatar);
                        userInfos.put(peer, extra);
                    }
                    // Reads from the cache rather than from info, so the message is also filled
                    // when an earlier answer for the same peer already cached it.
                    fillFromCache(message);
                    if (--left[0] == 0) {
                        callback.onSuccess(messages);
                    }
                }
            });
        }
    }

    private boolean fillFromCache(ImMessage message) {
        // Keyed by the peer as this user sees the chat, so sent and received messages of one chat
        // share one entry.
        JSONObject extra = userInfos.get(peerId(message));
        if (extra != null) {
            message.chat_UGID_extraInfo = extra;
            return true;
        }
        return false;
    }

    private static long peerId(ImMessage message) {
        // For a message this user sent, the peer is the receiver; otherwise it is the sender. With
        // uid 7: sender 7 and receiver 9 gives 9, and sender 9 also gives 9.
        return message.senderId == HttpManager.getUid() ? message.receiverId : message.senderId;
    }

    /** Pins the conversation with the user chatId, or with the group chatId when there is none. */
    public void pinConversation(final String chatId, final boolean pinned) {
        // Tries the id as a user conversation first, and only after an SDK error tries the same id
        // as a group. After the user attempt succeeds the list is refreshed here; after the group
        // attempt succeeds refreshList does it, and a second error changes nothing.
        V2TIMManager.getConversationManager().pinConversation("c2c_" + chatId, pinned, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                refreshConversations();
            }

            @Override
            public void onError(int code, String desc) {
                V2TIMManager.getConversationManager().pinConversation("group_" + chatId, pinned, refreshList());
            }
        });
    }

    public void deleteConversation(String conversationId) {
        // On success the unread count is posted again, since the deleted conversation's unread
        // messages may change the total.
        V2TIMManager.getConversationManager().deleteConversation(conversationId, unreadChanged());
    }

    /** Deletes the conversation with the user or group chatId. */
    public void deleteImLastMsg(long chatId, boolean isGroup) {
        // Chat 42 becomes "group_42" as a group and "c2c_42" as a user.
        deleteConversation(conversationId(chatId, isGroup));
    }

    /** Every conversation was cleared on the server: they go here too, and the list empties. */
    public void notifyMessagesCleared() {
        // A start of 0 and a count of Integer.MAX_VALUE request all conversations in one call.
        // Each one is deleted without waiting for the result, and the clear event and unread count
        // are posted right after the deletions are requested.
        V2TIMManager.getConversationManager().getConversationList(0, Integer.MAX_VALUE,
                new V2TIMValueCallback<V2TIMConversationResult>() {
                    @Override
                    public void onSuccess(V2TIMConversationResult result) {
                        for (V2TIMConversation conversation : result.getConversationList()) {
                            V2TIMManager.getConversationManager().deleteConversation(conversation.getConversationID(), null);
                        }
                        EventBus.getDefault().post(new ImClearEvent());
                        refreshUnreadCount();
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
    }

    /**
     * Asks the conversation list to load again (ImTopMsgEvent, which only the list answers) and
     * posts the unread count anew.
     */
    public void refreshConversations() {
        EventBus.getDefault().post(new ImTopMsgEvent());
        refreshUnreadCount();
    }

    public void readConversation(long chatId, boolean isGroup) {
        markRead(chatId, isGroup);
    }

    public void markRead(long chatId, boolean isGroup) {
        if (isGroup) {
            // The chat id goes to the SDK as a decimal string; the unread count is posted again
            // only on success.
            V2TIMManager.getMessageManager().markGroupMessageAsRead(String.valueOf(chatId), unreadChanged());
        } else {
            V2TIMManager.getMessageManager().markC2CMessageAsRead(String.valueOf(chatId), unreadChanged());
        }
    }

    public void readAllImMsg() {
        V2TIMManager.getMessageManager().markAllMessageAsRead(unreadChanged());
        // Posted at once, without waiting for the SDK to confirm the marking.
        EventBus.getDefault().post(new ImReadAllEvent());
    }

    /** Posts the total unread count of the conversations as a TextWrapper. */
    public void refreshUnreadCount() {
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
            @Override
            public void onSuccess(Long count) {
                // The count travels as text inside a TextWrapper; a failed query posts nothing.
                EventBus.getDefault().post(new TextWrapper(String.valueOf(count)));
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    /* ======================== messages of one chat ======================== */

    /** Page pageIndex (from 0, the latest) of the chat with the user or group targetId, newest first. */
    public void getMessageList(final long targetId, final boolean isGroup, final int pageIndex,
            final IUIKitCallback<List<ImMessage>> callback) {
        V2TIMValueCallback<List<V2TIMMessage>> answer = new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> newestFirst) {
                List<ImMessage> list = new ArrayList<>();
                // The SDK returns the newest (pageIndex + 1) * 20 messages, and only the last page
                // of them is kept. Page 1 asks for 40; if 25 come back, from is 20 and to is 25,
                // so 5 messages are returned. Page 2 with the same 25 gives from = to = 25, an
                // empty list.
                int from = Math.min(newestFirst.size(), pageIndex * PAGE_SIZE);
                int to = Math.min(newestFirst.size(), from + PAGE_SIZE);
                for (V2TIMMessage msg : newestFirst.subList(from, to)) {
                    ImMessage message = toImMessage(msg);
                    // Messages that are not app JSON text are skipped, so a page may be short even
                    // when older messages exist.
                    if (message != null) {
                        list.add(message);
                    }
                }
                callback.onSuccess(list);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError("ImMessageUtil", code, desc);
            }
        };
        // The null last-message argument makes the SDK start from the newest message, so count
        // covers every page up to pageIndex.
        int count = (pageIndex + 1) * PAGE_SIZE;
        if (isGroup) {
            V2TIMManager.getMessageManager().getGroupHistoryMessageList(String.valueOf(targetId), count, null, answer);
        } else {
            V2TIMManager.getMessageManager().getC2CHistoryMessageList(String.valueOf(targetId), count, null, answer);
        }
    }

    /** Marks which messages are the user's own, for the chat list's left and right rows. */
    public void parseMessages(List<ImMessage> messages, MessageListCallback callback) {
        long uid = HttpManager.getUid();
        for (ImMessage message : messages) {
            // Each message is changed in place, and the same list goes to the callback
            // synchronously.
            message.sendFromMy = message.senderId == uid;
        }
        callback.onSuccess(messages);
    }

    /** A short text for the conversation list: the text itself, or the kind of message. */
    public String getMessageContent(ImMessage message) {
        // A missing message or missing JSON gives "", and so does an unknown type.
        if (message == null || message.jsonMsg == null) {
            return "";
        }
        JSONObject content = message.jsonMsg.getJSONObject("messageContent");
        switch (message.jsonMsg.getIntValue("messageType")) {
            case 8:
            case 11:
                // Types 8 and 11 show their txt; missing content or an empty txt gives "".
                return content == null ? "" : TextUtils.isEmpty(content.getString("txt")) ? "" : content.getString("txt");
            case 0:
                return "[图片]";
            case 1:
                return "[礼物]";
            case 2:
                return "[语音]";
            case 4:
                return "[语音通话]";
            case 5:
                return "[视频通话]";
            case 1101:
                return "[红包]";
            default:
                return "";
        }
    }

    public String createTextMsg(long targetId, boolean isGroup, String text, boolean isTop, boolean notQuiet) {
        MsgTextBean bean = new MsgTextBean();
        bean.setTxt(text);
        bean.setTop(isTop);
        // The message is sent at once through send, and only its jsonMsg is returned as a string,
        // not the whole ImMessage.
        return send(targetId, isGroup, 8, bean, notQuiet).jsonMsg.toJSONString();
    }

    public void sendTextMessage(long targetId, boolean isGroup, String text, boolean isTop, boolean notQuiet) {
        // Same as createTextMsg, but the returned JSON is discarded.
        createTextMsg(targetId, isGroup, text, isTop, notQuiet);
    }

    public String createImageMsg(long targetId, boolean isGroup, String picUrl, boolean notQuiet) {
        MsgImageBean bean = new MsgImageBean();
        bean.setPicUrlStr(picUrl);
        return send(targetId, isGroup, 0, bean, notQuiet).jsonMsg.toJSONString();
    }

    public String createVoiceMsg(long targetId, boolean isGroup, String recordUrl, String time, boolean notQuiet) {
        return insertVoice(targetId, isGroup, recordUrl, time, notQuiet).jsonMsg.toJSONString();
    }

    /** Puts a voice message in the chat before the server has checked it; answers its id. */
    public String insertVoiceMsg(long targetId, boolean isGroup, String recordUrl, String time, boolean notQuiet) {
        // The id is the SDK message id set in deliver before sending, so it can be passed to
        // deleteImMsg or saveMsgExtraInfo.
        return insertVoice(targetId, isGroup, recordUrl, time, notQuiet).msgCId;
    }

    private ImMessage insertVoice(long targetId, boolean isGroup, String recordUrl, String time, boolean notQuiet) {
        MsgVoiceBean bean = new MsgVoiceBean();
        bean.setRecordUrl(recordUrl);
        bean.setTime(time);
        return send(targetId, isGroup, 2, bean, notQuiet);
    }

    public String createGiftMsg(long targetId, boolean isGroup, String giftIcon, int count, String ownIcon,
            String otherIcon, long ownUid, long otherUid, boolean notQuiet) {
        MsgGiftBean bean = new MsgGiftBean();
        bean.setGiftIcon(giftIcon);
        bean.setGiftCount(count);
        bean.setOwnIcon(ownIcon);
        bean.setOtherIcon(otherIcon);
        bean.setOwnUid(ownUid);
        bean.setOtherUid(otherUid);
        // The gift is marked single only in a user chat.
        bean.setSingle(!isGroup);
        return send(targetId, isGroup, 1, bean, notQuiet).jsonMsg.toJSONString();
    }

    public void sendGiftMessage(long targetId, boolean isGroup, String giftIcon, int count, String ownIcon,
            String otherIcon, long ownUid, long otherUid, boolean notQuiet) {
        createGiftMsg(targetId, isGroup, giftIcon, count, ownIcon, otherIcon, ownUid, otherUid, notQuiet);
    }

    /** Sends a failed message again, in place of the failed one. */
    public void resendMessage(ImMessage message) {
        // The failed message is first deleted by its id. The new one keeps the same content and
        // addressing, and deliver gives it a fresh id and time.
        deleteImMsg(message.msgCId);
        ImMessage again = new ImMessage();
        again.senderId = message.senderId;
        again.receiverId = message.receiverId;
        again.groupId = message.groupId;
        again.chat_UGID = message.chat_UGID;
        again.sender_UGID = message.sender_UGID;
        again.isQuietMsg = message.isQuietMsg;
        again.jsonMsg = message.jsonMsg;
        deliver(again);
    }

    public void deleteImMsg(String msgId) {
        V2TIMManager.getMessageManager().deleteMessages(Collections.singletonList(msgId), unreadChanged());
    }

    /** The message's state kept on this device (clicked, voice check), or a new one. */
    public MsgExtraInfoBean parseMsgExtraInfo(ImMessage message) {
        // Empty or missing extra info, or JSON that parses to null, gives a new bean.
        if (message != null && !TextUtils.isEmpty(message.msgExtraInfo)) {
            MsgExtraInfoBean bean = JSON.parseObject(message.msgExtraInfo, MsgExtraInfoBean.class);
            if (bean != null) {
                return bean;
            }
        }
        return new MsgExtraInfoBean();
    }

    public void saveMsgExtraInfo(String msgId, final ImMessage message, MsgExtraInfoBean extraInfo) {
        final String json = JSON.toJSONString(extraInfo);
        // Set on the in-memory message first, so the screen sees it even before the SDK finds the
        // stored message, or if it never does.
        message.msgExtraInfo = json;
        V2TIMManager.getMessageManager().findMessages(Collections.singletonList(msgId), new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> found) {
                for (V2TIMMessage msg : found) {
                    // Stored with the SDK message, so toImMessage reads it back into msgExtraInfo
                    // on the next load.
                    msg.setLocalCustomData(json);
                }
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    /* ======================== helpers ======================== */

    private ImMessage send(long targetId, boolean isGroup, int messageType, Object content, boolean notQuiet) {
        long uid = HttpManager.getUid();
        ImMessage message = new ImMessage();
        message.senderId = uid;
        // Even UGIDs are users and odd ones are groups. uid 7 sending to user 15 gives sender_UGID
        // 14 and chat_UGID 30; sending to group 15 gives chat_UGID 31.
        message.sender_UGID = uid * 2;
        if (isGroup) {
            message.groupId = targetId;
            message.chat_UGID = targetId * 2 + 1;
        } else {
            message.receiverId = targetId;
            message.chat_UGID = targetId * 2;
        }
        // Quiet is the inverse of notQuiet.
        message.isQuietMsg = !notQuiet;
        message.jsonMsg = new JSONObject();
        message.jsonMsg.put("messageType", messageType);
        // The bean is converted to a JSON tree, so it nests inside jsonMsg as an object rather
        // than as a string.
        message.jsonMsg.put("messageContent", JSON.toJSON(content));
        deliver(message);
        return message;
    }

    private void deliver(ImMessage message) {
        message.createTime = new Date();
        message.sendFromMy = true;
        // The whole ImMessage, jsonMsg included, becomes the text of an SDK text message, and
        // toImMessage parses it back on the receiving side.
        V2TIMMessage msg = V2TIMManager.getMessageManager().createTextMessage(JSON.toJSONString(message));
        // The id is read from the created message before sending, so the caller has it at once.
        message.msgCId = msg.getMsgID();
        // A non-zero groupId sends to the group; otherwise the message goes to receiverId, with no
        // callback passed.
        if (message.groupId != 0) {
            V2TIMManager.getMessageManager().sendMessage(msg, null, String.valueOf(message.groupId), null);
        } else {
            V2TIMManager.getMessageManager().sendMessage(msg, String.valueOf(message.receiverId), null, null);
        }
    }

    private ImMessage toImMessage(V2TIMMessage msg) {
        // Only text elements can hold app JSON; null messages and every other element type give
        // null.
        if (msg == null || msg.getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
            return null;
        }
        ImMessage message;
        try {
            message = JSON.parseObject(msg.getTextElem().getText(), ImMessage.class);
        } catch (Exception e) {
            return null;
        }
        if (message == null) {
            return null;
        }
        // The SDK's id and read state override anything the JSON carried.
        message.msgCId = msg.getMsgID();
        message.readStatus = msg.isRead() ? 1 : 0;
        message.sendFromMy = message.senderId == HttpManager.getUid();
        if (message.groupId == 0) {
            // The sender stored chat_UGID from its own side, so it is recomputed for this user.
            // With uid 9, a message from 7 gets 14, the same key as this user's sent messages to
            // 7.
            message.chat_UGID = peerId(message) * 2;
        }
        // The stored local state replaces the JSON's value only when the SDK has some.
        if (msg.getLocalCustomData() != null) {
            message.msgExtraInfo = msg.getLocalCustomData();
        }
        // The peer's name and avatar are filled only if cached; fillMessageInfo fetches the rest.
        fillFromCache(message);
        return message;
    }

    private static String conversationId(long chatId, boolean isGroup) {
        return (isGroup ? "group_" : "c2c_") + chatId;
    }

    /**
     * Each call builds a new callback that posts the unread count again on success; errors do
     * nothing.
     */
    private V2TIMCallback unreadChanged() {
        return new V2TIMCallback() {
            @Override
            public void onSuccess() {
                refreshUnreadCount();
            }

            @Override
            public void onError(int code, String desc) {
            }
        };
    }

    /**
     * Like unreadChanged, but success also asks the conversation list to reload.
     */
    private V2TIMCallback refreshList() {
        return new V2TIMCallback() {
            @Override
            public void onSuccess() {
                refreshConversations();
            }

            @Override
            public void onError(int code, String desc) {
            }
        };
    }
}
