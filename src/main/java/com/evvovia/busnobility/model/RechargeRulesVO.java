/*
 * Describes one recharge option: price fields, a product id, a display name and discount text, a
 * coin amount held as a double, and its gift packs. cloneObj copies one instance into another and
 * deep-copies each pack through RechargeCenterGiftPackVO.cloneObj. writeToParcel and the Parcel
 * constructor carry it across Android components. Both must keep the same field order, and they
 * must agree on coin being a double.
 */
package com.evvovia.busnobility.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class RechargeRulesVO implements Parcelable {
    //礼包信息
    public List<RechargeCenterGiftPackVO> gifList;
    public double money;
    public String productId;
    //折扣描述
    public String dicountDesr;
    public double nobleDiscountMoney;
    public String name;
    public double discountMoney;
    public long id;
    public double coin;
    
    /**
     * Fills an existing descObj. It builds a new list of new pack copies, so the two objects share
     * no list or pack. A null source list stays null.
     */
    public static void cloneObj(RechargeRulesVO srcObj, RechargeRulesVO descObj) {
        //礼包信息
if (srcObj.gifList == null) descObj.gifList = null; else {
descObj.gifList = new ArrayList<>();
for (int i = 0; i < srcObj.gifList.size(); i++) {
RechargeCenterGiftPackVO item = new RechargeCenterGiftPackVO();
RechargeCenterGiftPackVO.cloneObj(srcObj.gifList.get(i), item);
descObj.gifList.add(item);
}
}
descObj.money = srcObj.money;
// Strings are copied by reference, which is enough because String is immutable.
descObj.productId = srcObj.productId;
        //折扣描述
descObj.dicountDesr = srcObj.dicountDesr;
descObj.nobleDiscountMoney = srcObj.nobleDiscountMoney;
descObj.name = srcObj.name;
descObj.discountMoney = srcObj.discountMoney;
descObj.id = srcObj.id;
descObj.coin = srcObj.coin;
    }

    public RechargeRulesVO() {
        
    }
    
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is gifList, money, productId, dicountDesr, nobleDiscountMoney, name,
        // discountMoney, id, coin. The constructor below reads back in this order.
        dest.writeTypedList(gifList);
        dest.writeDouble(money);
        dest.writeString(productId);
        dest.writeString(dicountDesr);
        dest.writeDouble(nobleDiscountMoney);
        dest.writeString(name);
        dest.writeDouble(discountMoney);
        dest.writeLong(id);
        dest.writeDouble(coin);
    }

    public RechargeRulesVO(Parcel in) {
        // The field has no initializer, so this always creates the list that readTypedList fills.
        if (gifList == null) gifList = new ArrayList<RechargeCenterGiftPackVO>();
        in.readTypedList(gifList, RechargeCenterGiftPackVO.CREATOR);
        money = in.readDouble();
        productId = in.readString();
        dicountDesr = in.readString();
        nobleDiscountMoney = in.readDouble();
        name = in.readString();
        discountMoney = in.readDouble();
        id = in.readLong();
        // coin is read as a double to match writeDouble. Reading it as an int would shift nothing
        // after it but would return a wrong value.
        coin = in.readDouble();
    }

    public static final Creator<RechargeRulesVO> CREATOR = new Creator<RechargeRulesVO>() {
        @Override
        public RechargeRulesVO createFromParcel(Parcel in) {
            return new RechargeRulesVO(in);
        }

        @Override
        public RechargeRulesVO[] newArray(int size) {
            return new RechargeRulesVO[size];
        }
    };
}
