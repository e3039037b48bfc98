/*
 * Holds one gift record (ids, name, icon, cost and counters) and round-trips it through an Android
 * Parcel. The Parcel constructor must read the nine fields in exactly the order writeToParcel
 * writes them.
 */
package com.evvovia.buscommon.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class NobLiveGift implements Parcelable {

	public int backid;
	public int checked;
	public String gifticon;
	public String giftname;
	public long id;
	public int mark;
	public double needcoin;
	public int number;
	public int page;

	public NobLiveGift() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(backid);
		dest.writeInt(checked);
		dest.writeString(gifticon);
		dest.writeString(giftname);
		dest.writeLong(id);
		dest.writeInt(mark);
		// needcoin is written as a double, so it survives the parcel at full double precision.
		dest.writeDouble(needcoin);
		dest.writeInt(number);
		dest.writeInt(page);
	}

	/**
	 * Expects int, int, string, string, long, int, double, int, int. Reading any type out of place
	 * misreads every field after it.
	 */
	public NobLiveGift(Parcel in) {
		backid = in.readInt();
		checked = in.readInt();
		gifticon = in.readString();
		giftname = in.readString();
		id = in.readLong();
		mark = in.readInt();
		needcoin = in.readDouble();
		number = in.readInt();
		page = in.readInt();
	}

	public static final Parcelable.Creator<NobLiveGift> CREATOR = new Parcelable.Creator<NobLiveGift>() {

		@Override
		public NobLiveGift createFromParcel(Parcel source) {
			return new NobLiveGift(source);
		}

		@Override
		public NobLiveGift[] newArray(int size) {
			return new NobLiveGift[size];
		}

	};

}
