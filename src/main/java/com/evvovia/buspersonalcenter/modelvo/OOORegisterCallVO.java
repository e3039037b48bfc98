/*
 * Holds two int settings, copied directly by cloneObj and written to and read from a Parcel as two
 * ints in a fixed order.
 */
package com.evvovia.buspersonalcenter.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

public class OOORegisterCallVO implements Parcelable {
    // - 注册赠送通话时长设置
    public int registerCallSecond;
    // - 注册赠送通话次数设置
    public int registerCallTime;

    // 复制函数
    public static void cloneObj(OOORegisterCallVO input, OOORegisterCallVO output) {
        // Both arguments must be non-null; the two ints are copied by value.
        output.registerCallSecond = input.registerCallSecond;
        output.registerCallTime = input.registerCallTime;
    }

    public OOORegisterCallVO() {
    }

    /**
     * registerCallSecond is written before registerCallTime. The Parcel constructor reads in that
     * order, so swapping either side would swap the two values on read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(registerCallSecond);
        dest.writeInt(registerCallTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OOORegisterCallVO> CREATOR = new Creator<OOORegisterCallVO>() {
        @Override
        public OOORegisterCallVO createFromParcel(Parcel in) {
            return new OOORegisterCallVO(in);
        }

        @Override
        public OOORegisterCallVO[] newArray(int size) {
            return new OOORegisterCallVO[size];
        }
    };

    /**
     * Mirrors writeToParcel exactly: two readInt calls in the written order.
     */
    public OOORegisterCallVO(Parcel in) {
        registerCallSecond = in.readInt();
        registerCallTime = in.readInt();
    }
}
