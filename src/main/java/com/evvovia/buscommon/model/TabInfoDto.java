/*
 * Holds a tab's font color, id, name and status, and passes them through an Android Parcel.
 * TabTypeDto embeds a list of these through CREATOR.
 */
package com.evvovia.buscommon.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TabInfoDto implements Parcelable {

	public String fontColor;
	public long id;
	public String name;
	public int status;

	public TabInfoDto() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(fontColor);
		dest.writeLong(id);
		dest.writeString(name);
		dest.writeInt(status);
	}

	/**
	 * Reads string, long, string, int in writeToParcel's order. createTypedArrayList in TabTypeDto
	 * relies on this constructor through CREATOR.
	 */
	public TabInfoDto(Parcel in) {
		fontColor = in.readString();
		id = in.readLong();
		name = in.readString();
		status = in.readInt();
	}

	public static final Parcelable.Creator<TabInfoDto> CREATOR = new Parcelable.Creator<TabInfoDto>() {

		@Override
		public TabInfoDto createFromParcel(Parcel source) {
			return new TabInfoDto(source);
		}

		@Override
		public TabInfoDto[] newArray(int size) {
			return new TabInfoDto[size];
		}

	};

}
