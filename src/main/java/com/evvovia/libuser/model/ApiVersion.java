/*
 * Parcelable holder of a single int, isConstraint, taken from a version response.
 */
package com.evvovia.libuser.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ApiVersion implements Parcelable {

	public int isConstraint;

	public ApiVersion() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The Parcel carries only this one int, so the Parcel constructor reads exactly one int
		// back.
		dest.writeInt(isConstraint);
	}

	public ApiVersion(Parcel in) {
		isConstraint = in.readInt();
	}

	/**
	 * Lets Android rebuild ApiVersion from a Parcel and create arrays of it.
	 */
	public static final Parcelable.Creator<ApiVersion> CREATOR = new Parcelable.Creator<ApiVersion>() {

		@Override
		public ApiVersion createFromParcel(Parcel source) {
			return new ApiVersion(source);
		}

		@Override
		public ApiVersion[] newArray(int size) {
			return new ApiVersion[size];
		}

	};

}
