/*
 * Carries a customer's long user id and name through a Parcel, writing and reading the long before
 * the string in that fixed order.
 */
package com.evvovia.buscommon.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 客户用户
 *
 */
public class CustomerVO implements Parcelable {
	
	/**
	 * 用户ID long
	 */
	public  long userid;

	/**
	 * 用户昵称 String
	 */
	public  String username;


	
	public CustomerVO () {
		super();
	}

    /**
     * Copies both fields from obj into dst; neither argument may be null.
     */
    public static void cloneObj(CustomerVO obj ,CustomerVO dst) {
        dst.userid = obj.userid;
        dst.username = obj.username;
    }

	@Override
	public int describeContents() {
		return 0;
	}


	@Override
	public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(userid);
        dest.writeString(username);

    }


    /**
     * A null username written by writeString comes back as null from readString.
     */
    public CustomerVO(Parcel in) {
        userid = in.readLong();
        username = in.readString();

    }

    public static final Creator<CustomerVO> CREATOR = new Creator<CustomerVO>() {
        @Override
        public CustomerVO createFromParcel(Parcel in) {
            return new CustomerVO(in);
        }

        @Override
        public CustomerVO[] newArray(int size) {
            return new CustomerVO[size];
        }
    };
}
