/*
 * Holds one notice's text, id, image link, display ints and url, and passes them through an
 * Android Parcel. The Parcel constructor reads the six fields in the same order writeToParcel
 * writes them.
 */
package com.evvovia.buscommon.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SysNotic implements Parcelable {

	public String content;
	public long id;
	public String imageUrl;
	public int shape;
	public int showType;
	public String url;

	public SysNotic() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(content);
		dest.writeLong(id);
		dest.writeString(imageUrl);
		dest.writeInt(shape);
		dest.writeInt(showType);
		dest.writeString(url);
	}

	/**
	 * Order read: string, long, string, int, int, string. Both methods must change together.
	 */
	public SysNotic(Parcel in) {
		content = in.readString();
		id = in.readLong();
		imageUrl = in.readString();
		shape = in.readInt();
		showType = in.readInt();
		url = in.readString();
	}

	public static final Parcelable.Creator<SysNotic> CREATOR = new Parcelable.Creator<SysNotic>() {

		@Override
		public SysNotic createFromParcel(Parcel source) {
			return new SysNotic(source);
		}

		@Override
		public SysNotic[] newArray(int size) {
			return new SysNotic[size];
		}

	};

}
