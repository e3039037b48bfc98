/*
 * Parcelable record made of a Date createTime, two long ids, a source string and a type int, plus
 * a static helper that copies fields.
 */
package com.evvovia.libuser.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Date;

public class AppTrendsRecord implements Parcelable {

	public Date createTime;
	public long fkId;
	public long id;
	public String source;
	public int type;

	public AppTrendsRecord() {
	}

	/**
	 * Copies createTime by reference; since Date is mutable, changing one record's date with a
	 * setter also changes the other's.
	 */
	public static void cloneObj(AppTrendsRecord from, AppTrendsRecord to) {
		to.createTime = from.createTime;
		to.fkId = from.fkId;
		to.id = from.id;
		to.source = from.source;
		to.type = from.type;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Date has no Parcel primitive, so it goes through Java serialization; a null is carried
		// through and comes back as null after the cast on the read side.
		dest.writeSerializable(createTime);
		dest.writeLong(fkId);
		dest.writeLong(id);
		dest.writeString(source);
		dest.writeInt(type);
	}

	public AppTrendsRecord(Parcel in) {
		createTime = (Date) in.readSerializable();
		fkId = in.readLong();
		id = in.readLong();
		source = in.readString();
		type = in.readInt();
	}

	public static final Parcelable.Creator<AppTrendsRecord> CREATOR = new Parcelable.Creator<AppTrendsRecord>() {

		@Override
		public AppTrendsRecord createFromParcel(Parcel source) {
			return new AppTrendsRecord(source);
		}

		@Override
		public AppTrendsRecord[] newArray(int size) {
			return new AppTrendsRecord[size];
		}

	};

}
