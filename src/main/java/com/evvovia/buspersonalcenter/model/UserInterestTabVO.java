/*
 * Describes one interest tag with a name, a numeric id and a font colour string. cloneObj copies
 * it, and it moves through a Parcel.
 */
package com.evvovia.buspersonalcenter.model;

import android.os.Parcel;
import android.os.Parcelable;

public  class UserInterestTabVO implements Parcelable{

    public String   name;
    public long   id;    //标签id
    public String   fontColor;    //字体色值

    public UserInterestTabVO(){
    }
    /**
     * Copies all three fields into an existing dest object. Both arguments must be non-null.
     */
    public static void cloneObj(UserInterestTabVO src, UserInterestTabVO dest){
            dest.name = src.name;
            dest.id = src.id;
            dest.fontColor = src.fontColor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
        // The long id sits between the two strings, so the Parcel constructor must read string,
        // long, string in exactly that order.
        dest.writeLong(this.id);
            dest.writeString(this.fontColor);
    }


    public UserInterestTabVO(Parcel in ){

            this.name = in.readString();
        this.id = in.readLong();
            this.fontColor = in.readString();
    }

    public static final Creator<UserInterestTabVO> CREATOR = new Creator<UserInterestTabVO>() {
        @Override
        public UserInterestTabVO createFromParcel(Parcel source) {
            return new UserInterestTabVO(source);
        }

        @Override
        public UserInterestTabVO[] newArray(int size) {
            return new UserInterestTabVO[size];
        }
    };
}
