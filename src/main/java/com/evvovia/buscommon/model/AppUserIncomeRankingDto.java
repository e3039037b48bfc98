/*
 * Holds one user's income-ranking entry as public fields and moves it between Android components
 * through a Parcel. writeToParcel and the Parcel constructor must handle the seventeen fields in
 * the same order and with the same types, because a Parcel carries no field names. CREATOR is how
 * the framework reaches that constructor, and cloneObj copies every field from one existing
 * instance into another.
 */
package com.evvovia.buscommon.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户收益排名返回对象
 *
 */
public class AppUserIncomeRankingDto implements Parcelable {
	
	/**
	 * 财富图标 String
	 */
	public  String wealthGradeImg;

	/**
	 * 主播等级 int
	 */
	public  int anchorGrade;

	/**
	 * 序号 int
	 */
	public  int serialNumber;

	/**
	 * 用户等级 int
	 */
	public  int userGrade;

	/**
	 * 等级图标 String
	 */
	public  String userGradeImg;

	/**
	 * 用户头像 String
	 */
	public  String avatar;

	/**
	 * 累计邀新 int
	 */
	public  int numberOfInvitations;

	/**
	 * 总收益(荣耀值) double
	 */
	public  double totalTicket;

	/**
	 * 贵族等级图标 String
	 */
	public  String nobleGradeImg;

	/**
	 * 用户ID long
	 */
	public  long userId;

	/**
	 * 贵族头像框 String
	 */
	public  String nobleAvatarFrame;

	/**
	 * 总收益(金额) double
	 */
	public  double totalAmount;

	/**
	 * 主播图标 String
	 */
	public  String anchorGradeImg;

	/**
	 * 是否上榜 int
	 */
	public  int isRanking;

	/**
	 * 财富等级 int
	 */
	public  int wealthGrade;

	/**
	 * 贵族等级 int
	 */
	public  int nobleGrade;

	/**
	 * 用户昵称 String
	 */
	public  String username;


	
	/**
	 * Leaves every field at its Java default (null, 0 or 0.0) for code that fills the public
	 * fields afterward.
	 */
	public AppUserIncomeRankingDto () {
		super();
	}

    /**
     * Assigns each of obj's fields to dst in turn, so both must be non-null. Strings are shared by
     * reference, which is harmless because they are immutable. A field added to the class must
     * also be added here, or it will not be copied.
     */
    public static void cloneObj(AppUserIncomeRankingDto obj ,AppUserIncomeRankingDto dst) {
        dst.wealthGradeImg = obj.wealthGradeImg;
        dst.anchorGrade = obj.anchorGrade;
        dst.serialNumber = obj.serialNumber;
        dst.userGrade = obj.userGrade;
        dst.userGradeImg = obj.userGradeImg;
        dst.avatar = obj.avatar;
        dst.numberOfInvitations = obj.numberOfInvitations;
        dst.totalTicket = obj.totalTicket;
        dst.nobleGradeImg = obj.nobleGradeImg;
        dst.userId = obj.userId;
        dst.nobleAvatarFrame = obj.nobleAvatarFrame;
        dst.totalAmount = obj.totalAmount;
        dst.anchorGradeImg = obj.anchorGradeImg;
        dst.isRanking = obj.isRanking;
        dst.wealthGrade = obj.wealthGrade;
        dst.nobleGrade = obj.nobleGrade;
        dst.username = obj.username;
    }

	/**
	 * Returns 0 because no field is a file descriptor.
	 */
	@Override
	public int describeContents() {
		return 0;
	}


	/**
	 * Writes ints, doubles, strings that may be null, and a long for userId. For example,
	 * anchorGrade goes second, so the Parcel constructor must read it second as an int.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(wealthGradeImg);
        dest.writeInt(anchorGrade);
        dest.writeInt(serialNumber);
        dest.writeInt(userGrade);
        dest.writeString(userGradeImg);
        dest.writeString(avatar);
        dest.writeInt(numberOfInvitations);
        dest.writeDouble(totalTicket);
        dest.writeString(nobleGradeImg);
        dest.writeLong(userId);
        dest.writeString(nobleAvatarFrame);
        dest.writeDouble(totalAmount);
        dest.writeString(anchorGradeImg);
        dest.writeInt(isRanking);
        dest.writeInt(wealthGrade);
        dest.writeInt(nobleGrade);
        dest.writeString(username);

    }


    /**
     * Reads back in exactly the write order. Reading userId with readInt instead of readLong, or
     * swapping two lines, would shift every later value.
     */
    public AppUserIncomeRankingDto(Parcel in) {
        wealthGradeImg = in.readString();
        anchorGrade = in.readInt();
        serialNumber = in.readInt();
        userGrade = in.readInt();
        userGradeImg = in.readString();
        avatar = in.readString();
        numberOfInvitations = in.readInt();
        totalTicket = in.readDouble();
        nobleGradeImg = in.readString();
        userId = in.readLong();
        nobleAvatarFrame = in.readString();
        totalAmount = in.readDouble();
        anchorGradeImg = in.readString();
        isRanking = in.readInt();
        wealthGrade = in.readInt();
        nobleGrade = in.readInt();
        username = in.readString();

    }

    public static final Creator<AppUserIncomeRankingDto> CREATOR = new Creator<AppUserIncomeRankingDto>() {
        @Override
        public AppUserIncomeRankingDto createFromParcel(Parcel in) {
            return new AppUserIncomeRankingDto(in);
        }

        @Override
        public AppUserIncomeRankingDto[] newArray(int size) {
            return new AppUserIncomeRankingDto[size];
        }
    };
}
