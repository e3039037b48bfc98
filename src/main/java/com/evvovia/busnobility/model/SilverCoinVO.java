/*
 * Holds a pair of silver and gold coin balances as ints. It copies field by field in cloneObj and
 * parcels both ints in a fixed order.
 */
package com.evvovia.busnobility.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SilverCoinVO implements Parcelable {
    //银币
    public int silverCoin;
    //金币
    public int goldCoin;
    
    /**
     * Both fields are primitives, so this plain assignment fully separates descObj from srcObj.
     */
    public static void cloneObj(SilverCoinVO srcObj, SilverCoinVO descObj) {
        //银币
        descObj.silverCoin = srcObj.silverCoin;
        //金币
        descObj.goldCoin = srcObj.goldCoin;
    }

    public SilverCoinVO() {
        
    }
    
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(silverCoin);
        dest.writeInt(goldCoin);
    }

    public SilverCoinVO(Parcel in) {
        silverCoin = in.readInt();
        goldCoin = in.readInt();
    }

    public static final Creator<SilverCoinVO> CREATOR = new Creator<SilverCoinVO>() {
        @Override
        public SilverCoinVO createFromParcel(Parcel in) {
            return new SilverCoinVO(in);
        }

        @Override
        public SilverCoinVO[] newArray(int size) {
            return new SilverCoinVO[size];
        }
    };
}
