/*
 * Holds one vote total as a double. cloneObj copies it, and it travels through a Parcel as that
 * single double.
 */
package com.evvovia.buspersonalcenter.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

public  class MyIncomeVO implements Parcelable{

  public double   votes;    //票值

    public MyIncomeVO(){
    }
    /**
     * Copies the votes value into an existing dest object. Neither argument may be null.
     */
    public static void cloneObj(MyIncomeVO src, MyIncomeVO dest){
            dest.votes = src.votes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
            dest.writeDouble(this.votes);
    }


    public MyIncomeVO(Parcel in ){

            // Reads back the one double that writeToParcel wrote.
            this.votes = in.readDouble();
    }

    public static final Creator<MyIncomeVO> CREATOR = new Creator<MyIncomeVO>() {
        @Override
        public MyIncomeVO createFromParcel(Parcel source) {
            return new MyIncomeVO(source);
        }

        @Override
        public MyIncomeVO[] newArray(int size) {
            return new MyIncomeVO[size];
        }
    };
}
