/*
 * Holds one guard-ranking user and moves it through a Parcel. The entry covers identity, profile
 * and role fields, three double values and two trailing ints. writeToParcel and the Parcel
 * constructor must walk the twelve fields in the same order and with the same types. cloneObj
 * copies all twelve fields between two existing instances.
 */
package com.evvovia.buscommon.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 守护用户
 *
 */
public class GuardRankVO implements Parcelable {
	
	/**
	 * 用户Id long
	 */
	public  long userId;

	/**
	 * 用户名 String
	 */
	public  String username;

	/**
	 * 头像 String
	 */
	public  String avatar;

	/**
	 * 性别 int
	 */
	public  int sex;

	/**
	 * 主播昵称 String
	 */
	public  String anchorName;

	/**
	 * 角色 int
	 */
	public  int role;

	/**
	 * 视频消耗荣耀值 double
	 */
	public  double videoCoin;

	/**
	 * 语音消耗荣耀值 double
	 */
	public  double voiceCoin;

	/**
	 * 总消耗荣耀值 double
	 */
	public  double delta;

	/**
	 * 年齡 int
	 */
	public  int age;

	/**
	 * An int written and read right after age; this class does not interpret it.
	 */
	public  int sort;

	/**
	 * This is the last value in the parcel order, so a new field added after it must be appended
	 * in both writeToParcel and the Parcel constructor.
	 */
	public  int vagueFlag;


	
	public GuardRankVO () {
		super();
	}

    /**
     * Both arguments must be non-null; Strings are shared by reference and the rest are primitive
     * copies.
     */
    public static void cloneObj(GuardRankVO obj ,GuardRankVO dst) {
        dst.userId = obj.userId;
        dst.username = obj.username;
        dst.avatar = obj.avatar;
        dst.sex = obj.sex;
        dst.anchorName = obj.anchorName;
        dst.role = obj.role;
        dst.videoCoin = obj.videoCoin;
        dst.voiceCoin = obj.voiceCoin;
        dst.delta = obj.delta;
        dst.age = obj.age;
        dst.sort = obj.sort;
        dst.vagueFlag = obj.vagueFlag;
    }

	@Override
	public int describeContents() {
		return 0;
	}


	@Override
	public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(userId);
        dest.writeString(username);
        dest.writeString(avatar);
        dest.writeInt(sex);
        dest.writeString(anchorName);
        dest.writeInt(role);
        dest.writeDouble(videoCoin);
        dest.writeDouble(voiceCoin);
        dest.writeDouble(delta);
        dest.writeInt(age);
        dest.writeInt(sort);
        dest.writeInt(vagueFlag);

    }


    /**
     * delta is read as the third of the three doubles. It is not computed from videoCoin and
     * voiceCoin here, only restored as written.
     */
    public GuardRankVO(Parcel in) {
        userId = in.readLong();
        username = in.readString();
        avatar = in.readString();
        sex = in.readInt();
        anchorName = in.readString();
        role = in.readInt();
        videoCoin = in.readDouble();
        voiceCoin = in.readDouble();
        delta = in.readDouble();
        age = in.readInt();
        sort = in.readInt();
        vagueFlag = in.readInt();

    }

    public static final Creator<GuardRankVO> CREATOR = new Creator<GuardRankVO>() {
        @Override
        public GuardRankVO createFromParcel(Parcel in) {
            return new GuardRankVO(in);
        }

        @Override
        public GuardRankVO[] newArray(int size) {
            return new GuardRankVO[size];
        }
    };
}
