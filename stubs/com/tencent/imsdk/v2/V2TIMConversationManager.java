/*
 * Conversations live only in this process's memory, kept per user id, so they are gone when the
 * process ends and nothing is synced with the IM server. No sync-server or total-unread-count
 * event is ever sent to listeners here, unlike the real SDK, which reports both.
 */
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Tencent IM SDK's conversation manager: keeps each user's conversations
 * ("c2c_<peer userID>" and "group_<groupID>"), which the message manager fills as messages are
 * sent, and the conversation listeners the app adds. Lists, counts and changes are those of the
 * logged-in user; listeners hear only of that user's conversations. Answers and events come on
 * the main thread.
 */
public class V2TIMConversationManager {
    private final List<V2TIMConversationListener> listeners = new ArrayList<>();
    /** each user's conversations by conversation id, by user id */
    private final Map<String, Map<String, V2TIMConversation>> owners = new LinkedHashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    V2TIMConversationManager() {
    }

    public synchronized void addConversationListener(V2TIMConversationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void removeConversationListener(V2TIMConversationListener listener) {
        listeners.remove(listener);
    }

    /** count conversations from position nextSeq, pinned ones first, then the latest message first. */
    public void getConversationList(final long nextSeq, final int count, final V2TIMValueCallback<V2TIMConversationResult> callback) {
        final V2TIMConversationResult result;
        synchronized (this) {
            List<V2TIMConversation> all = sorted();
            // Here nextSeq is a plain index into the sorted list, so the next page starts at the
            // returned end index; the real SDK hands back a cursor that the app only passes back
            // unchanged.
            int from = (int) Math.min(nextSeq, all.size());
            int to = Math.min(all.size(), from + count);
            result = new V2TIMConversationResult(new ArrayList<>(all.subList(from, to)), to, to >= all.size());
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(result);
            }
        });
    }

    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        boolean removed;
        synchronized (this) {
            removed = conversations().remove(conversationID) != null;
        }
        if (removed) {
            fire(null, Collections.singletonList(conversationID));
        }
        succeed(callback);
    }

    public void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        V2TIMConversation conversation;
        synchronized (this) {
            conversation = conversations().get(conversationID);
            if (conversation != null) {
                conversation.pinned = isPinned;
            }
        }
        if (conversation == null) {
            fail(callback, 6013, "conversation not found");
            return;
        }
        fire(conversation, null);
        succeed(callback);
    }

    public void getTotalUnreadMessageCount(final V2TIMValueCallback<Long> callback) {
        long total = 0;
        synchronized (this) {
            for (V2TIMConversation conversation : conversations().values()) {
                total += conversation.unreadCount;
            }
        }
        final long count = total;
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(count);
            }
        });
    }

    /** The conversations of the user owner. */
    private synchronized Map<String, V2TIMConversation> conversations(String owner) {
        Map<String, V2TIMConversation> conversations = owners.get(owner);
        if (conversations == null) {
            conversations = new LinkedHashMap<>();
            owners.put(owner, conversations);
        }
        return conversations;
    }

    /** The logged-in user's conversations. */
    private Map<String, V2TIMConversation> conversations() {
        return conversations(String.valueOf(V2TIMManager.getInstance().getLoginUser()));
    }

    /** The logged-in user's conversation. */
    synchronized V2TIMConversation conversation(String conversationID, boolean create) {
        V2TIMConversation conversation = conversations().get(conversationID);
        if (conversation == null && create) {
            conversation = new V2TIMConversation(conversationID);
            conversations().put(conversationID, conversation);
        }
        return conversation;
    }

    synchronized List<V2TIMConversation> all() {
        return new ArrayList<>(conversations().values());
    }

    /**
     * Adds msg to the conversation of the user owner (unread unless owner sent it); answers whether
     * that user is the one logged in, whose listeners are then told.
     */
    boolean add(String owner, String conversationID, V2TIMMessage msg) {
        V2TIMConversation conversation;
        boolean created;
        synchronized (this) {
            Map<String, V2TIMConversation> conversations = conversations(owner);
            conversation = conversations.get(conversationID);
            created = conversation == null;
            if (created) {
                conversation = new V2TIMConversation(conversationID);
                conversations.put(conversationID, conversation);
            }
            conversation.history.add(msg);
            conversation.lastMessage = msg;
            msg.read = owner.equals(msg.sender);
            if (!msg.read) {
                conversation.unreadCount++;
            }
        }
        if (!owner.equals(V2TIMManager.getInstance().getLoginUser())) {
            return false;
        }
        if (created) {
            fireNew(conversation);
        } else {
            fire(conversation, null);
        }
        return true;
    }

    void changed(V2TIMConversation conversation) {
        fire(conversation, null);
    }

    private List<V2TIMConversation> sorted() {
        List<V2TIMConversation> all = new ArrayList<>(conversations().values());
        Collections.sort(all, new Comparator<V2TIMConversation>() {
            @Override
            public int compare(V2TIMConversation a, V2TIMConversation b) {
                if (a.pinned != b.pinned) {
                    return a.pinned ? -1 : 1;
                }
                return Long.compare(time(b), time(a));
            }
        });
        return all;
    }

    private static long time(V2TIMConversation conversation) {
        return conversation.lastMessage == null ? 0 : conversation.lastMessage.timestamp;
    }

    private void fireNew(final V2TIMConversation conversation) {
        final List<V2TIMConversationListener> copy;
        synchronized (this) {
            copy = new ArrayList<>(listeners);
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                for (V2TIMConversationListener listener : copy) {
                    listener.onNewConversation(Collections.singletonList(conversation));
                }
            }
        });
    }

    private void fire(final V2TIMConversation changed, final List<String> deleted) {
        final List<V2TIMConversationListener> copy;
        synchronized (this) {
            copy = new ArrayList<>(listeners);
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                for (V2TIMConversationListener listener : copy) {
                    if (changed != null) {
                        listener.onConversationChanged(Collections.singletonList(changed));
                    }
                    if (deleted != null) {
                        listener.onConversationDeleted(deleted);
                    }
                }
            }
        });
    }

    void succeed(final V2TIMCallback callback) {
        if (callback != null) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess();
                }
            });
        }
    }

    void fail(final V2TIMCallback callback, final int code, final String desc) {
        if (callback != null) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(code, desc);
                }
            });
        }
    }
}
