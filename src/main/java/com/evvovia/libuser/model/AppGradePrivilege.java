/*
 * Parcelable pair of name and desr strings, with a static helper that copies one instance's fields
 * onto another.
 */
package com.evvovia.libuser.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AppGradePrivilege implements Parcelable {

	public String name;
	public String desr;

	public AppGradePrivilege() {
	}

	/**
	 * Copies both strings from from onto to; a null argument throws NullPointerException, and the
	 * String objects end up shared between the two instances.
	 */
	public static void cloneObj(AppGradePrivilege from, AppGradePrivilege to) {
		to.name = from.name;
		to.desr = from.desr;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Either string may be null, since writeString and readString carry null through; the
		// write order must match the Parcel constructor.
		dest.writeString(name);
		dest.writeString(desr);
	}

	public AppGradePrivilege(Parcel in) {
		name = in.readString();
		desr = in.readString();
	}

	public static final Parcelable.Creator<AppGradePrivilege> CREATOR = new Parcelable.Creator<AppGradePrivilege>() {

		@Override
		public AppGradePrivilege createFromParcel(Parcel source) {
			return new AppGradePrivilege(source);
		}

		@Override
		public AppGradePrivilege[] newArray(int size) {
			return new AppGradePrivilege[size];
		}

	};

}
