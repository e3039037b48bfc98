/*
 * Room-join payload that travels as a Parcelable: anchor and user display fields, car fields, room
 * type fields and an optional nested ApiUsersVoiceAssistan. writeToParcel and the Parcel
 * constructor walk all nineteen fields in one fixed order. A field added to one of them must be
 * added at the same position in the other, or every later read shifts onto the wrong bytes.
 */
package com.evvovia.libuser.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AppJoinRoomVO implements Parcelable {

	public String anchorAvatar;
	public long anchorId;
	public String anchorName;
	public String carName;
	public String carSwf;
	public String carThumb;
	public int liveFunction;
	public int liveType;
	/**
	 * May be null; writeParcelable records a null and readParcelable then returns null, so code
	 * that reads this field must check it.
	 */
	public ApiUsersVoiceAssistan presenterAssistant;
	public int role;
	public long roomId;
	public int roomType;
	public String roomTypeName;
	public String roomTypeVal;
	public String showid;
	public String title;
	public String userAvatar;
	public String userGradeImg;
	public String userName;

	public AppJoinRoomVO() {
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
		dest.writeString(carName);
		dest.writeString(carSwf);
		dest.writeString(carThumb);
		dest.writeInt(liveFunction);
		dest.writeInt(liveType);
		// Writes the nested object's class name before its fields, so the reading side can find
		// ApiUsersVoiceAssistan.CREATOR.
		dest.writeParcelable(presenterAssistant, flags);
		dest.writeInt(role);
		dest.writeLong(roomId);
		dest.writeInt(roomType);
		dest.writeString(roomTypeName);
		dest.writeString(roomTypeVal);
		dest.writeString(showid);
		dest.writeString(title);
		dest.writeString(userAvatar);
		dest.writeString(userGradeImg);
		dest.writeString(userName);
	}

	public AppJoinRoomVO(Parcel in) {
		anchorAvatar = in.readString();
		anchorId = in.readLong();
		anchorName = in.readString();
		carName = in.readString();
		carSwf = in.readString();
		carThumb = in.readString();
		liveFunction = in.readInt();
		liveType = in.readInt();
		// This class loader resolves the class name that writeParcelable stored; without a loader
		// that can see ApiUsersVoiceAssistan, the read fails.
		presenterAssistant = in.readParcelable(ApiUsersVoiceAssistan.class.getClassLoader());
		role = in.readInt();
		roomId = in.readLong();
		roomType = in.readInt();
		roomTypeName = in.readString();
		roomTypeVal = in.readString();
		showid = in.readString();
		title = in.readString();
		userAvatar = in.readString();
		userGradeImg = in.readString();
		userName = in.readString();
	}

	public static final Parcelable.Creator<AppJoinRoomVO> CREATOR = new Parcelable.Creator<AppJoinRoomVO>() {

		@Override
		public AppJoinRoomVO createFromParcel(Parcel source) {
			return new AppJoinRoomVO(source);
		}

		@Override
		public AppJoinRoomVO[] newArray(int size) {
			return new AppJoinRoomVO[size];
		}

	};

}
