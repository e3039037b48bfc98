/*
 * Wraps one int in a mutable Parcelable holder, so the value can pass through Android parcels and
 * be returned in response objects.
 */
package com.evvovia.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SingleInteger implements Parcelable {

    public int value;

    /**
     * Copies only value from srcObj into destObj, and a null argument throws NullPointerException.
     */
    public static void cloneObj(SingleInteger srcObj, SingleInteger destObj) {
        destObj.value = srcObj.value;
    }

    public SingleInteger() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.value);
    }

    /**
     * Reads back the single int that writeToParcel wrote.
     */
    public SingleInteger(Parcel in) {
        this.value = in.readInt();
    }

    public static final Creator<SingleInteger> CREATOR = new Creator<SingleInteger>() {
        @Override
        public SingleInteger createFromParcel(Parcel source) {
            return new SingleInteger(source);
        }

        @Override
        public SingleInteger[] newArray(int size) {
            return new SingleInteger[size];
        }
    };
}
