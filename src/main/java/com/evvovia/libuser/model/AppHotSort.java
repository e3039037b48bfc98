/*
 * Parcelable entry made of an image string, a name string and a long number.
 */
package com.evvovia.libuser.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AppHotSort implements Parcelable {

	public String image;
	public String name;
	public long number;

	public AppHotSort() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes image, name and then number; the Parcel constructor reads the same three in the same
	 * order, and swapping any pair would misread the stream.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(image);
		dest.writeString(name);
		dest.writeLong(number);
	}

	public AppHotSort(Parcel in) {
		image = in.readString();
		name = in.readString();
		number = in.readLong();
	}

	/**
	 * Gives Android the factory it needs to rebuild AppHotSort from a Parcel.
	 */
	public static final Parcelable.Creator<AppHotSort> CREATOR = new Parcelable.Creator<AppHotSort>() {

		@Override
		public AppHotSort createFromParcel(Parcel source) {
			return new AppHotSort(source);
		}

		@Override
		public AppHotSort[] newArray(int size) {
			return new AppHotSort[size];
		}

	};

}
