/*
 * Invite result that can pass between Android components as a Parcelable: writeToParcel and the
 * Parcel constructor handle the nine fields in one fixed order, and CREATOR rebuilds instances
 * from that stream. It is also the type IMRcvOOOCallSend decodes from onInviteChat JSON.
 */
package com.evvovia.busooolive.model;

import android.os.Parcel;
import android.os.Parcelable;

public class OOOInviteRet implements Parcelable {

	public double feeCoin;
	public long feeUid;
	public double oooFee;
	public long sessionId;
	public int sex;
	public String thumb;
	public String videoImg;
	public String videoUrl;
	public int whetherToPay;

	/**
	 * Declaring the Parcel constructor removes Java's implicit one, so this empty constructor
	 * keeps a no-argument way to create instances.
	 */
	public OOOInviteRet() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeDouble(feeCoin);
		dest.writeLong(feeUid);
		dest.writeDouble(oooFee);
		dest.writeLong(sessionId);
		dest.writeInt(sex);
		dest.writeString(thumb);
		dest.writeString(videoImg);
		dest.writeString(videoUrl);
		dest.writeInt(whetherToPay);
	}

	/**
	 * Reads in exactly the order writeToParcel writes; adding or moving a field on only one side
	 * shifts every later read.
	 */
	public OOOInviteRet(Parcel in) {
		feeCoin = in.readDouble();
		feeUid = in.readLong();
		oooFee = in.readDouble();
		sessionId = in.readLong();
		sex = in.readInt();
		thumb = in.readString();
		videoImg = in.readString();
		videoUrl = in.readString();
		whetherToPay = in.readInt();
	}

	public static final Parcelable.Creator<OOOInviteRet> CREATOR = new Parcelable.Creator<OOOInviteRet>() {

		@Override
		public OOOInviteRet createFromParcel(Parcel source) {
			return new OOOInviteRet(source);
		}

		@Override
		public OOOInviteRet[] newArray(int size) {
			return new OOOInviteRet[size];
		}

	};

}
