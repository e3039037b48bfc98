/*
 * Parcelable type with no fields. Its copy helper, writeToParcel and Parcel constructor do
 * nothing, so a Parcel round trip yields a fresh empty instance.
 */
package com.evvovia.libuser.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AppMedal implements Parcelable {


	public AppMedal() {
	}

	public static void cloneObj(AppMedal from, AppMedal to) {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
	}

	public AppMedal(Parcel in) {
	}

	/**
	 * Because nothing is written, createFromParcel reads no bytes from the Parcel.
	 */
	public static final Parcelable.Creator<AppMedal> CREATOR = new Parcelable.Creator<AppMedal>() {

		@Override
		public AppMedal createFromParcel(Parcel source) {
			return new AppMedal(source);
		}

		@Override
		public AppMedal[] newArray(int size) {
			return new AppMedal[size];
		}

	};

}
