/*
 * Named group of GiftPackVO items that travels as a Parcelable, writing the list as a typed list
 * so each item is rebuilt through GiftPackVO.CREATOR.
 */
package com.evvovia.busnobility.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;

public class RechargeCenterGiftPackVO implements Parcelable {

	public List<GiftPackVO> giftList;
	public String name;

	public RechargeCenterGiftPackVO() {
	}

	/**
	 * Copies the list reference, not the items, so from and to then share one list and a change
	 * made through either shows in both.
	 */
	public static void cloneObj(RechargeCenterGiftPackVO from, RechargeCenterGiftPackVO to) {
		to.giftList = from.giftList;
		to.name = from.name;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeTypedList(giftList);
		dest.writeString(name);
	}

	public RechargeCenterGiftPackVO(Parcel in) {
		// Reads the list before name, matching writeToParcel; createTypedArrayList rebuilds each
		// element through GiftPackVO.CREATOR, and a list written as null comes back null.
		giftList = in.createTypedArrayList(GiftPackVO.CREATOR);
		name = in.readString();
	}

	public static final Parcelable.Creator<RechargeCenterGiftPackVO> CREATOR = new Parcelable.Creator<RechargeCenterGiftPackVO>() {

		@Override
		public RechargeCenterGiftPackVO createFromParcel(Parcel source) {
			return new RechargeCenterGiftPackVO(source);
		}

		@Override
		public RechargeCenterGiftPackVO[] newArray(int size) {
			return new RechargeCenterGiftPackVO[size];
		}

	};

}
