/*
 * Holds a set of privilege display values, six ints and two strings, and moves them between
 * Android components as a Parcelable. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them, and CREATOR ties the two together for the framework. cloneObj copies
 * every field from one existing instance into another.
 */
package com.evvovia.busgraderight.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

public class PrivilegeShowInfo  implements Parcelable {

    // 隐身特权
    public int stealthPrivileges;
    public int totalStation;
    // 广播
    public int broadCast;
    public int chargeShow;
    // 允许登麦站点最低级别
    public String stationLowesGradeName;

    // 进出房间
    public int joinRoomShow;
    // 隐身级别
    public String stealthLowesGradeName;
    // 贡献榜
    public int devoteShow;

    public PrivilegeShowInfo() {
    }

    /**
     * Copies all eight fields from info into newObj as a shallow copy, so both arguments must be
     * non-null; the two strings end up shared between the objects, which is harmless because
     * String is immutable.
     */
    public static void cloneObj(PrivilegeShowInfo info,PrivilegeShowInfo newObj) {
        newObj.stealthPrivileges = info.stealthPrivileges;
        newObj.totalStation = info.totalStation;
        newObj.broadCast = info.broadCast;
        newObj.chargeShow = info.chargeShow;
        newObj.stationLowesGradeName = info.stationLowesGradeName;

        newObj.joinRoomShow = info.joinRoomShow;
        newObj.stealthLowesGradeName = info.stealthLowesGradeName;
        newObj.devoteShow = info.devoteShow;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This write order is the parcel format: the Parcel constructor reads the same eight
        // values in the same sequence, so adding or moving a field means changing both places
        // together.
        parcel.writeInt(stealthPrivileges);
        parcel.writeInt(totalStation);
        parcel.writeInt(broadCast);
        parcel.writeInt(chargeShow);
        parcel.writeString(stationLowesGradeName);
        parcel.writeInt(joinRoomShow);
        parcel.writeString(stealthLowesGradeName);
        parcel.writeInt(devoteShow);
    }

    public static final Creator<PrivilegeShowInfo> CREATOR = new Creator<PrivilegeShowInfo>() {
        @Override
        public PrivilegeShowInfo createFromParcel(Parcel parcel) {
            return new PrivilegeShowInfo(parcel);
        }

        @Override
        public PrivilegeShowInfo[] newArray(int i) {
            return new PrivilegeShowInfo[i];
        }
    };

    public PrivilegeShowInfo(Parcel parcel){
        stealthPrivileges = parcel.readInt();
        totalStation = parcel.readInt();
        broadCast = parcel.readInt();
        chargeShow = parcel.readInt();
        stationLowesGradeName = parcel.readString();
        joinRoomShow = parcel.readInt();
        stealthLowesGradeName = parcel.readString();
        devoteShow = parcel.readInt();
    }
}
