/*
 * Holds a single balance value as a double. cloneObj copies it, and it is written to and read from
 * a Parcel as one double.
 */
package com.evvovia.buspersonalcenter.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

public  class MyAccountVO implements Parcelable{

  public double   coin;    //剩余星星

    public MyAccountVO(){
    }
    /**
     * Copies the one field into an existing dest object. Both arguments must be non-null.
     */
    public static void cloneObj(MyAccountVO src, MyAccountVO dest){
            dest.coin = src.coin;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
            dest.writeDouble(this.coin);
    }


    public MyAccountVO(Parcel in ){

            // Reads back the single double that writeToParcel wrote.
            this.coin = in.readDouble();
    }

    public static final Creator<MyAccountVO> CREATOR = new Creator<MyAccountVO>() {
        @Override
        public MyAccountVO createFromParcel(Parcel source) {
            return new MyAccountVO(source);
        }

        @Override
        public MyAccountVO[] newArray(int size) {
            return new MyAccountVO[size];
        }
    };
}
