/*
 * Holds one privilege configuration entry that can be copied field by field or passed between
 * Android components as a Parcel. The writer and the Parcel constructor handle the same ten fields
 * in the same order. CREATOR rebuilds instances through that constructor.
 */
package com.evvovia.buscommon.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 特权配置 VO
 */
public class SvipPrivilegeConfigVO implements Parcelable {
    public int svipCallTime;
    public int orderNo;//排序
    public int svipCallSecond;
    public String privilegeDescription;//详情描述
    public String privilegeImage;//图片URL
    public long id;
    public String privilegeMark;//标识
    public String privilegeTitle;//标题
    public int isEnable;//是否启用
    public String privilegeName;//特权名

    public SvipPrivilegeConfigVO() {
    }

    /**
     * Overwrites every field of toData with the value in copyData, and strings are shared by
     * reference. A null argument throws NullPointerException. Any new field must be added here
     * too, or copies will silently miss it.
     */
    public static void cloneObj(SvipPrivilegeConfigVO copyData, SvipPrivilegeConfigVO toData) {
        toData.svipCallTime = copyData.svipCallTime;
        toData.orderNo = copyData.orderNo;
        toData.svipCallSecond = copyData.svipCallSecond;
        toData.privilegeDescription = copyData.privilegeDescription;
        toData.privilegeImage = copyData.privilegeImage;
        toData.id = copyData.id;
        toData.privilegeMark = copyData.privilegeMark;
        toData.privilegeTitle = copyData.privilegeTitle;
        toData.isEnable = copyData.isEnable;
        toData.privilegeName = copyData.privilegeName;
    }

    /**
     * Zero means the parcel holds no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is the wire format and must match the Parcel constructor's read order
     * exactly. For example, writing svipCallSecond before orderNo would silently swap their values
     * on the reading side, since both are ints.
     */
    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeInt(this.svipCallTime);
        out.writeInt(this.orderNo);
        out.writeInt(this.svipCallSecond);
        out.writeString(this.privilegeDescription);
        out.writeString(this.privilegeImage);
        out.writeLong(this.id);
        out.writeString(this.privilegeMark);
        out.writeString(this.privilegeTitle);
        out.writeInt(this.isEnable);
        out.writeString(this.privilegeName);
    }

    /**
     * Android finds this static field by its name to rebuild instances from a Parcel. newArray
     * only allocates, so every slot starts null.
     */
    public static final Parcelable.Creator<SvipPrivilegeConfigVO> CREATOR = new Parcelable.Creator<SvipPrivilegeConfigVO>() {
        @Override
        public SvipPrivilegeConfigVO createFromParcel(Parcel in) {
            return new SvipPrivilegeConfigVO(in);
        }

        @Override
        public SvipPrivilegeConfigVO[] newArray(int size) {
            return new SvipPrivilegeConfigVO[size];
        }
    };

    public SvipPrivilegeConfigVO(Parcel parcel) {
        this.svipCallTime = parcel.readInt();
        this.orderNo = parcel.readInt();
        this.svipCallSecond = parcel.readInt();
        this.privilegeDescription = parcel.readString();
        this.privilegeImage = parcel.readString();
        this.id = parcel.readLong();
        this.privilegeMark = parcel.readString();
        this.privilegeTitle = parcel.readString();
        this.isEnable = parcel.readInt();
        this.privilegeName = parcel.readString();
    }
}
