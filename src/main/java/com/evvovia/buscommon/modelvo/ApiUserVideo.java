/*
 * Describes one user-posted video or dynamic entry: the author's identity, the content strings,
 * counts, location values, flags and topic. It travels through an Android Parcel, where
 * writeToParcel and the Parcel constructor handle the twenty-four fields in one shared order. The
 * addtime Date goes as a Serializable and every other field uses a primitive or string call.
 */
package com.evvovia.buscommon.modelvo;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Date;

public class ApiUserVideo implements Parcelable {

	public String address;
	public Date addtime;
	public String addtimeStr;
	public int age;
	public String avatar;
	public String city;
	public int comments;
	public double distance;
	public int hidePublishingAddress;
	public int id;
	public String images;
	public int isAtt;
	public int isLike;
	public int likes;
	public String nobleGradeImg;
	public int role;
	public int sex;
	public String thumb;
	public String title;
	public long topicId;
	public String topicName;
	public int type;
	public long uid;
	public String userName;

	public ApiUserVideo() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(address);
		// Date has no dedicated Parcel method, so it is written as a Serializable, and a null
		// addtime is accepted.
		dest.writeSerializable(addtime);
		dest.writeString(addtimeStr);
		dest.writeInt(age);
		dest.writeString(avatar);
		dest.writeString(city);
		dest.writeInt(comments);
		dest.writeDouble(distance);
		dest.writeInt(hidePublishingAddress);
		dest.writeInt(id);
		dest.writeString(images);
		dest.writeInt(isAtt);
		dest.writeInt(isLike);
		dest.writeInt(likes);
		dest.writeString(nobleGradeImg);
		dest.writeInt(role);
		dest.writeInt(sex);
		dest.writeString(thumb);
		dest.writeString(title);
		dest.writeLong(topicId);
		dest.writeString(topicName);
		dest.writeInt(type);
		dest.writeLong(uid);
		dest.writeString(userName);
	}

	/**
	 * Reads the values in the exact order writeToParcel wrote them, and any mismatch shifts every
	 * later field.
	 */
	public ApiUserVideo(Parcel in) {
		address = in.readString();
		// readSerializable returns Object, so the cast restores the Date that writeSerializable
		// stored.
		addtime = (Date) in.readSerializable();
		addtimeStr = in.readString();
		age = in.readInt();
		avatar = in.readString();
		city = in.readString();
		comments = in.readInt();
		distance = in.readDouble();
		hidePublishingAddress = in.readInt();
		id = in.readInt();
		images = in.readString();
		isAtt = in.readInt();
		isLike = in.readInt();
		likes = in.readInt();
		nobleGradeImg = in.readString();
		role = in.readInt();
		sex = in.readInt();
		thumb = in.readString();
		title = in.readString();
		topicId = in.readLong();
		topicName = in.readString();
		type = in.readInt();
		uid = in.readLong();
		userName = in.readString();
	}

	/**
	 * The framework uses this Creator to rebuild instances and arrays from a Parcel.
	 */
	public static final Parcelable.Creator<ApiUserVideo> CREATOR = new Parcelable.Creator<ApiUserVideo>() {

		@Override
		public ApiUserVideo createFromParcel(Parcel source) {
			return new ApiUserVideo(source);
		}

		@Override
		public ApiUserVideo[] newArray(int size) {
			return new ApiUserVideo[size];
		}

	};

}
