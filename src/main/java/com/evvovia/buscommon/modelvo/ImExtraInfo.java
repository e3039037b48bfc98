/*
 * Holds eleven profile values (eight strings, two ints and one long) and makes them Parcelable.
 * writeToParcel and the Parcel constructor walk the fields in the same interleaved order. CREATOR
 * gives the framework that constructor and an array factory, and cloneObj copies every field into
 * an existing instance. Because the order mixes types, moving or adding a field means changing
 * both methods at the same position.
 */
package com.evvovia.buscommon.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

public class ImExtraInfo implements Parcelable {
	public String wealthGradeImg;

	public String gradeIcon;

	public String nobleAvatarFrame;

	public int sex;

	public String name;

	public String nobleMedal;

	public long UGID;

	public String avatar;

	public String nobleGradeImg;

	public int age;

	public String username;



	public ImExtraInfo () {}

	/**
	 * Copies all eleven fields into dst; src and dst must both be non-null, and the strings end up
	 * shared by reference.
	 */
	public static void cloneObj(ImExtraInfo src, ImExtraInfo dst) {
		dst.wealthGradeImg = src.wealthGradeImg;
		dst.gradeIcon = src.gradeIcon;
		dst.nobleAvatarFrame = src.nobleAvatarFrame;
		dst.sex = src.sex;
		dst.name = src.name;
		dst.nobleMedal = src.nobleMedal;
		dst.UGID = src.UGID;
		dst.avatar = src.avatar;
		dst.nobleGradeImg = src.nobleGradeImg;
		dst.age = src.age;
		dst.username = src.username;
	}

	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Any of these strings may be null; Parcel.writeString records the null and readString
		// returns null for it.
		dest.writeString(wealthGradeImg);
		dest.writeString(gradeIcon);
		dest.writeString(nobleAvatarFrame);
		dest.writeInt(sex);
		dest.writeString(name);
		dest.writeString(nobleMedal);
		dest.writeLong(UGID);
		dest.writeString(avatar);
		dest.writeString(nobleGradeImg);
		dest.writeInt(age);
		dest.writeString(username);
	}

	public static final Creator<ImExtraInfo>
    	CREATOR
		= 
		new Creator<ImExtraInfo>() {
        	public ImExtraInfo createFromParcel(Parcel source) {
            	return new ImExtraInfo(source);
        	}
 	
        	public ImExtraInfo[] newArray(int size) {
            	return new ImExtraInfo[size];
        	}
    	};

	public ImExtraInfo(Parcel source) {
		this.wealthGradeImg = source.readString();
		this.gradeIcon = source.readString();
		this.nobleAvatarFrame = source.readString();
		this.sex = source.readInt();
		this.name = source.readString();
		this.nobleMedal = source.readString();
		this.UGID = source.readLong();
		this.avatar = source.readString();
		this.nobleGradeImg = source.readString();
		this.age = source.readInt();
		this.username = source.readString();
	}
	
}
