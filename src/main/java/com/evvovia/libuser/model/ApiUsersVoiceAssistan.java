/*
 * Parcelable holder of a presenter user id and a status int, so it can travel between Android
 * components inside a Parcel.
 */
package com.evvovia.libuser.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ApiUsersVoiceAssistan implements Parcelable {

	public long presenterUserId;
	public int status;

	public ApiUsersVoiceAssistan() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes the long and then the int; the Parcel constructor below must read them back in this
	 * same order.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(presenterUserId);
		dest.writeInt(status);
	}

	public ApiUsersVoiceAssistan(Parcel in) {
		presenterUserId = in.readLong();
		status = in.readInt();
	}

	/**
	 * Parcel.readParcelable looks up this CREATOR to rebuild the object, including when it is
	 * nested in AppJoinRoomVO.
	 */
	public static final Parcelable.Creator<ApiUsersVoiceAssistan> CREATOR = new Parcelable.Creator<ApiUsersVoiceAssistan>() {

		@Override
		public ApiUsersVoiceAssistan createFromParcel(Parcel source) {
			return new ApiUsersVoiceAssistan(source);
		}

		@Override
		public ApiUsersVoiceAssistan[] newArray(int size) {
			return new ApiUsersVoiceAssistan[size];
		}

	};

}
