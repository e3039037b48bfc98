/*
 * Holds a group name and its list of TabInfoDto entries. The nested list goes through the Parcel
 * as a typed list, built back with TabInfoDto.CREATOR, so each element uses TabInfoDto's own field
 * order.
 */
package com.evvovia.buscommon.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;

public class TabTypeDto implements Parcelable {

	public String name;
	public List<TabInfoDto> tabInfoList;

	public TabTypeDto() {
	}

	/**
	 * Shares tabInfoList by reference, so changing the list through either object changes it for
	 * both.
	 */
	public static void cloneObj(TabTypeDto from, TabTypeDto to) {
		to.name = from.name;
		to.tabInfoList = from.tabInfoList;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(name);
		// A null list is written as a length of -1, and createTypedArrayList reads it back as
		// null, so null survives the round trip.
		dest.writeTypedList(tabInfoList);
	}

	public TabTypeDto(Parcel in) {
		name = in.readString();
		tabInfoList = in.createTypedArrayList(TabInfoDto.CREATOR);
	}

	public static final Parcelable.Creator<TabTypeDto> CREATOR = new Parcelable.Creator<TabTypeDto>() {

		@Override
		public TabTypeDto createFromParcel(Parcel source) {
			return new TabTypeDto(source);
		}

		@Override
		public TabTypeDto[] newArray(int size) {
			return new TabTypeDto[size];
		}

	};

}
