/*
 * Holds one live stream in the swipe list and lets it be copied field by field or passed through
 * an Android Parcel. writeToParcel and the Parcel constructor must handle the fields in the same
 * order, because a Parcel stores values with no field names.
 */
package com.evvovia.busappsupport.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

// 直播推流时，滑屏中单个直播视频对象的信息
public class SlideLiveRoomInfo implements Parcelable {
    //视频流序列号
    public int serialNumber;
    //距离
    public double distance;
    //直播类型
    public int liveType;
    //流缩略图
    public String liveThumb;
    //房间号
    public long roomId;

    public SlideLiveRoomInfo() {

    }

    // 克隆一个对象
    public static void cloneObj(SlideLiveRoomInfo src, SlideLiveRoomInfo dst) {

        // Copies each field straight across. The thumbnail string reference is shared, which is
        // harmless because strings are immutable. A null src or dst throws NullPointerException.
        dst.serialNumber = src.serialNumber;
        dst.distance = src.distance;
        dst.liveType = src.liveType;
        dst.liveThumb = src.liveThumb;
        dst.roomId = src.roomId;
    }

    public static final Creator<SlideLiveRoomInfo> CREATOR = new Creator<SlideLiveRoomInfo>() {
        @Override
        public SlideLiveRoomInfo createFromParcel(Parcel in) {
            return new SlideLiveRoomInfo(in);
        }

        @Override
        public SlideLiveRoomInfo[] newArray(int size) {
            return new SlideLiveRoomInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Write order is int, double, int, String, long. Changing it without changing the Parcel
        // constructor to match would misread every later field.
        parcel.writeInt(this.serialNumber);
        parcel.writeDouble(this.distance);
        parcel.writeInt(this.liveType);
        parcel.writeString(this.liveThumb);
        parcel.writeLong(this.roomId);
    }

    /**
     * Called by CREATOR to rebuild an instance, reading the fields back in the order writeToParcel
     * wrote them.
     */
    public SlideLiveRoomInfo(Parcel in) {
        this.serialNumber = in.readInt();
        this.distance = in.readDouble();
        this.liveType = in.readInt();
        this.liveThumb = in.readString();
        this.roomId = in.readLong();
    }
}
