/*
 * Holds one account string, an id and an int type. They move through an Android Parcel by
 * writeToParcel, the Parcel constructor and CREATOR, which must keep one order.
 */
package com.evvovia.buscommon.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AppUsersCashAccount implements Parcelable {

	public String account;
	public long id;
	public int type;

	public AppUsersCashAccount() {
	}

	/**
	 * Reads string, long, int in writeToParcel's order. It is protected, so other code builds
	 * instances from a Parcel through CREATOR.
	 */
	protected AppUsersCashAccount(Parcel in) {
		account = in.readString();
		id = in.readLong();
		type = in.readInt();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(account);
		dest.writeLong(id);
		dest.writeInt(type);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<AppUsersCashAccount> CREATOR = new Creator<AppUsersCashAccount>() {
		@Override
		public AppUsersCashAccount createFromParcel(Parcel in) {
			return new AppUsersCashAccount(in);
		}

		@Override
		public AppUsersCashAccount[] newArray(int size) {
			return new AppUsersCashAccount[size];
		}
	};

}
