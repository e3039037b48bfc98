/*
 * Holds a family's basic display data (ID, name, grade and two icon strings) and passes it between
 * Android components as a Parcelable. cloneObj copies all five fields and leaves the strings
 * shared by reference. writeToParcel and the Parcel constructor must keep the same field order,
 * which CREATOR relies on when it rebuilds an instance.
 */
package com.evvovia.buschatroom.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * App端家族聊天列表可视化模型，只包含基础信息
 */
public class AppMyChatFamilyBasisInfoVO implements Parcelable {
	
	/**
	 * 家族ID
	 */
	public long familyId;
	
	/**
	 * 家族名称
	 */
	public String familyName;
	
	/**
	 * 家族等级id
	 */
	public int familyGrade;
	
	/**
	 * 家族图标
	 */
	public String familyIcon;
	
	/**
	 * 家族等级图标
	 */
	public String familyGradeIcon;
	
	public AppMyChatFamilyBasisInfoVO(){
	}
	
	public static void cloneObj(AppMyChatFamilyBasisInfoVO src, AppMyChatFamilyBasisInfoVO dest) {
	dest.familyId = src.familyId;
	dest.familyName = src.familyName;
	dest.familyGrade = src.familyGrade;
	dest.familyIcon = src.familyIcon;
	dest.familyGradeIcon = src.familyGradeIcon;
	}
	
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel parcel, int i) {
		// The order is long, String, int, String, String. The Parcel constructor must read exactly
		// this sequence, or later fields come out misaligned.
		parcel.writeLong(familyId);
		parcel.writeString(familyName);
		parcel.writeInt(familyGrade);
		parcel.writeString(familyIcon);
		parcel.writeString(familyGradeIcon);
	}
	
	public AppMyChatFamilyBasisInfoVO(Parcel in) {
		familyId = in.readLong();
		familyName = in.readString();
		familyGrade = in.readInt();
		familyIcon = in.readString();
		familyGradeIcon = in.readString();
	}
	
	public static final Creator<AppMyChatFamilyBasisInfoVO> CREATOR = new Creator<AppMyChatFamilyBasisInfoVO>() {
		@Override
		public AppMyChatFamilyBasisInfoVO createFromParcel(Parcel in) {
			return new AppMyChatFamilyBasisInfoVO(in);
		}
		
		@Override
		public AppMyChatFamilyBasisInfoVO[] newArray(int size) {
			// Returns an array of nulls of the given size for the Parcelable framework to fill.
			return new AppMyChatFamilyBasisInfoVO[size];
		}
	};
}
