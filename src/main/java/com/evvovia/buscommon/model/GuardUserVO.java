/*
 * Holds one guard record and moves it through a Parcel. The record has anchor and user ids, two
 * Date fields, day counts stored as long and one double value. Dates are flattened to epoch
 * milliseconds as a long on write and rebuilt as new Date objects on read, in the same field
 * order. cloneObj copies all thirteen fields into another existing instance.
 */
package com.evvovia.buscommon.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * 我的守护
 *
 */
public class GuardUserVO implements Parcelable {
	
	/**
	 * 守护时间 Date
	 */
	public  Date addTime;

	/**
	 * 主播头像 String
	 */
	public  String anchorIdImg;

	/**
	 * 荣耀值 double
	 */
	public  double consumptionAmount;

	/**
	 * 主播id long
	 */
	public  long anchorId;

	/**
	 * 主播昵称 String
	 */
	public  String anchorName;

	/**
	 * 守护者id long
	 */
	public  long userId;

	/**
	 * 守护者头像 String
	 */
	public  String userHeadImg;

	/**
	 * 赠送天数 long
	 */
	public  long freeDay;

	/**
	 * 是否过期 long
	 */
	public  long isOverdue;

	/**
	 * 剩余天数 long
	 */
	public  long leftDay;

	/**
	 * 天数 long
	 */
	public  long guardDay;

	/**
	 * 有效时间 Date
	 */
	public  Date endTime;

	/**
	 * 用户昵称 String
	 */
	public  String username;


	
	public GuardUserVO () {
		super();
	}

    /**
     * addTime and endTime are assigned by reference, so afterward obj and dst share the same
     * mutable Date objects, and a setTime on one shows up in the other.
     */
    public static void cloneObj(GuardUserVO obj ,GuardUserVO dst) {
        dst.addTime = obj.addTime;
        dst.anchorIdImg = obj.anchorIdImg;
        dst.consumptionAmount = obj.consumptionAmount;
        dst.anchorId = obj.anchorId;
        dst.anchorName = obj.anchorName;
        dst.userId = obj.userId;
        dst.userHeadImg = obj.userHeadImg;
        dst.freeDay = obj.freeDay;
        dst.isOverdue = obj.isOverdue;
        dst.leftDay = obj.leftDay;
        dst.guardDay = obj.guardDay;
        dst.endTime = obj.endTime;
        dst.username = obj.username;
    }

	@Override
	public int describeContents() {
		return 0;
	}


	@Override
	public void writeToParcel(Parcel dest, int flags) {
        // A null addTime is written as 0, the same value as a Date at the epoch, so the reader
        // cannot tell the two apart.
        dest.writeLong(addTime == null?0:addTime.getTime());
        dest.writeString(anchorIdImg);
        dest.writeDouble(consumptionAmount);
        dest.writeLong(anchorId);
        dest.writeString(anchorName);
        dest.writeLong(userId);
        dest.writeString(userHeadImg);
        dest.writeLong(freeDay);
        dest.writeLong(isOverdue);
        dest.writeLong(leftDay);
        dest.writeLong(guardDay);
        dest.writeLong(endTime == null?0:endTime.getTime());
        dest.writeString(username);

    }


    public GuardUserVO(Parcel in) {
        // Always builds a Date, so a null addTime or endTime on the writing side becomes new
        // Date(0) here rather than null.
        addTime =  new Date(in.readLong());
        anchorIdImg = in.readString();
        consumptionAmount = in.readDouble();
        anchorId = in.readLong();
        anchorName = in.readString();
        userId = in.readLong();
        userHeadImg = in.readString();
        freeDay = in.readLong();
        isOverdue = in.readLong();
        leftDay = in.readLong();
        guardDay = in.readLong();
        endTime =  new Date(in.readLong());
        username = in.readString();

    }

    public static final Creator<GuardUserVO> CREATOR = new Creator<GuardUserVO>() {
        @Override
        public GuardUserVO createFromParcel(Parcel in) {
            return new GuardUserVO(in);
        }

        @Override
        public GuardUserVO[] newArray(int size) {
            return new GuardUserVO[size];
        }
    };
}
