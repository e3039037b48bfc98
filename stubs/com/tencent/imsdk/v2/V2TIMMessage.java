package com.tencent.imsdk.v2;

/**
 * Stand-in for the Tencent IM SDK's V2TIMMessage: one message, holding either a text element or a
 * custom element, its id, its sender, the user or group it went to, when it was sent (seconds),
 * whether it has been read and the data the app keeps with it on this device.
 */
public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;

    private final String msgID;
    private final int elemType;
    private final V2TIMTextElem textElem;
    private final V2TIMCustomElem customElem;
    boolean read;
    String sender;
    String userID;
    String groupID;
    long timestamp;
    private String localCustomData;

    V2TIMMessage(String msgID, V2TIMTextElem textElem, V2TIMCustomElem customElem) {
        this.msgID = msgID;
        this.textElem = textElem;
        this.customElem = customElem;
        this.elemType = textElem != null ? V2TIM_ELEM_TYPE_TEXT : V2TIM_ELEM_TYPE_CUSTOM;
    }

    /** The same message as its other user holds it: not yet read, without this device's data. */
    V2TIMMessage copy() {
        V2TIMMessage copy = new V2TIMMessage(msgID, textElem, customElem);
        copy.sender = sender;
        copy.userID = userID;
        copy.groupID = groupID;
        copy.timestamp = timestamp;
        return copy;
    }

    public String getMsgID() {
        return msgID;
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public boolean isRead() {
        return read;
    }

    public String getSender() {
        return sender;
    }

    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getLocalCustomData() {
        return localCustomData;
    }

    public void setLocalCustomData(String localCustomData) {
        this.localCustomData = localCustomData;
    }
}
