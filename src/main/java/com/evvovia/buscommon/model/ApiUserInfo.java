/*
 * Holds a user's profile: identity, grades and their images, noble and VIP markers, personal
 * details and two coin amounts. It moves between objects through cloneObj or across an Android
 * Parcel. writeToParcel and the Parcel constructor walk the fields in declaration order, and that
 * sequence is the parcel format: the reader must take exactly the types the writer produced, one
 * after another. The three boxed Integer fields can be null, so they travel through writeValue and
 * readValue instead of writeInt and readInt.
 */
package com.evvovia.buscommon.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ApiUserInfo implements Parcelable {

	public int age;
	public int anchorAuditStatus;
	public int anchorGrade;
	public String anchorGradeImg;
	public String annualIncome;
	public String avatar;
	public String birthday;
	public String buyCarFlag;
	public String buyHomeFlag;
	public String city;
	public String constellation;
	public String education;
	public String emotionalState;
	public String goodnum;
	public int height;
	public String hometown;
	public int isNotDisturb;
	public int isPid;
	public int isSvip;
	/**
	 * Boxed so it can be null. isVideo, isVoice and mateInfoSwitch are the only such fields, and
	 * each needs writeValue and readValue in the parcel code.
	 */
	public Integer isVideo;
	public Integer isVoice;
	public int isYouthModel;
	public int liveType;
	public String livingConditions;
	public Integer mateInfoSwitch;
	public int mobileLength;
	public String nobleAvatarFrame;
	public int nobleGrade;
	public String nobleGradeImg;
	public String nobleName;
	public int role;
	public int roomId;
	public String school;
	public int sex;
	public String signature;
	public int userGrade;
	public String userGradeImg;
	public long userId;
	public String username;
	public double videoCoin;
	public String vocation;
	public double voiceCoin;
	public int wealthGrade;
	public String wealthGradeImg;
	public double weight;

	public ApiUserInfo() {
	}

	/**
	 * Copies each of the 45 fields from one instance to the other. Strings and boxed Integers are
	 * shared by reference. A field added to the class is not copied until a line is added here.
	 * Both arguments must be non-null, or the first access throws NullPointerException.
	 */
	public static void cloneObj(ApiUserInfo from, ApiUserInfo to) {
		to.age = from.age;
		to.anchorAuditStatus = from.anchorAuditStatus;
		to.anchorGrade = from.anchorGrade;
		to.anchorGradeImg = from.anchorGradeImg;
		to.annualIncome = from.annualIncome;
		to.avatar = from.avatar;
		to.birthday = from.birthday;
		to.buyCarFlag = from.buyCarFlag;
		to.buyHomeFlag = from.buyHomeFlag;
		to.city = from.city;
		to.constellation = from.constellation;
		to.education = from.education;
		to.emotionalState = from.emotionalState;
		to.goodnum = from.goodnum;
		to.height = from.height;
		to.hometown = from.hometown;
		to.isNotDisturb = from.isNotDisturb;
		to.isPid = from.isPid;
		to.isSvip = from.isSvip;
		to.isVideo = from.isVideo;
		to.isVoice = from.isVoice;
		to.isYouthModel = from.isYouthModel;
		to.liveType = from.liveType;
		to.livingConditions = from.livingConditions;
		to.mateInfoSwitch = from.mateInfoSwitch;
		to.mobileLength = from.mobileLength;
		to.nobleAvatarFrame = from.nobleAvatarFrame;
		to.nobleGrade = from.nobleGrade;
		to.nobleGradeImg = from.nobleGradeImg;
		to.nobleName = from.nobleName;
		to.role = from.role;
		to.roomId = from.roomId;
		to.school = from.school;
		to.sex = from.sex;
		to.signature = from.signature;
		to.userGrade = from.userGrade;
		to.userGradeImg = from.userGradeImg;
		to.userId = from.userId;
		to.username = from.username;
		to.videoCoin = from.videoCoin;
		to.vocation = from.vocation;
		to.voiceCoin = from.voiceCoin;
		to.wealthGrade = from.wealthGrade;
		to.wealthGradeImg = from.wealthGradeImg;
		to.weight = from.weight;
	}

	/**
	 * Returns 0 because no field holds a file descriptor.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes all 45 fields with one typed call each. The Parcel constructor mirrors this sequence,
	 * so any insertion, removal or type change must be made at the same position in both.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(age);
		dest.writeInt(anchorAuditStatus);
		dest.writeInt(anchorGrade);
		dest.writeString(anchorGradeImg);
		dest.writeString(annualIncome);
		dest.writeString(avatar);
		dest.writeString(birthday);
		dest.writeString(buyCarFlag);
		dest.writeString(buyHomeFlag);
		dest.writeString(city);
		dest.writeString(constellation);
		dest.writeString(education);
		dest.writeString(emotionalState);
		dest.writeString(goodnum);
		dest.writeInt(height);
		dest.writeString(hometown);
		dest.writeInt(isNotDisturb);
		dest.writeInt(isPid);
		dest.writeInt(isSvip);
		// writeValue writes a type tag before the value, which lets a null Integer be written and
		// read back as null. writeInt would unbox it and throw NullPointerException.
		dest.writeValue(isVideo);
		dest.writeValue(isVoice);
		dest.writeInt(isYouthModel);
		dest.writeInt(liveType);
		dest.writeString(livingConditions);
		dest.writeValue(mateInfoSwitch);
		dest.writeInt(mobileLength);
		dest.writeString(nobleAvatarFrame);
		dest.writeInt(nobleGrade);
		dest.writeString(nobleGradeImg);
		dest.writeString(nobleName);
		dest.writeInt(role);
		dest.writeInt(roomId);
		dest.writeString(school);
		dest.writeInt(sex);
		dest.writeString(signature);
		dest.writeInt(userGrade);
		dest.writeString(userGradeImg);
		dest.writeLong(userId);
		dest.writeString(username);
		dest.writeDouble(videoCoin);
		dest.writeString(vocation);
		dest.writeDouble(voiceCoin);
		dest.writeInt(wealthGrade);
		dest.writeString(wealthGradeImg);
		dest.writeDouble(weight);
	}

	/**
	 * Reads in exactly the order writeToParcel wrote. For example, reading anchorGradeImg before
	 * anchorGrade would take the int slot as a string and shift every field after it.
	 */
	public ApiUserInfo(Parcel in) {
		age = in.readInt();
		anchorAuditStatus = in.readInt();
		anchorGrade = in.readInt();
		anchorGradeImg = in.readString();
		annualIncome = in.readString();
		avatar = in.readString();
		birthday = in.readString();
		buyCarFlag = in.readString();
		buyHomeFlag = in.readString();
		city = in.readString();
		constellation = in.readString();
		education = in.readString();
		emotionalState = in.readString();
		goodnum = in.readString();
		height = in.readInt();
		hometown = in.readString();
		isNotDisturb = in.readInt();
		isPid = in.readInt();
		isSvip = in.readInt();
		// readValue returns Object, so the result is cast back to Integer, and a null written by
		// writeValue comes back as null. Integer.class.getClassLoader() is the bootstrap loader,
		// reported as null.
		isVideo = (Integer) in.readValue(Integer.class.getClassLoader());
		isVoice = (Integer) in.readValue(Integer.class.getClassLoader());
		isYouthModel = in.readInt();
		liveType = in.readInt();
		livingConditions = in.readString();
		mateInfoSwitch = (Integer) in.readValue(Integer.class.getClassLoader());
		mobileLength = in.readInt();
		nobleAvatarFrame = in.readString();
		nobleGrade = in.readInt();
		nobleGradeImg = in.readString();
		nobleName = in.readString();
		role = in.readInt();
		roomId = in.readInt();
		school = in.readString();
		sex = in.readInt();
		signature = in.readString();
		userGrade = in.readInt();
		userGradeImg = in.readString();
		userId = in.readLong();
		username = in.readString();
		videoCoin = in.readDouble();
		vocation = in.readString();
		voiceCoin = in.readDouble();
		wealthGrade = in.readInt();
		wealthGradeImg = in.readString();
		weight = in.readDouble();
	}

	/**
	 * Android finds this static field by name when unparcelling. createFromParcel calls the Parcel
	 * constructor, and newArray gives an array whose slots start as null.
	 */
	public static final Parcelable.Creator<ApiUserInfo> CREATOR = new Parcelable.Creator<ApiUserInfo>() {

		@Override
		public ApiUserInfo createFromParcel(Parcel source) {
			return new ApiUserInfo(source);
		}

		@Override
		public ApiUserInfo[] newArray(int size) {
			return new ApiUserInfo[size];
		}

	};

}
