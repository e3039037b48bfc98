/*
 * Holds one family as shown in the app's family list, including its member list, and passes it
 * between Android components as a Parcelable. cloneObj copies one instance into another and
 * deep-copies the member list through AppHomeFamilyUserVO.cloneObj. writeToParcel and the Parcel
 * constructor must write and read the fourteen fields in the same order, and CREATOR rebuilds
 * instances through that constructor.
 */
package com.evvovia.buschatroom.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * App端 家族列表视图模型
 */
public class AppHomeMyFamilyVO implements Parcelable {
	
	/**
	 * 用户在家族中的角色
	 */
	public int familyRole;
	
	/**
	 * 家族图标
	 */
	public String familyIcon;
	
	/**
	 * 族长昵称
	 */
	public String patriarchName;
	
	/**
	 * 家族宣言
	 */
	public String familyDescription;
	
	/**
	 * 审核备注
	 */
	public String checkRemark;
	
	/**
	 * 家族等级图标
	 */
	public String familyGradeIcon;
	
	/**
	 * 家族日榜贡献值
	 */
	public double familyDayRating;
	
	/**
	 * 家族ID
	 */
	public long familyId;
	
	/**
	 * 族员列表
	 */
	public List<AppHomeFamilyUserVO> appHomeFamilyUserVOList;
	
	/**
	 * 家族名称
	 */
	public String familyName;
	
	/**
	 * 家族人数
	 */
	public int familyNumber;
	
	/**
	 * 族长ID
	 */
	public long patriarchId;
	
	/**
	 * 家族等级
	 */
	public int familyGrade;
	
	/**
	 * 家族状态
	 */
	public int familyStatus;
	
	public AppHomeMyFamilyVO(){
	}
	
	/**
	 * Copies every field of src into dest. Strings are shared by reference, but the member list is
	 * rebuilt, so the two objects never share a list or its items. A null member list in src
	 * leaves dest's list null, and an empty one gives dest a new empty list. A null src or dest
	 * throws NullPointerException.
	 */
	public static void cloneObj(AppHomeMyFamilyVO src, AppHomeMyFamilyVO dest) {
	dest.familyRole = src.familyRole;
	dest.familyIcon = src.familyIcon;
	dest.patriarchName = src.patriarchName;
	dest.familyDescription = src.familyDescription;
	dest.checkRemark = src.checkRemark;
	dest.familyGradeIcon = src.familyGradeIcon;
	dest.familyDayRating = src.familyDayRating;
	dest.familyId = src.familyId;
		if (src.appHomeFamilyUserVOList == null) {
			dest.appHomeFamilyUserVOList = null;
		}
		else {
			// Each member is cloned into a fresh AppHomeFamilyUserVO, so later edits to dest's
			// members do not reach src.
			dest.appHomeFamilyUserVOList = new ArrayList<>();
			for(int i=0; i<src.appHomeFamilyUserVOList.size(); i++) {
				AppHomeFamilyUserVO item = new AppHomeFamilyUserVO();
				AppHomeFamilyUserVO.cloneObj(src.appHomeFamilyUserVOList.get(i), item);
				dest.appHomeFamilyUserVOList.add(item);
			}
		}
		dest.familyName = src.familyName;
	dest.familyNumber = src.familyNumber;
	dest.patriarchId = src.patriarchId;
	dest.familyGrade = src.familyGrade;
	dest.familyStatus = src.familyStatus;
	}
	
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order here is the wire format, and the Parcel constructor reads the same types
		// in the same order. Adding, removing or reordering a field means changing both, or every
		// later field is read from the wrong position.
		dest.writeInt(familyRole);
		dest.writeString(familyIcon);
		dest.writeString(patriarchName);
		dest.writeString(familyDescription);
		dest.writeString(checkRemark);
		dest.writeString(familyGradeIcon);
		dest.writeDouble(familyDayRating);
		dest.writeLong(familyId);
		dest.writeTypedList(appHomeFamilyUserVOList);
		dest.writeString(familyName);
		dest.writeInt(familyNumber);
		dest.writeLong(patriarchId);
		dest.writeInt(familyGrade);
		dest.writeInt(familyStatus);
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	public AppHomeMyFamilyVO(Parcel in) {
		familyRole = in.readInt();
		familyIcon = in.readString();
		patriarchName = in.readString();
		familyDescription = in.readString();
		checkRemark = in.readString();
		familyGradeIcon = in.readString();
		familyDayRating = in.readDouble();
		familyId = in.readLong();
		// readTypedList fills a list that already exists rather than returning one, so the field
		// is created first.
		if (appHomeFamilyUserVOList == null) {
			appHomeFamilyUserVOList = new ArrayList<>();
		}
		in.readTypedList(appHomeFamilyUserVOList, AppHomeFamilyUserVO.CREATOR);
		familyName = in.readString();
		familyNumber = in.readInt();
		patriarchId = in.readLong();
		familyGrade = in.readInt();
		familyStatus = in.readInt();
	}
	
	public static final Creator<AppHomeMyFamilyVO> CREATOR = new Creator<AppHomeMyFamilyVO>() {
		@Override
		public AppHomeMyFamilyVO createFromParcel(Parcel in) {
			return new AppHomeMyFamilyVO(in);
		}
		
		@Override
		public AppHomeMyFamilyVO[] newArray(int size) {
			// Returns an array of nulls of the requested size for the Parcelable framework to
			// fill.
			return new AppHomeMyFamilyVO[size];
		}
	};
}
