/*
 * Carries an id with two string fields, whoLooksAtMe and videoLink, and lets Android pass the
 * record between components as a Parcelable. writeToParcel and the Parcel constructor must agree
 * on field order, and CREATOR rebuilds instances for the framework.
 */
package com.evvovia.buscommon.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

public class AppBackpackManageVO implements Parcelable {

	public String whoLooksAtMe;
	public String videoLink;
	public long id;
	
	public AppBackpackManageVO() {
		
	}
	
	/**
	 * Copies all three fields onto an existing object; the strings stay shared references.
	 */
	public static void cloneObj(AppBackpackManageVO from, AppBackpackManageVO to) {
		to.whoLooksAtMe = from.whoLooksAtMe;
		to.videoLink = from.videoLink;
		to.id = from.id;
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(whoLooksAtMe);
		dest.writeString(videoLink);
		dest.writeLong(id);
	}

	/**
	 * Reads string, string, long in the same order writeToParcel wrote them; reordering either
	 * side corrupts the id and links.
	 */
	public AppBackpackManageVO(Parcel parcel) {
		whoLooksAtMe = parcel.readString();
		videoLink = parcel.readString();
		id = parcel.readLong();
	}

	public static final Parcelable.Creator<AppBackpackManageVO> CREATOR = new Parcelable.Creator<AppBackpackManageVO>() {

		@Override
		public AppBackpackManageVO createFromParcel(Parcel source) {
			return new AppBackpackManageVO(source);
		}

		@Override
		public AppBackpackManageVO[] newArray(int size) {
			return new AppBackpackManageVO[size];
		}
			
	};

}
