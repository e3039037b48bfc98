/*
 * Holds a degree string and a modified flag. cloneObj copies them field by field, and
 * writeToParcel and the matching constructor pass them through a Parcel.
 */
package com.evvovia.buspersonalcenter.model;

import android.os.Parcel;
import android.os.Parcelable;

public  class PersonalDataVO implements Parcelable{

    public String   degree;
       public int   flag;    //是否修改过 0否1是

    public PersonalDataVO(){
    }
    /**
     * Copies both fields into an existing dest object. Both arguments must be non-null.
     */
    public static void cloneObj(PersonalDataVO src, PersonalDataVO dest){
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


    public PersonalDataVO(Parcel in ){

            // Reads in the same order that writeToParcel writes: the string first, then the int.
            this.degree = in.readString();
        this.flag = in.readInt();
    }

    public static final Creator<PersonalDataVO> CREATOR = new Creator<PersonalDataVO>() {
        @Override
        public PersonalDataVO createFromParcel(Parcel source) {
            return new PersonalDataVO(source);
        }

        @Override
        public PersonalDataVO[] newArray(int size) {
            return new PersonalDataVO[size];
        }
    };
}
