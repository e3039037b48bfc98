/*
 * Holds one recharge-center gift entry: an amount, an id, an integer coin count and a list of gift
 * packs. cloneObj copies one instance into another and deep-copies each pack through
 * GiftPackVO.cloneObj. writeToParcel and the Parcel constructor carry it across Android components
 * and must keep the same field order.
 */
package com.evvovia.busnobility.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class RechargeGiftVO implements Parcelable {
    //充值中心 礼包
    public List<GiftPackVO> giftList;
    public double money;
    public long id;
    public int coin;
    
    /**
     * Fills an existing descObj. It builds a new list of new GiftPackVO copies, so editing either
     * list afterwards leaves the other untouched. A null source list stays null.
     */
    public static void cloneObj(RechargeGiftVO srcObj, RechargeGiftVO descObj) {
        //充值中心 礼包
if (srcObj.giftList == null) descObj.giftList = null; else {
descObj.giftList = new ArrayList<>();
for (int i = 0; i < srcObj.giftList.size(); i++) {
GiftPackVO item = new GiftPackVO();
GiftPackVO.cloneObj(srcObj.giftList.get(i), item);
descObj.giftList.add(item);
}
}
descObj.money = srcObj.money;
descObj.id = srcObj.id;
descObj.coin = srcObj.coin;
    }

    public RechargeGiftVO() {
        
    }
    
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(giftList);
        dest.writeDouble(money);
        dest.writeLong(id);
        dest.writeInt(coin);
    }

    /**
     * Reads in the exact order writeToParcel writes: list, money, id, coin.
     */
    public RechargeGiftVO(Parcel in) {
        // The field has no initializer, so it is always null here and a fresh list is made for
        // readTypedList to fill.
        if (giftList == null) giftList = new ArrayList<GiftPackVO>();
        in.readTypedList(giftList, GiftPackVO.CREATOR);
        money = in.readDouble();
        id = in.readLong();
        coin = in.readInt();
    }

    public static final Creator<RechargeGiftVO> CREATOR = new Creator<RechargeGiftVO>() {
        @Override
        public RechargeGiftVO createFromParcel(Parcel in) {
            return new RechargeGiftVO(in);
        }

        @Override
        public RechargeGiftVO[] newArray(int size) {
            return new RechargeGiftVO[size];
        }
    };
}
