/*
 * Holds one chat message's key, time, type, text, read flag and custom data. It can be passed
 * between Android components as a Parcelable, with its parcel format fixed by the order of the
 * writes and reads.
 */
package com.evvovia.base.imManager.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ImMessageDTO implements Parcelable {
    /** 消息key */
    public String messageKey;

    /** 消息时间 */
    public long timestamp;

    /** 消息类型 */
    public int elemType;

    /** 消息内容 */
    public String content;

    /** 是否已读 */
    public int readFlag;

    /** 自定义数据 */
    public String customData;

    public ImMessageDTO() {}

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding or reordering a
     * field on one side only corrupts every field after it.
     */
    public ImMessageDTO(Parcel in) {
        messageKey = in.readString();
        timestamp = in.readLong();
        elemType = in.readInt();
        content = in.readString();
        readFlag = in.readInt();
        customData = in.readString();
    }

    /**
     * Overwrites all six fields of target with those of source, and both arguments must be
     * non-null. The strings are shared, not duplicated, which is harmless because they are
     * immutable.
     */
    public static void cloneObj(ImMessageDTO source,ImMessageDTO target) {
        target.messageKey = source.messageKey;
        target.timestamp = source.timestamp;
        target.elemType = source.elemType;
        target.content = source.content;
        target.readFlag = source.readFlag;
        target.customData = source.customData;
    }

    public static final Creator<ImMessageDTO> CREATOR = new Creator<ImMessageDTO>() {
        @Override
        public ImMessageDTO createFromParcel(Parcel in) {
            return new ImMessageDTO(in);
        }

        @Override
        public ImMessageDTO[] newArray(int size) {
            return new ImMessageDTO[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(messageKey);
        dest.writeLong(timestamp);
        dest.writeInt(elemType);
        dest.writeString(content);
        dest.writeInt(readFlag);
        dest.writeString(customData);
    }
}
