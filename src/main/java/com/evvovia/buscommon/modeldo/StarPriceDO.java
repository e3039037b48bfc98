/*
 * One price entry with an id, money and price that can be copied onto another object or sent
 * through an Android Parcel.
 */
package com.evvovia.buscommon.modeldo;

import android.os.Parcel;
import android.os.Parcelable;

public class StarPriceDO implements Parcelable {

	public long id;
	public double money;
	public double price;

	public StarPriceDO() {
	}

	/**
	 * Copies all three fields onto to, and both arguments must be non-null.
	 */
	public static void cloneObj(StarPriceDO from, StarPriceDO to) {
		to.id = from.id;
		to.money = from.money;
		to.price = from.price;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(id);
		dest.writeDouble(money);
		dest.writeDouble(price);
	}

	public StarPriceDO(Parcel in) {
		id = in.readLong();
		money = in.readDouble();
		price = in.readDouble();
	}

	public static final Parcelable.Creator<StarPriceDO> CREATOR = new Parcelable.Creator<StarPriceDO>() {

		@Override
		public StarPriceDO createFromParcel(Parcel source) {
			return new StarPriceDO(source);
		}

		@Override
		public StarPriceDO[] newArray(int size) {
			return new StarPriceDO[size];
		}

	};

}
