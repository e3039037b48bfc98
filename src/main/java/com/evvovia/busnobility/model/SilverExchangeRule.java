/*
 * Holds one silver-to-gold exchange rule and moves it between Android components as a Parcelable.
 * cloneObj copies it into an existing object, and writeToParcel pairs with the Parcel constructor
 * in a fixed order: id, silverNum, coinNum.
 */
package com.evvovia.busnobility.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Exchange rate, for example silverNum 100 with coinNum 1 means 100 silver coins for 1 gold coin.
 * id is a boxed Long, parcelled as a nullable value.
 */
public class SilverExchangeRule implements Parcelable {
    public Long id;
    //银币数目
    public int silverNum;
    //金币数目
    public int coinNum;
    
    /**
     * The id reference itself is copied; Long is immutable, so sharing it is harmless, and a null
     * id stays null.
     */
    public static void cloneObj(SilverExchangeRule srcObj, SilverExchangeRule descObj) {
descObj.id = srcObj.id;
        //银币数目
        descObj.silverNum = srcObj.silverNum;
        //金币数目
        descObj.coinNum = srcObj.coinNum;
    }

    public SilverExchangeRule() {
        
    }
    
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type tag with the value, so a null id is written and read back as
        // null. A plain writeLong would fail to unbox null.
        dest.writeValue(id);
        dest.writeInt(silverNum);
        dest.writeInt(coinNum);
    }

    public SilverExchangeRule(Parcel in) {
        // readValue returns Object, which is cast back to Long. The class loader argument serves
        // readValue's lookup of the stored type.
        id = (Long) in.readValue(Long.class.getClassLoader());
        silverNum = in.readInt();
        coinNum = in.readInt();
    }

    public static final Creator<SilverExchangeRule> CREATOR = new Creator<SilverExchangeRule>() {
        @Override
        public SilverExchangeRule createFromParcel(Parcel in) {
            return new SilverExchangeRule(in);
        }

        @Override
        public SilverExchangeRule[] newArray(int size) {
            return new SilverExchangeRule[size];
        }
    };
}
