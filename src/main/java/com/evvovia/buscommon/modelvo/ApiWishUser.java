/*
 * Carries one user entry with a number, uid, avatar and username, and lets Android pass it between
 * components as a Parcelable. writeToParcel and the Parcel constructor must visit the fields in
 * the same order, and CREATOR is the hook the framework uses to rebuild instances.
 */
package com.evvovia.buscommon.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

public class ApiWishUser implements Parcelable {

	public int number;
	public long uid;
	public String avatar;
	public String username;
	
	public ApiWishUser() {
		
	}
	
	/**
	 * Copies each field onto an existing object; the two strings are shared references, not new
	 * copies.
	 */
	public static void cloneObj(ApiWishUser from, ApiWishUser to) {
		to.number = from.number;
		to.uid = from.uid;
		to.avatar = from.avatar;
		to.username = from.username;
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(number);
		dest.writeLong(uid);
		dest.writeString(avatar);
		dest.writeString(username);
	}

	/**
	 * Reads int, long, string, string to mirror writeToParcel; any change in order shifts every
	 * later field.
	 */
	public ApiWishUser(Parcel parcel) {
		number = parcel.readInt();
		uid = parcel.readLong();
		avatar = parcel.readString();
		username = parcel.readString();
	}

	public static final Parcelable.Creator<ApiWishUser> CREATOR = new Parcelable.Creator<ApiWishUser>() {

		@Override
		public ApiWishUser createFromParcel(Parcel source) {
			return new ApiWishUser(source);
		}

		@Override
		public ApiWishUser[] newArray(int size) {
			return new ApiWishUser[size];
		}
			
	};

}
