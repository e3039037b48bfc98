/*
 * Holds per-platform display settings and passes them through a Parcel. The settings are separate
 * int values for iOS and Android coin display, live square and chat square, plus a long id.
 * writeToParcel and the Parcel constructor share one fixed order of six ints and one long.
 * cloneObj copies all seven fields between two existing instances.
 */
package com.evvovia.buscommon.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 直播广场配置
 *
 */
public class CoinDisplaySettingsVO implements Parcelable {
	
	/**
	 * ios私聊广场 int
	 */
	public  int iosChatSquareDisplay;

	/**
	 * ios直播广场 int
	 */
	public  int iosLiveDisplay;

	/**
	 * 安卓直播广场 int
	 */
	public  int androidLiveDisplay;

	/**
	 * id long
	 */
	public  long id;

	/**
	 * ios金币显示配置 int
	 */
	public  int iosCoinShow;

	/**
	 * 安卓金币显示配置 int
	 */
	public  int androidCoinShow;

	/**
	 * 安卓私聊广场 int
	 */
	public  int androidChatSquareDisplay;


	
	public CoinDisplaySettingsVO () {
		super();
	}

    /**
     * Both arguments must be non-null; every field is a primitive, so dst ends up fully
     * independent of obj.
     */
    public static void cloneObj(CoinDisplaySettingsVO obj ,CoinDisplaySettingsVO dst) {
        dst.iosChatSquareDisplay = obj.iosChatSquareDisplay;
        dst.iosLiveDisplay = obj.iosLiveDisplay;
        dst.androidLiveDisplay = obj.androidLiveDisplay;
        dst.id = obj.id;
        dst.iosCoinShow = obj.iosCoinShow;
        dst.androidCoinShow = obj.androidCoinShow;
        dst.androidChatSquareDisplay = obj.androidChatSquareDisplay;
    }

	@Override
	public int describeContents() {
		return 0;
	}


	/**
	 * The order is the contract: id is written fourth with writeLong, so the reader must call
	 * readLong at that same position.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(iosChatSquareDisplay);
        dest.writeInt(iosLiveDisplay);
        dest.writeInt(androidLiveDisplay);
        dest.writeLong(id);
        dest.writeInt(iosCoinShow);
        dest.writeInt(androidCoinShow);
        dest.writeInt(androidChatSquareDisplay);

    }


    public CoinDisplaySettingsVO(Parcel in) {
        iosChatSquareDisplay = in.readInt();
        iosLiveDisplay = in.readInt();
        androidLiveDisplay = in.readInt();
        id = in.readLong();
        iosCoinShow = in.readInt();
        androidCoinShow = in.readInt();
        androidChatSquareDisplay = in.readInt();

    }

    public static final Creator<CoinDisplaySettingsVO> CREATOR = new Creator<CoinDisplaySettingsVO>() {
        @Override
        public CoinDisplaySettingsVO createFromParcel(Parcel in) {
            return new CoinDisplaySettingsVO(in);
        }

        @Override
        public CoinDisplaySettingsVO[] newArray(int size) {
            return new CoinDisplaySettingsVO[size];
        }
    };
}
