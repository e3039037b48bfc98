package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the Tencent IM SDK's message manager. There is no IM server: the process holds each
 * user's conversations (V2TIMConversationManager). A message to a user goes into the sender's
 * conversation with the receiver ("c2c_<receiver>", read) and the receiver's with the sender
 * ("c2c_<sender>", unread); a message to a group into the sender's "group_<groupID>". The copy of
 * the logged-in user reaches the message listeners. History, read marks and deletion work on the
 * logged-in user's conversations. Answers and events come on the main thread.
 */
public class V2TIMMessageManager {
    private static final AtomicLong NEXT_ID = new AtomicLong(1);

    private final List<V2TIMAdvancedMsgListener> listeners = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    V2TIMMessageManager() {
    }

    public synchronized void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage("msg_" + NEXT_ID.getAndIncrement(), new V2TIMTextElem(text), null);
    }

    /**
     * Sends message to the user receiver, or to the group groupID when that is not empty; the
     * sender is the logged-in user. Answers the message id, or null (and an error) when no user is
     * logged in.
     */
    public String sendMessage(final V2TIMMessage message, String receiver, String groupID,
            final V2TIMValueCallback<V2TIMMessage> callback) {
        String loginUser = V2TIMManager.getInstance().getLoginUser();
        if (loginUser == null) {
            if (callback != null) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(6014, "not logged in");
                    }
                });
            }
            return null;
        }
        deliver(loginUser, message, receiver, groupID);
        if (callback != null) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(message);
                }
            });
        }
        return message.getMsgID();
    }

    /**
     * The IM server's own sending (its REST API, which the app's server calls): message goes from
     * the user sender to the user receiver, or to the group groupID when that is not empty.
     */
    public void deliver(String sender, V2TIMMessage message, String receiver, String groupID) {
        boolean group = groupID != null && !groupID.isEmpty();
        message.sender = sender;
        message.userID = group ? null : receiver;
        message.groupID = group ? groupID : null;
        message.timestamp = System.currentTimeMillis() / 1000;
        V2TIMConversationManager manager = V2TIMManager.getConversationManager();
        if (manager.add(sender, group ? "group_" + groupID : "c2c_" + receiver, message)) {
            tell(message);
        }
        if (!group && !receiver.equals(sender)) {
            V2TIMMessage copy = message.copy();
            if (manager.add(receiver, "c2c_" + sender, copy)) {
                tell(copy);
            }
        }
    }

    private void tell(final V2TIMMessage message) {
        final List<V2TIMAdvancedMsgListener> copy;
        synchronized (this) {
            copy = new ArrayList<>(listeners);
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                for (V2TIMAdvancedMsgListener listener : copy) {
                    listener.onRecvNewMessage(message);
                }
            }
        });
    }

    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
            V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history("c2c_" + userID, count, lastMsg, callback);
    }

    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg,
            V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history("group_" + groupID, count, lastMsg, callback);
    }

    /** Up to count messages older than lastMsg (or the latest ones), newest first. */
    private void history(String conversationID, int count, V2TIMMessage lastMsg,
            final V2TIMValueCallback<List<V2TIMMessage>> callback) {
        final List<V2TIMMessage> page = new ArrayList<>();
        V2TIMConversationManager manager = V2TIMManager.getConversationManager();
        synchronized (manager) {
            V2TIMConversation conversation = manager.conversation(conversationID, false);
            if (conversation != null) {
                int end = conversation.history.size();
                if (lastMsg != null) {
                    int at = conversation.history.indexOf(lastMsg);
                    end = at < 0 ? 0 : at;
                }
                for (int i = end - 1; i >= 0 && page.size() < count; i--) {
                    page.add(conversation.history.get(i));
                }
            }
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(page);
            }
        });
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        markRead(Collections.singletonList(V2TIMManager.getConversationManager().conversation("c2c_" + userID, false)), callback);
    }

    public void markGroupMessageAsRead(String groupID, V2TIMCallback callback) {
        markRead(Collections.singletonList(V2TIMManager.getConversationManager().conversation("group_" + groupID, false)), callback);
    }

    public void markAllMessageAsRead(V2TIMCallback callback) {
        markRead(V2TIMManager.getConversationManager().all(), callback);
    }

    private void markRead(List<V2TIMConversation> conversations, V2TIMCallback callback) {
        V2TIMConversationManager manager = V2TIMManager.getConversationManager();
        for (V2TIMConversation conversation : conversations) {
            if (conversation == null) {
                continue;
            }
            boolean changed;
            synchronized (manager) {
                changed = conversation.unreadCount > 0;
                conversation.unreadCount = 0;
                for (V2TIMMessage msg : conversation.history) {
                    msg.read = true;
                }
            }
            if (changed) {
                manager.changed(conversation);
            }
        }
        manager.succeed(callback);
    }

    /** Removes the messages with these ids from their conversations. */
    public void deleteMessages(List<String> msgIDs, V2TIMCallback callback) {
        V2TIMConversationManager manager = V2TIMManager.getConversationManager();
        for (V2TIMConversation conversation : manager.all()) {
            boolean changed = false;
            synchronized (manager) {
                for (int i = conversation.history.size() - 1; i >= 0; i--) {
                    V2TIMMessage msg = conversation.history.get(i);
                    if (msgIDs.contains(msg.getMsgID())) {
                        conversation.history.remove(i);
                        if (!msg.read && conversation.unreadCount > 0) {
                            conversation.unreadCount--;
                        }
                        changed = true;
                    }
                }
                if (changed) {
                    int size = conversation.history.size();
                    conversation.lastMessage = size == 0 ? null : conversation.history.get(size - 1);
                }
            }
            if (changed) {
                manager.changed(conversation);
            }
        }
        manager.succeed(callback);
    }

    /** The messages of this process with these ids, in the order asked. */
    public void findMessages(List<String> msgIDs, final V2TIMValueCallback<List<V2TIMMessage>> callback) {
        final List<V2TIMMessage> found = new ArrayList<>();
        V2TIMConversationManager manager = V2TIMManager.getConversationManager();
        synchronized (manager) {
            for (String id : msgIDs) {
                for (V2TIMConversation conversation : manager.all()) {
                    for (V2TIMMessage msg : conversation.history) {
                        if (msg.getMsgID().equals(id)) {
                            found.add(msg);
                        }
                    }
                }
            }
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(found);
            }
        });
    }
}
