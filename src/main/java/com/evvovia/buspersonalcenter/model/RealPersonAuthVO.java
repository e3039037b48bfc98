/*
 * Holds a degree string and a modified flag with the same layout as PersonalDataVO. cloneObj
 * copies it, and it travels through a Parcel as a string followed by an int.
 */
package com.evvovia.buspersonalcenter.model;

import android.os.Parcel;
import android.os.Parcelable;

public  class RealPersonAuthVO implements Parcelable{

    public String   degree;
       public int   flag;    //是否修改过 0否1是

    public RealPersonAuthVO(){
    }
    /**
     * Copies both fields into an existing dest object. Passing null for either argument throws
     * NullPointerException.
     */
    public static void cloneObj(RealPersonAuthVO src, RealPersonAuthVO dest){
            dest.degree = src.degree;
            dest.flag = src.flag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.degree);
            dest.writeInt(this.flag);
    }


    public RealPersonAuthVO(Parcel in ){

            // Must mirror writeToParcel: the string comes first, then the int flag.
            this.degree = in.readString();
        this.flag = in.readInt();
    }

    public static final Creator<RealPersonAuthVO> CREATOR = new Creator<RealPersonAuthVO>() {
        @Override
        public RealPersonAuthVO createFromParcel(Parcel source) {
            return new RealPersonAuthVO(source);
        }

        @Override
        public RealPersonAuthVO[] newArray(int size) {
            return new RealPersonAuthVO[size];
        }
    };
}
