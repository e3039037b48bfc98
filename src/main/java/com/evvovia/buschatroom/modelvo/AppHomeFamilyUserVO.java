/*
 * Carries one user's avatar, id and name. It can be copied field by field or sent through an
 * Android Parcel. writeToParcel and the Parcel constructor must use the same field order.
 */
package com.evvovia.buschatroom.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

public class AppHomeFamilyUserVO implements Parcelable {

	public String userAvatar;
	public long userId;
	public String userName;

	public AppHomeFamilyUserVO() {
	}

	/**
	 * Shallow copy: to ends up sharing from's String objects. Both arguments must be non-null.
	 */
	public static void cloneObj(AppHomeFamilyUserVO from, AppHomeFamilyUserVO to) {
		to.userAvatar = from.userAvatar;
		to.userId = from.userId;
		to.userName = from.userName;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(userAvatar);
		dest.writeLong(userId);
		dest.writeString(userName);
	}

	/**
	 * Reads string, long, string in the order writeToParcel writes them. Any mismatch shifts every
	 * later value.
	 */
	public AppHomeFamilyUserVO(Parcel in) {
		userAvatar = in.readString();
		userId = in.readLong();
		userName = in.readString();
	}

	public static final Parcelable.Creator<AppHomeFamilyUserVO> CREATOR = new Parcelable.Creator<AppHomeFamilyUserVO>() {

		@Override
		public AppHomeFamilyUserVO createFromParcel(Parcel source) {
			return new AppHomeFamilyUserVO(source);
		}

		@Override
		public AppHomeFamilyUserVO[] newArray(int size) {
			return new AppHomeFamilyUserVO[size];
		}

	};

}
