/*
 * Describes one gift send event: the sending user, the anchor, the gift with its icon and count,
 * the room, and the votes and winCoin values. It can cross Android component boundaries as a
 * Parcelable. writeToParcel and the Parcel constructor walk the same seventeen fields in the same
 * order with matching read and write types.
 */
package com.evvovia.buscommon.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

public class ApiGiftSender implements Parcelable {

	public String anchorAvatar;
	public long anchorId;
	public String anchorName;
	public long giftId;
	public int giftNumber;
	public String gifticon;
	public String giftswf;
	public String nobleAvatarFrame;
	public long roomId;
	public int sendGiftPrivilege;
	public int sendGiftType;
	public int type;
	public String userAvatar;
	public long userId;
	public String userName;
	public double votes;
	public double winCoin;

	public ApiGiftSender() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(anchorAvatar);
		dest.writeLong(anchorId);
		dest.writeString(anchorName);
		dest.writeLong(giftId);
		dest.writeInt(giftNumber);
		dest.writeString(gifticon);
		dest.writeString(giftswf);
		dest.writeString(nobleAvatarFrame);
		dest.writeLong(roomId);
		dest.writeInt(sendGiftPrivilege);
		dest.writeInt(sendGiftType);
		dest.writeInt(type);
		dest.writeString(userAvatar);
		dest.writeLong(userId);
		dest.writeString(userName);
		dest.writeDouble(votes);
		dest.writeDouble(winCoin);
	}

	/**
	 * Reads back the seventeen values in the exact order writeToParcel wrote them, and a single
	 * mismatch misaligns every later field, for example swapping giftId and giftNumber would read
	 * part of a long as an int.
	 */
	public ApiGiftSender(Parcel in) {
		anchorAvatar = in.readString();
		anchorId = in.readLong();
		anchorName = in.readString();
		giftId = in.readLong();
		giftNumber = in.readInt();
		gifticon = in.readString();
		giftswf = in.readString();
		nobleAvatarFrame = in.readString();
		roomId = in.readLong();
		sendGiftPrivilege = in.readInt();
		sendGiftType = in.readInt();
		type = in.readInt();
		userAvatar = in.readString();
		userId = in.readLong();
		userName = in.readString();
		votes = in.readDouble();
		winCoin = in.readDouble();
	}

	/**
	 * The framework uses this Creator to rebuild instances and arrays from a Parcel through the
	 * constructor above.
	 */
	public static final Parcelable.Creator<ApiGiftSender> CREATOR = new Parcelable.Creator<ApiGiftSender>() {

		@Override
		public ApiGiftSender createFromParcel(Parcel source) {
			return new ApiGiftSender(source);
		}

		@Override
		public ApiGiftSender[] newArray(int size) {
			return new ApiGiftSender[size];
		}

	};

}
