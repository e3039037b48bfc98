/*
 * Carries a user's id, name and three int values. It can be copied field by field or passed
 * between Android components as a Parcel, whose write and read orders match.
 */
package com.evvovia.buscommon.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户的简单信息
 */
public class UserSimpleInfo implements Parcelable {
    public long userid;
    public String userName;
    public int nobleGrade;
    public int CksmtTPrivilege;
    public int isSvip;

    public UserSimpleInfo() {
    }

    /**
     * Overwrites all five fields of toData with those of copyData. A null argument throws
     * NullPointerException, and any new field must be added here as well.
     */
    public static void cloneObj(UserSimpleInfo copyData, UserSimpleInfo toData) {
        toData.userid = copyData.userid;
        toData.userName = copyData.userName;
        toData.nobleGrade = copyData.nobleGrade;
        toData.CksmtTPrivilege = copyData.CksmtTPrivilege;
        toData.isSvip = copyData.isSvip;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order must mirror the Parcel constructor: one long, one string, then three ints.
     */
    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeLong(this.userid);
        out.writeString(this.userName);
        out.writeInt(this.nobleGrade);
        out.writeInt(this.CksmtTPrivilege);
        out.writeInt(this.isSvip);
    }

    public static final Parcelable.Creator<UserSimpleInfo> CREATOR = new Parcelable.Creator<UserSimpleInfo>() {
        @Override
        public UserSimpleInfo createFromParcel(Parcel in) {
            return new UserSimpleInfo(in);
        }

        @Override
        public UserSimpleInfo[] newArray(int size) {
            return new UserSimpleInfo[size];
        }
    };

    public UserSimpleInfo(Parcel parcel) {
        this.userid = parcel.readLong();
        this.userName = parcel.readString();
        this.nobleGrade = parcel.readInt();
        this.CksmtTPrivilege = parcel.readInt();
        this.isSvip = parcel.readInt();
    }
}
