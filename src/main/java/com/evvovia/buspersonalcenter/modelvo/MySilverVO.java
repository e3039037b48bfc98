/*
 * Carries one double value that cloneObj copies directly and that travels through a Parcel as a
 * single double.
 */
package com.evvovia.buspersonalcenter.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

public class MySilverVO implements Parcelable {
    // - 银币余额

    public double  silverCoin;

    // 复制函数
    public static void cloneObj(MySilverVO input, MySilverVO output) {
        // Both arguments must be non-null; the value is copied, with no shared state between them.
        output.silverCoin = input.silverCoin;
    }

    public MySilverVO() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(silverCoin);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MySilverVO> CREATOR = new Creator<MySilverVO>() {
        @Override
        public MySilverVO createFromParcel(Parcel in) {
            return new MySilverVO(in);
        }

        @Override
        public MySilverVO[] newArray(int size) {
            return new MySilverVO[size];
        }
    };

    /**
     * Reads the one double that writeToParcel wrote, so the two must stay in step if a field is
     * added.
     */
    public MySilverVO(Parcel in) {
        silverCoin = in.readDouble();
    }
}
