/*
 * Carries a user id and card count between Android components through a Parcel, with cloneObj
 * copying both into an existing instance.
 */
package com.evvovia.buscommon.model;

import android.os.Parcel;
import android.os.Parcelable;

public class OooUserChatCard implements Parcelable {
    public long userId;             //用户id
    public int cardNum;

    /**
     * Both arguments must be non-null; dst is overwritten in place.
     */
    public static void cloneObj(OooUserChatCard src, OooUserChatCard dst){
        dst.userId= src.userId;
        dst.cardNum = src.cardNum;
    }

    public OooUserChatCard(){}

    /**
     * Must read in writeToParcel's order, long then int, or the values come back corrupted.
     */
    public OooUserChatCard(Parcel in) {
        userId = in.readLong();
        cardNum = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(userId);
        dest.writeInt(cardNum);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OooUserChatCard> CREATOR = new Creator<OooUserChatCard>() {
        @Override
        public OooUserChatCard createFromParcel(Parcel in) {
            return new OooUserChatCard(in);
        }

        @Override
        public OooUserChatCard[] newArray(int size) {
            return new OooUserChatCard[size];
        }
    };
}
