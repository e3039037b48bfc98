/*
 * Carries one text message string and can travel between Android components through a Parcel.
 */
package com.evvovia.buscommon.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

public class AdminSendTextVO implements Parcelable {

	public String msgContext;

	public AdminSendTextVO() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(msgContext);
	}

	public AdminSendTextVO(Parcel in) {
		msgContext = in.readString();
	}

	/**
	 * The framework uses this Creator to rebuild objects and arrays from a Parcel.
	 */
	public static final Parcelable.Creator<AdminSendTextVO> CREATOR = new Parcelable.Creator<AdminSendTextVO>() {

		@Override
		public AdminSendTextVO createFromParcel(Parcel source) {
			return new AdminSendTextVO(source);
		}

		@Override
		public AdminSendTextVO[] newArray(int size) {
			return new AdminSendTextVO[size];
		}

	};

}
