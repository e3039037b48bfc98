/*
 * Holds one chat message as parsed from JSON by IMUtilBak, and lets it be passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor handle the fields in the
 * same fixed order, so a new field must be written and read at the same position in both.
 */
package com.evvovia.base.socket;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSONObject;

import java.util.Date;
import java.util.Map;

public class ImMessage implements Parcelable {
    //消息时间
    public Date createTime;
    //消息id(唯一标识)
    public String msgCId;
    //发送者id
    public long senderId;
    //接受者id
    public long receiverId;
    //接收者ChatUserGroupId
    public long chat_UGID;
    //表示消息发送者id
    public long sender_UGID;
    //表示群信息id (群消息，groupId不能为空)
    public long groupId;
    //表示这是否是消息发送者发送出来的消息
    public boolean sendFromMy=false;
    //表示信息发送状态 发送和收到的状态都是0
    public int sendStatus;
    //是否被阅读过-1未发送，0未读，1已读，2已读被撤回
    public int readStatus;
    //消息内容
    public JSONObject jsonMsg;
    //未读消息数量
    public long unreadCount;
    //接收者信息的更新时间
    public Date chat_UGID_extraInfoUpdateTime;
    //消息接收者的用户信息（根据需要，ChatUserGroup中根据type属性音视频和名称）
    public JSONObject chat_UGID_extraInfo=null;
    //发送者信息的更新时间
    public Date sender_UGID_extraInfoUpdateTime;
    //发送者用户相关信息
    public JSONObject sender_UGID_extraInfo=null;
    //是否静默消息
    public boolean isQuietMsg=false;
    //扩展消息
    public String msgExtraInfo;
    //是否置顶消息
    public boolean isPinned=false;
    /**
     * Gives JSON.parseObject a no-argument constructor; the JSON then fills the public fields by
     * name.
     */
    public ImMessage() {

    }
    /**
     * Android uses CREATOR to rebuild single messages and arrays of them from a Parcel.
     */
    public static final Creator<ImMessage> CREATOR = new Creator<ImMessage>() {
        @Override
        public ImMessage createFromParcel(Parcel source) {
            return new ImMessage(source);
        }

        @Override
        public ImMessage[] newArray(int size) {
            return new ImMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Dates are written as epoch milliseconds with 0 for null, booleans as one byte of 1 or 0, and
     * the JSONObject fields through writeValue.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(createTime == null? 0 : createTime.getTime());
        dest.writeString(msgCId);
        dest.writeLong(senderId);
        dest.writeLong(receiverId);
        dest.writeLong(chat_UGID);
        dest.writeLong(sender_UGID);
        dest.writeLong(groupId);
        dest.writeByte((byte) (sendFromMy?1:0));
        dest.writeInt(sendStatus);
        dest.writeInt(readStatus);
        // writeValue stores a JSONObject as a generic Map, which is why reading goes through
        // toJson.
        dest.writeValue(jsonMsg);
        dest.writeLong(unreadCount);
        dest.writeLong(chat_UGID_extraInfoUpdateTime == null ? 0 : chat_UGID_extraInfoUpdateTime.getTime());
        dest.writeValue(chat_UGID_extraInfo);
        dest.writeLong(sender_UGID_extraInfoUpdateTime == null ? 0 : sender_UGID_extraInfoUpdateTime.getTime());
        dest.writeValue(sender_UGID_extraInfo);
        dest.writeByte((byte) (isQuietMsg?1:0));
        dest.writeString(msgExtraInfo);
        dest.writeByte((byte) (isPinned?1:0));
    }

    public ImMessage(Parcel in) {
        this.createTime = new Date(in.readLong());
        this.msgCId = in.readString();
        this.senderId = in.readLong();
        this.receiverId = in.readLong();
        this.chat_UGID = in.readLong();
        this.sender_UGID = in.readLong();
        this.groupId = in.readLong();
        this.sendFromMy = in.readByte() != 0;
        this.sendStatus = in.readInt();
        this.readStatus = in.readInt();
        // readValue returns a plain map here, which toJson wraps in a JSONObject again.
        this.jsonMsg = toJson(in.readValue(JSONObject.class.getClassLoader()));
        this.unreadCount = in.readLong();
        this.chat_UGID_extraInfoUpdateTime = toDate(in.readLong());
        this.chat_UGID_extraInfo = toJson(in.readValue(JSONObject.class.getClassLoader()));
        this.sender_UGID_extraInfoUpdateTime = toDate(in.readLong());
        this.sender_UGID_extraInfo = toJson(in.readValue(JSONObject.class.getClassLoader()));
        this.isQuietMsg = in.readByte() != 0;
        this.msgExtraInfo = in.readString();
        this.isPinned = in.readByte() != 0;
    }

    /**
     * Keeps null and JSONObject values unchanged and copies any other value, expected to be a Map,
     * into a new JSONObject; a value of any other type fails the cast.
     */
    @SuppressWarnings("unchecked")
    private static JSONObject toJson(Object value) {
        if (value == null || value instanceof JSONObject) {
            return (JSONObject) value;
        }
        return new JSONObject((Map<String, Object>) value);
    }

    /**
     * Turns the 0 written for a null date back into null; any other value becomes a Date with that
     * many milliseconds.
     */
    private static Date toDate(long time) {
        return time == 0 ? null : new Date(time);
    }
}
