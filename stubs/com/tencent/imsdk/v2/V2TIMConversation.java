package com.tencent.imsdk.v2;

/**
 * Stand-in for the Tencent IM SDK's V2TIMConversation: a conversation with its id, its last
 * message, its unread count and whether it is pinned; it holds its messages, oldest first.
 */
public class V2TIMConversation {
    private final String conversationID;
    V2TIMMessage lastMessage;
    int unreadCount;
    boolean pinned;
    final java.util.List<V2TIMMessage> history = new java.util.ArrayList<>();

    V2TIMConversation(String conversationID) {
        this.conversationID = conversationID;
    }

    public String getConversationID() {
        return conversationID;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public boolean isPinned() {
        return pinned;
    }
}
