/*
 * One participant entry of a call room, kept in OOOReturn and OOOVolumeRet lists; as a Parcelable
 * it writes its five fields in a fixed order that the Parcel constructor reads back, and CREATOR
 * is what OOOReturn uses to rebuild list elements.
 */
package com.evvovia.busooolive.model;

import android.os.Parcel;
import android.os.Parcelable;

public class OTMAssisRet implements Parcelable {

	public int hostVolumed;
	public long userId;
	public String userName;
	public int userToRoomRole;
	public String userAvatar;

	public OTMAssisRet() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(hostVolumed);
		dest.writeLong(userId);
		dest.writeString(userName);
		dest.writeInt(userToRoomRole);
		dest.writeString(userAvatar);
	}

	/**
	 * Must mirror writeToParcel field by field, since OOOReturn reads its whole list through this
	 * constructor.
	 */
	public OTMAssisRet(Parcel in) {
		hostVolumed = in.readInt();
		userId = in.readLong();
		userName = in.readString();
		userToRoomRole = in.readInt();
		userAvatar = in.readString();
	}

	public static final Parcelable.Creator<OTMAssisRet> CREATOR = new Parcelable.Creator<OTMAssisRet>() {

		@Override
		public OTMAssisRet createFromParcel(Parcel source) {
			return new OTMAssisRet(source);
		}

		@Override
		public OTMAssisRet[] newArray(int size) {
			return new OTMAssisRet[size];
		}

	};

}
