/*
 * Describes an outgoing chat message request (session, sender, content, type, time, status,
 * receiver, token and codes) and makes it Parcelable so it can cross Android component boundaries.
 * writeToParcel and the Parcel constructor must list the eleven fields in the same order. All
 * fields are private, and the shown code sets them only from a Parcel.
 */
package com.evvovia.busim.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

public class SendMessageReq implements Parcelable {
    /**
     * 会话ID
     */
    private String sessionId;

    /**
     * 发信人姓名
     */
    private String senderName;

    /**
     * 消息内容
     */
    private String content;

    /**
     * 消息类型
     */
    private int messageType;

    /**
     * 消息发出时间
     */
    private long timestamp;

    /**
     * 扩展字段
     */
    private String extra;

    /**
     * 信息状态
     */
    private int status;

    private Integer flag;

    /**
     * 收信人Id
     */
    private Long receiverId;


    private String token;

    private Integer code;

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(sessionId);
        parcel.writeString(senderName);
        parcel.writeString(content);
        parcel.writeInt(messageType);
        parcel.writeLong(timestamp);
        parcel.writeString(extra);
        parcel.writeInt(status);
        // The boxed fields receiverId, flag and code are written as 0 when null, because unboxing
        // null directly would throw. After a round trip they come back as 0 rather than null; for
        // example, a null receiverId reads back as 0L.
        parcel.writeLong(receiverId == null ? 0L : receiverId);
        parcel.writeInt(flag == null ? 0 : flag);
        parcel.writeString(token);
        parcel.writeInt(code == null ? 0 : code);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SendMessageReq> CREATOR = new Parcelable.Creator<SendMessageReq>(){

        @Override
        public SendMessageReq createFromParcel(Parcel parcel) {
            return new SendMessageReq(parcel);
        }

        @Override
        public SendMessageReq[] newArray(int i) {
            return new SendMessageReq[i];
        }
    };

    public SendMessageReq(){

    }

    public SendMessageReq(Parcel parcel) {
        this.sessionId = parcel.readString();
        this.senderName = parcel.readString();
        this.content = parcel.readString();
        this.messageType = parcel.readInt();
        this.timestamp = parcel.readLong();
        this.extra = parcel.readString();
        this.status = parcel.readInt();
        this.receiverId = parcel.readLong();
        this.flag = parcel.readInt();
        this.token = parcel.readString();
        this.code = parcel.readInt();
    }
}
