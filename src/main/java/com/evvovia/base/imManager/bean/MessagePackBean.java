/*
 * Outgoing socket frame made of a header and an optional messagePack JSON string. The login,
 * logout and heartbeat packs leave messagePack null, while sendMessage fills it with serialized
 * content.
 */
package com.evvovia.base.imManager.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MessagePackBean implements Parcelable {

    public MessageHeaderBean messageHeader;
    public String messagePack;

    public MessagePackBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.messageHeader, flags);
        dest.writeString(this.messagePack);
    }

    /**
     * Reads the header with MessageHeaderBean's class loader and then reads the string, matching
     * the order used by writeToParcel.
     */
    protected MessagePackBean(Parcel in) {
        this.messageHeader = in.readParcelable(MessageHeaderBean.class.getClassLoader());
        this.messagePack = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MessagePackBean> CREATOR = new Parcelable.Creator<MessagePackBean>() {
        @Override
        public MessagePackBean createFromParcel(Parcel source) {
            return new MessagePackBean(source);
        }

        @Override
        public MessagePackBean[] newArray(int size) {
            return new MessagePackBean[size];
        }
    };
}
