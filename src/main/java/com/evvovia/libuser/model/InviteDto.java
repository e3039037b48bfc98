/*
 * Parcelable invite payload made of an amount, a code, an invite url and a list of AppInviteImg
 * background entries.
 */
package com.evvovia.libuser.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;

public class InviteDto implements Parcelable {

	public double amount;
	public String code;
	public String inviteUrl;
	public List<AppInviteImg> shareBackgroundImgList;

	public InviteDto() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The order here must match the Parcel constructor: the double first, then the two strings,
	 * then the typed list.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeDouble(amount);
		dest.writeString(code);
		dest.writeString(inviteUrl);
		dest.writeTypedList(shareBackgroundImgList);
	}

	public InviteDto(Parcel in) {
		amount = in.readDouble();
		code = in.readString();
		inviteUrl = in.readString();
		// Rebuilds the list through AppInviteImg.CREATOR; a list written as null comes back as
		// null, and an empty one comes back as an empty ArrayList.
		shareBackgroundImgList = in.createTypedArrayList(AppInviteImg.CREATOR);
	}

	public static final Parcelable.Creator<InviteDto> CREATOR = new Parcelable.Creator<InviteDto>() {

		@Override
		public InviteDto createFromParcel(Parcel source) {
			return new InviteDto(source);
		}

		@Override
		public InviteDto[] newArray(int size) {
			return new InviteDto[size];
		}

	};

}
