/*
 * Payload of one chat message. ImManager.sendMessage fills in the sender, receiver, body, time,
 * key, sequence and type, serializes the object with fastjson, and stores the resulting string in
 * MessagePackBean.messagePack. It is also Parcelable.
 */
package com.evvovia.base.imManager.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageContentBean implements Parcelable {
    public String fromId;      // 发送者 userId

    public String toId;        // 接收
    public String messageBody; // 消息体 内容

    public long messageTime;   // 消息时间
    /**
     * sendMessage never sets extra or customData, so they stay null in packs built there.
     */
    public String extra;       // 扩展内容

    public String messageKey;  // 消息 主键
    public long messageSequence;// 消息 序列ID
    public int elemType;        //消息类型
    public String customData;   //自定义数据

    public MessageContentBean() {}

    /**
     * Writes fromId, toId, messageBody, messageTime, extra, messageKey, messageSequence, elemType,
     * customData in that order. The Parcel constructor must read them back in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fromId);
        dest.writeString(this.toId);
        dest.writeString(this.messageBody);
        dest.writeLong(this.messageTime);
        dest.writeString(this.extra);
        dest.writeString(this.messageKey);
        dest.writeLong(this.messageSequence);
        dest.writeInt(this.elemType);
        dest.writeString(this.customData);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Protected, so code outside the package and its subclasses rebuilds instances from a Parcel
     * through CREATOR.
     */
    protected MessageContentBean(Parcel in) {
        this.fromId = in.readString();
        this.toId = in.readString();
        this.messageBody = in.readString();
        this.messageTime = in.readLong();
        this.extra = in.readString();
        this.messageKey = in.readString();
        this.messageSequence = in.readLong();
        this.elemType = in.readInt();
        this.customData = in.readString();
    }

    public static final Parcelable.Creator<MessageContentBean> CREATOR = new Parcelable.Creator<MessageContentBean>() {
        @Override
        public MessageContentBean createFromParcel(Parcel source) {
            return new MessageContentBean(source);
        }

        @Override
        public MessageContentBean[] newArray(int size) {
            return new MessageContentBean[size];
        }
    };
}
