/*
 * Gift entry that can be copied field by field with cloneObj or passed between Android components
 * as a Parcelable; both paths cover the same four fields.
 */
package com.evvovia.busnobility.model;

import android.os.Parcel;
import android.os.Parcelable;

public class GiftPackVO implements Parcelable {

	public String action;
	public String gifticon;
	public String name;
	public int typeVal;

	public GiftPackVO() {
	}

	/**
	 * Copies into an existing object; from and to must both be non-null, and passing the same
	 * object for both is harmless.
	 */
	public static void cloneObj(GiftPackVO from, GiftPackVO to) {
		to.action = from.action;
		to.gifticon = from.gifticon;
		to.name = from.name;
		to.typeVal = from.typeVal;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(action);
		dest.writeString(gifticon);
		dest.writeString(name);
		dest.writeInt(typeVal);
	}

	/**
	 * Reads in writeToParcel's order: three strings, then typeVal.
	 */
	public GiftPackVO(Parcel in) {
		action = in.readString();
		gifticon = in.readString();
		name = in.readString();
		typeVal = in.readInt();
	}

	public static final Parcelable.Creator<GiftPackVO> CREATOR = new Parcelable.Creator<GiftPackVO>() {

		@Override
		public GiftPackVO createFromParcel(Parcel source) {
			return new GiftPackVO(source);
		}

		@Override
		public GiftPackVO[] newArray(int size) {
			return new GiftPackVO[size];
		}

	};

}
