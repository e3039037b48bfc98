/*
 * Holds two strings and two double coin amounts. cloneObj copies them field by field, and the
 * Parcelable methods write and read them in a fixed mixed order of string, double, double, string.
 */
package com.evvovia.buspersonalcenter.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

public class OooShowAnchorContactVO implements Parcelable {
    // - 主播联系方式
    public String mobile;
    // - 查看手机号所需金币
    public double mobileCoin;
    // - 查看微信号所需金币
    public double wechatCoin;
    // - 主播微信号
    public String wechatNo;

    // 复制函数
    public static void cloneObj(OooShowAnchorContactVO input, OooShowAnchorContactVO output) {
        // String references are shared between input and output, which has no effect on either
        // side because String is immutable. The doubles are copied by value.
        output.mobile = input.mobile;
        output.mobileCoin = input.mobileCoin;
        output.wechatCoin = input.wechatCoin;
        output.wechatNo = input.wechatNo;
    }

    public OooShowAnchorContactVO() {
    }

    /**
     * The Parcel constructor reads the same sequence, so a change of order or type on one side
     * misreads every later field. writeString and readString carry a null string through as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mobile);
        dest.writeDouble(mobileCoin);
        dest.writeDouble(wechatCoin);
        dest.writeString(wechatNo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OooShowAnchorContactVO> CREATOR = new Creator<OooShowAnchorContactVO>() {
        @Override
        public OooShowAnchorContactVO createFromParcel(Parcel in) {
            return new OooShowAnchorContactVO(in);
        }

        @Override
        public OooShowAnchorContactVO[] newArray(int size) {
            return new OooShowAnchorContactVO[size];
        }
    };

    /**
     * Each read matches the write at the same position: readString, readDouble, readDouble,
     * readString.
     */
    public OooShowAnchorContactVO(Parcel in) {
        mobile = in.readString();
        mobileCoin = in.readDouble();
        wechatCoin = in.readDouble();
        wechatNo = in.readString();
    }
}
