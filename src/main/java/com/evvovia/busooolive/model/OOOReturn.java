/*
 * Call-start result that can pass between components as a Parcelable, carrying ids, display
 * strings and a nested list of OTMAssisRet. writeToParcel and the Parcel constructor must keep the
 * same field order, and CREATOR rebuilds it. It is also what replyInvite, robPushChat and
 * onCallStart deliver.
 */
package com.evvovia.busooolive.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;

public class OOOReturn implements Parcelable {

	public long feeId;
	public long hostId;
	public List<OTMAssisRet> otmAssisRetList;
	public long roomId;
	public long sessionID;
	public String showid;
	public int whetherToPay;
	public String anchorShowCity;
	public String freeCallMsg;

	public OOOReturn() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(feeId);
		dest.writeLong(hostId);
		dest.writeTypedList(otmAssisRetList);
		dest.writeLong(roomId);
		dest.writeLong(sessionID);
		dest.writeString(showid);
		dest.writeInt(whetherToPay);
		dest.writeString(anchorShowCity);
		dest.writeString(freeCallMsg);
	}

	public OOOReturn(Parcel in) {
		feeId = in.readLong();
		hostId = in.readLong();
		// createTypedArrayList pairs with writeTypedList: a null list written as -1 reads back as
		// null, and each element is rebuilt with OTMAssisRet.CREATOR, so OTMAssisRet's own field
		// order has to hold too.
		otmAssisRetList = in.createTypedArrayList(OTMAssisRet.CREATOR);
		roomId = in.readLong();
		sessionID = in.readLong();
		showid = in.readString();
		whetherToPay = in.readInt();
		anchorShowCity = in.readString();
		freeCallMsg = in.readString();
	}

	public static final Parcelable.Creator<OOOReturn> CREATOR = new Parcelable.Creator<OOOReturn>() {

		@Override
		public OOOReturn createFromParcel(Parcel source) {
			return new OOOReturn(source);
		}

		@Override
		public OOOReturn[] newArray(int size) {
			return new OOOReturn[size];
		}

	};

}
