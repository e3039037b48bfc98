/*
 * Parcelable background-image entry made of an isTip int and a url string.
 */
package com.evvovia.libuser.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AppInviteImg implements Parcelable {

	public int isTip;
	public String url;

	public AppInviteImg() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes the int before the string; the Parcel constructor must read them back in that order.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(isTip);
		dest.writeString(url);
	}

	public AppInviteImg(Parcel in) {
		isTip = in.readInt();
		url = in.readString();
	}

	/**
	 * InviteDto's Parcel constructor passes this CREATOR to createTypedArrayList to rebuild its
	 * shareBackgroundImgList.
	 */
	public static final Parcelable.Creator<AppInviteImg> CREATOR = new Parcelable.Creator<AppInviteImg>() {

		@Override
		public AppInviteImg createFromParcel(Parcel source) {
			return new AppInviteImg(source);
		}

		@Override
		public AppInviteImg[] newArray(int size) {
			return new AppInviteImg[size];
		}

	};

}
