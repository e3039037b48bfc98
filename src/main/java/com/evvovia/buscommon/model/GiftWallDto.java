/*
 * Holds an icon string and a total count, and passes them through an Android Parcel as string then
 * int, in the same order on both sides.
 */
package com.evvovia.buscommon.model;

import android.os.Parcel;
import android.os.Parcelable;

public class GiftWallDto implements Parcelable {

	public String gifticon;
	public int totalNum;

	public GiftWallDto() {
	}

	/**
	 * Copies both fields. The icon String is shared by reference, and neither argument may be
	 * null.
	 */
	public static void cloneObj(GiftWallDto from, GiftWallDto to) {
		to.gifticon = from.gifticon;
		to.totalNum = from.totalNum;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(gifticon);
		dest.writeInt(totalNum);
	}

	public GiftWallDto(Parcel in) {
		gifticon = in.readString();
		totalNum = in.readInt();
	}

	public static final Parcelable.Creator<GiftWallDto> CREATOR = new Parcelable.Creator<GiftWallDto>() {

		@Override
		public GiftWallDto createFromParcel(Parcel source) {
			return new GiftWallDto(source);
		}

		@Override
		public GiftWallDto[] newArray(int size) {
			return new GiftWallDto[size];
		}

	};

}
