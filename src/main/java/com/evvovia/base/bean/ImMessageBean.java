/*
 * Carries one instant-message record between Android components as a Parcelable: sender and
 * receiver ids, type, text content, unread count, a creation time, two ExtraInfo blocks with their
 * update times, and a quiet flag. writeToParcel and the Parcel constructor must walk the fields in
 * exactly the same order, and the platform rebuilds an instance from a parcel through CREATOR.
 */
package com.evvovia.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import chat.extra.info.ExtraInfo;

import java.util.Date;

public class ImMessageBean implements Parcelable {

    public long createTime;
    public long senderId, receiverId; //消息的发送者, 消息的接收者
    public int messageType; //消息类型
    public String messageContent; //消息内容
    public ExtraInfo sender_UGID_extraInfo; //发送者的一些扩展消息
    public ExtraInfo chat_UGID_extraInfo; //会话ID的一些 扩展消息
    public long unreadCount; //未读消息数
    public Date sender_UGID_extraInfoUpdateTime; //发送者的扩展消息的更新时间
    public Date chat_UGID_extraInfoUpdateTime;
    /**
     * Defaults to false and is parceled as a single byte, 1 for true and 0 for false.
     */
    public boolean isQuietMsg=false;
    public ImMessageBean() {

    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any change to this sequence must be mirrored in the Parcel constructor, or every later
        // field is read from the wrong position.
        dest.writeLong(this.createTime);
        dest.writeLong(this.senderId);
        dest.writeLong(this.receiverId);
        dest.writeInt(this.messageType);
        dest.writeString(this.messageContent);
        // writeSerializable accepts these ExtraInfo and Date values because they are Serializable,
        // so they go through Java serialization rather than field by field.
        dest.writeSerializable(this.sender_UGID_extraInfo);
        dest.writeSerializable(this.chat_UGID_extraInfo);
        dest.writeLong(this.unreadCount);
        dest.writeSerializable(this.sender_UGID_extraInfoUpdateTime);
        dest.writeSerializable(this.chat_UGID_extraInfoUpdateTime);
        dest.writeByte(this.isQuietMsg ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in the same order writeToParcel wrote: createTime, senderId, receiverId, messageType,
     * messageContent, the two extra infos, unreadCount, the two extra-info update times, isQuietMsg.
     */
    protected ImMessageBean(Parcel in) {
        this.createTime = in.readLong();
        this.senderId = in.readLong();
        this.receiverId = in.readLong();
        this.messageType = in.readInt();
        this.messageContent = in.readString();
        this.sender_UGID_extraInfo = (ExtraInfo) in.readSerializable();
        this.chat_UGID_extraInfo = (ExtraInfo) in.readSerializable();
        this.unreadCount = in.readLong();
        this.sender_UGID_extraInfoUpdateTime = (Date) in.readSerializable();
        this.chat_UGID_extraInfoUpdateTime = (Date) in.readSerializable();
        // Any nonzero byte reads back as true, matching the 1 or 0 written above.
        this.isQuietMsg = in.readByte() != 0;
    }

    /**
     * This is the static Parcelable factory; createFromParcel delegates to the protected Parcel
     * constructor.
     */
    public static final Creator<ImMessageBean> CREATOR = new Creator<ImMessageBean>() {
        @Override
        public ImMessageBean createFromParcel(Parcel source) {
            return new ImMessageBean(source);
        }

        @Override
        public ImMessageBean[] newArray(int size) {
            return new ImMessageBean[size];
        }
    };
}
