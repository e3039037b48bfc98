/*
 * Carries the result of sending a message, its id and its timestamp, as a Parcelable. The Parcel
 * constructor reads the string and then the long, in the order writeToParcel writes them.
 */
package com.evvovia.busim.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

public class SendMessageResp implements Parcelable {

    /**
     *  Id
     */
    public String messageId;
    /**
     * 消息时间戳
     */
    public long timestamp;

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(messageId);
        parcel.writeLong(timestamp);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SendMessageResp> CREATOR = new Parcelable.Creator<SendMessageResp>(){

        @Override
        public SendMessageResp createFromParcel(Parcel parcel) {
            return new SendMessageResp(parcel);
        }

        @Override
        public SendMessageResp[] newArray(int i) {
            return new SendMessageResp[i];
        }
    };

    public SendMessageResp(){

    }

    /**
     * Reading the long before the string would misalign the parcel, so any new field must be added
     * at the same position in both methods.
     */
    public SendMessageResp(Parcel parcel) {
        messageId = parcel.readString();
        timestamp = parcel.readLong();
    }
}
