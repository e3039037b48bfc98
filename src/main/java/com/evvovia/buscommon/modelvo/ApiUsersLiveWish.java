/*
 * One wish entry that names a gift by id, name and icon, with the num and sendNum counts. It can
 * be copied onto another object or sent through an Android Parcel.
 */
package com.evvovia.buscommon.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

public class ApiUsersLiveWish implements Parcelable {

	public String gifticon;
	public long giftid;
	public String giftname;
	public long id;
	public int num;
	public int sendNum;

	public ApiUsersLiveWish() {
	}

	/**
	 * Overwrites all six fields on to with those of from, and both must be non-null. The gifticon
	 * and giftname String references are shared and not duplicated.
	 */
	public static void cloneObj(ApiUsersLiveWish from, ApiUsersLiveWish to) {
		to.gifticon = from.gifticon;
		to.giftid = from.giftid;
		to.giftname = from.giftname;
		to.id = from.id;
		to.num = from.num;
		to.sendNum = from.sendNum;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(gifticon);
		dest.writeLong(giftid);
		dest.writeString(giftname);
		dest.writeLong(id);
		dest.writeInt(num);
		dest.writeInt(sendNum);
	}

	/**
	 * Reads the six values in the order writeToParcel wrote them, so swapping the two readLong
	 * calls would exchange giftid and id.
	 */
	public ApiUsersLiveWish(Parcel in) {
		gifticon = in.readString();
		giftid = in.readLong();
		giftname = in.readString();
		id = in.readLong();
		num = in.readInt();
		sendNum = in.readInt();
	}

	public static final Parcelable.Creator<ApiUsersLiveWish> CREATOR = new Parcelable.Creator<ApiUsersLiveWish>() {

		@Override
		public ApiUsersLiveWish createFromParcel(Parcel source) {
			return new ApiUsersLiveWish(source);
		}

		@Override
		public ApiUsersLiveWish[] newArray(int size) {
			return new ApiUsersLiveWish[size];
		}

	};

}
