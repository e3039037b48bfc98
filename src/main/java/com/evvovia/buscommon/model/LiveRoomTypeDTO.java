/*
 * Holds one room type entry (id, name, int type and its string value) and passes it through an
 * Android Parcel as long, string, int, string. writeToParcel and the Parcel constructor must keep
 * that order.
 */
package com.evvovia.buscommon.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveRoomTypeDTO implements Parcelable {

	public long id;
	public String roomName;
	public int roomType;
	public String roomTypeVal;

	public LiveRoomTypeDTO() {
	}

	/**
	 * Copies all four fields. The strings are shared by reference, and neither argument may be
	 * null.
	 */
	public static void cloneObj(LiveRoomTypeDTO from, LiveRoomTypeDTO to) {
		to.id = from.id;
		to.roomName = from.roomName;
		to.roomType = from.roomType;
		to.roomTypeVal = from.roomTypeVal;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(id);
		dest.writeString(roomName);
		dest.writeInt(roomType);
		dest.writeString(roomTypeVal);
	}

	/**
	 * Reads in writeToParcel's order. A mismatch would, for example, take the long id bytes as
	 * something else and misalign the rest.
	 */
	public LiveRoomTypeDTO(Parcel in) {
		id = in.readLong();
		roomName = in.readString();
		roomType = in.readInt();
		roomTypeVal = in.readString();
	}

	public static final Parcelable.Creator<LiveRoomTypeDTO> CREATOR = new Parcelable.Creator<LiveRoomTypeDTO>() {

		@Override
		public LiveRoomTypeDTO createFromParcel(Parcel source) {
			return new LiveRoomTypeDTO(source);
		}

		@Override
		public LiveRoomTypeDTO[] newArray(int size) {
			return new LiveRoomTypeDTO[size];
		}

	};

}
