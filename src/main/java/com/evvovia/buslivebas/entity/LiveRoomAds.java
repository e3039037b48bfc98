/*
 * Ad entry that can be passed between Android components as a Parcelable; writeToParcel and the
 * Parcel constructor handle the four fields in the same order: string, int, string, string.
 */
package com.evvovia.buslivebas.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveRoomAds implements Parcelable {

	public String adsImage;
	public int adsJumpType;
	public String adsTitle;
	public String adsUrl;

	public LiveRoomAds() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(adsImage);
		dest.writeInt(adsJumpType);
		dest.writeString(adsTitle);
		dest.writeString(adsUrl);
	}

	/**
	 * Reads in exactly the order writeToParcel writes; changing one side without the other shifts
	 * values into the wrong fields.
	 */
	public LiveRoomAds(Parcel in) {
		adsImage = in.readString();
		adsJumpType = in.readInt();
		adsTitle = in.readString();
		adsUrl = in.readString();
	}

	public static final Parcelable.Creator<LiveRoomAds> CREATOR = new Parcelable.Creator<LiveRoomAds>() {

		@Override
		public LiveRoomAds createFromParcel(Parcel source) {
			return new LiveRoomAds(source);
		}

		@Override
		public LiveRoomAds[] newArray(int size) {
			return new LiveRoomAds[size];
		}

	};

}
