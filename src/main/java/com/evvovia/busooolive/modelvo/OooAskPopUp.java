/*
 * Holds one pop-up record: user and channel ids, a schedule date, status and count numbers, and
 * the avatar, title and description text to show. cloneObj copies every field from one instance
 * into another. The Parcelable members let Android pass the record between components by writing
 * the fields into a Parcel and reading them back in the same order.
 */
package com.evvovia.busooolive.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

public class OooAskPopUp implements Parcelable {
	public long serialVersionUID ;
	public long userId ;
	public long nextExecuteDate ;
	public int executeStatus ;
	public int toDayNum ;
	public int chatType ;
	public long feeId ;
	public long oooChannelId ;
	public String showAvatar ;
	public String showTitle ;
	public String showDescribe ;

	/**
	 * Copies each field from org into dest. The strings become shared references, which does no
	 * harm because String is immutable. Both arguments must be non-null.
	 */
	public static void cloneObj(OooAskPopUp org,OooAskPopUp dest){
	dest.serialVersionUID = org.serialVersionUID ;
	dest.userId = org.userId ;
	dest.nextExecuteDate = org.nextExecuteDate ;
	dest.executeStatus = org.executeStatus ;
	dest.toDayNum = org.toDayNum ;
	dest.chatType = org.chatType ;
	dest.feeId = org.feeId ;
	dest.oooChannelId = org.oooChannelId ;
	dest.showAvatar = org.showAvatar ;
	dest.showTitle = org.showTitle ;
	dest.showDescribe = org.showDescribe ;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(this.serialVersionUID);
		dest.writeLong(this.userId);
		dest.writeLong(this.nextExecuteDate);
		dest.writeInt(this.executeStatus);
		dest.writeInt(this.toDayNum);
		dest.writeInt(this.chatType);
		dest.writeLong(this.feeId);
		dest.writeLong(this.oooChannelId);
		dest.writeString(this.showAvatar);
		dest.writeString(this.showTitle);
		dest.writeString(this.showDescribe);
	}

	public OooAskPopUp() {
	}

	public OooAskPopUp(Parcel in) {
		this.serialVersionUID = in.readLong();
		this.userId = in.readLong();
		this.nextExecuteDate = in.readLong();
		this.executeStatus = in.readInt();
		this.toDayNum = in.readInt();
		this.chatType = in.readInt();
		this.feeId = in.readLong();
		this.oooChannelId = in.readLong();
		this.showAvatar = in.readString();
		this.showTitle = in.readString();
		this.showDescribe = in.readString();
	}

	/**
	 * Android looks up this static CREATOR to rebuild instances, or arrays of them, from a Parcel.
	 */
	public static final Parcelable.Creator<OooAskPopUp> CREATOR = new Parcelable.Creator<OooAskPopUp>() {
		@Override
		public OooAskPopUp createFromParcel(Parcel source) {
			return new OooAskPopUp(source);
		}

		@Override
		public OooAskPopUp[] newArray(int size) {
			return new OooAskPopUp[size];
		}
	};
}
