/*
 * Holds two coin prices, video and voice, which can be copied field by field onto an existing
 * object or passed through an Android Parcel.
 */
package com.evvovia.buscommon.modeldo;

import android.os.Parcel;
import android.os.Parcelable;

public class PayCallOneVsOneDO implements Parcelable {

	public double videoCoin;
	public double voiceCoin;

	public PayCallOneVsOneDO() {
	}

	/**
	 * Overwrites both prices on to with the values from from, and neither argument may be null.
	 */
	public static void cloneObj(PayCallOneVsOneDO from, PayCallOneVsOneDO to) {
		to.videoCoin = from.videoCoin;
		to.voiceCoin = from.voiceCoin;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeDouble(videoCoin);
		dest.writeDouble(voiceCoin);
	}

	public PayCallOneVsOneDO(Parcel in) {
		videoCoin = in.readDouble();
		voiceCoin = in.readDouble();
	}

	/**
	 * The framework uses this Creator to rebuild single objects and arrays from a Parcel through
	 * the constructor below.
	 */
	public static final Parcelable.Creator<PayCallOneVsOneDO> CREATOR = new Parcelable.Creator<PayCallOneVsOneDO>() {

		@Override
		public PayCallOneVsOneDO createFromParcel(Parcel source) {
			return new PayCallOneVsOneDO(source);
		}

		@Override
		public PayCallOneVsOneDO[] newArray(int size) {
			return new PayCallOneVsOneDO[size];
		}

	};

}
