/*
 * Carries one double amount as a Parcelable: writeToParcel writes it, and CREATOR rebuilds the
 * object through the Parcel constructor, which reads it back.
 */
package com.evvovia.shop.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ShopParentOrder implements Parcelable {

	public double nhrAmount;

	public ShopParentOrder() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeDouble(nhrAmount);
	}

	public ShopParentOrder(Parcel in) {
		// Reads fields in the same order writeToParcel wrote them; any new field must take the
		// same place on both sides.
		nhrAmount = in.readDouble();
	}

	public static final Parcelable.Creator<ShopParentOrder> CREATOR = new Parcelable.Creator<ShopParentOrder>() {

		@Override
		public ShopParentOrder createFromParcel(Parcel source) {
			return new ShopParentOrder(source);
		}

		@Override
		public ShopParentOrder[] newArray(int size) {
			return new ShopParentOrder[size];
		}

	};

}
