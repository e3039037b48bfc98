/*
 * Holds the list of live streams in the swipe view together with this client's own stream serial
 * number, and supports a deep copy and Parcel transport. cloneObj builds fresh SlideLiveRoomInfo
 * items, so the copy can change without touching the source. The Parcel path writes the list
 * before the number and reads them back in the same order.
 */
package com.evvovia.busappsupport.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

// 直播推流时，滑屏中所有的直播视频列表的值对象
public class SlideLiveRoomVO implements Parcelable {
    //直播间列表
    public List<SlideLiveRoomInfo> slideLiveRoomInfoList;
    //视频流序列号
    public int mySerialNumber;

    public SlideLiveRoomVO() {

    }

    // 克隆一个对象
    public static void cloneObj(SlideLiveRoomVO src, SlideLiveRoomVO dst) {

        // A null source list stays null in the copy rather than becoming an empty list.
        if (src.slideLiveRoomInfoList == null) {
           dst.slideLiveRoomInfoList = null;
        } else {

           // dst always gets a new list, so any list it held before is replaced, not refilled. A
           // null element in the source list makes the nested copy throw NullPointerException.
           dst.slideLiveRoomInfoList = new ArrayList<>();
           for (int i = 0; i < src.slideLiveRoomInfoList.size(); i++) {
               SlideLiveRoomInfo item = new SlideLiveRoomInfo();
               SlideLiveRoomInfo.cloneObj(src.slideLiveRoomInfoList.get(i), item);
               dst.slideLiveRoomInfoList.add(item);
           }
        }
      
        dst.mySerialNumber = src.mySerialNumber;
    }

    public static final Creator<SlideLiveRoomVO> CREATOR = new Creator<SlideLiveRoomVO>() {
        @Override
        public SlideLiveRoomVO createFromParcel(Parcel in) {
            return new SlideLiveRoomVO(in);
        }

        @Override
        public SlideLiveRoomVO[] newArray(int size) {
            return new SlideLiveRoomVO[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Each item goes through SlideLiveRoomInfo.writeToParcel, and this call must stay paired
        // with the readTypedList call in the constructor.
        parcel.writeTypedList(this.slideLiveRoomInfoList);
        parcel.writeInt(this.mySerialNumber);
    }

    public SlideLiveRoomVO(Parcel in) {
        if (this.slideLiveRoomInfoList == null) {
            this.slideLiveRoomInfoList = new ArrayList<>();
        }
        // Reads the items with SlideLiveRoomInfo.CREATOR before the serial number, which matches
        // the write order.
        in.readTypedList(this.slideLiveRoomInfoList, SlideLiveRoomInfo.CREATOR);
        this.mySerialNumber = in.readInt();
    }
}
