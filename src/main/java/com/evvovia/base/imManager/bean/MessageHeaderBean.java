/*
 * Header fields of an IM socket packet that can travel between Android components as a Parcelable.
 * The Parcel constructor reads the fields in exactly the order writeToParcel writes them. Adding,
 * removing or reordering a field means changing both, or the fields after it are read into the
 * wrong members.
 */
package com.evvovia.base.imManager.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Header of a packet sent on the IM socket.
 */
public class MessageHeaderBean implements Parcelable {
    public int appId;
    public int clientType;
    public String imei;
    public int version;
    public int messageType;
    public int command;
    public String userId;

    /**
     * Lets callers build a header and then set its public fields one by one.
     */
    public MessageHeaderBean() {
    }

    protected MessageHeaderBean(Parcel in) {
        appId = in.readInt();
        clientType = in.readInt();
        // Parcel reads back a string written as null as null, so imei and userId may be null.
        imei = in.readString();
        version = in.readInt();
        messageType = in.readInt();
        command = in.readInt();
        userId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(appId);
        dest.writeInt(clientType);
        dest.writeString(imei);
        dest.writeInt(version);
        dest.writeInt(messageType);
        dest.writeInt(command);
        dest.writeString(userId);
    }

    @Override
    public int describeContents() {
        // 0 because the parcel holds no file descriptors.
        return 0;
    }

    public static final Creator<MessageHeaderBean> CREATOR = new Creator<MessageHeaderBean>() {
        @Override
        public MessageHeaderBean createFromParcel(Parcel in) {
            return new MessageHeaderBean(in);
        }

        @Override
        public MessageHeaderBean[] newArray(int size) {
            return new MessageHeaderBean[size];
        }
    };
}
