/*
 * Holds an anchor audit status code, a role code and an audit failure reason. cloneObj copies
 * them, and they move through a Parcel as int, int, string in that order.
 */
package com.evvovia.buspersonalcenter.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

public  class MyAnchorVO implements Parcelable{

  public int   anchorAuditStatus;    //主播审核状态：0：新增待审核（未进行实名认证和个人数据认证） 1：审核通过；2:审核中（已进行实名认证和个人数据认证等待平台审核中）  4：修改待审核 ；5：审核不通过
    public int   role;    //用户权限：0用户普通权限  1主播
    public String   anchorAuditReason;    //审核失败原因（审核失败才会有原因）

    public MyAnchorVO(){
    }
    /**
     * Copies all three fields into an existing dest object. If either argument is null, the call
     * throws NullPointerException.
     */
    public static void cloneObj(MyAnchorVO src, MyAnchorVO dest){
            dest.anchorAuditStatus = src.anchorAuditStatus;
            dest.role = src.role;
            dest.anchorAuditReason = src.anchorAuditReason;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.anchorAuditStatus);
            dest.writeInt(this.role);
            dest.writeString(this.anchorAuditReason);
    }


    public MyAnchorVO(Parcel in ){

            // Reads in the order that writeToParcel writes. Swapping the two ints would silently
            // exchange status and role, because both are plain ints.
            this.anchorAuditStatus = in.readInt();
        this.role = in.readInt();
            this.anchorAuditReason = in.readString();
    }

    public static final Creator<MyAnchorVO> CREATOR = new Creator<MyAnchorVO>() {
        @Override
        public MyAnchorVO createFromParcel(Parcel source) {
            return new MyAnchorVO(source);
        }

        @Override
        public MyAnchorVO[] newArray(int size) {
            return new MyAnchorVO[size];
        }
    };
}
