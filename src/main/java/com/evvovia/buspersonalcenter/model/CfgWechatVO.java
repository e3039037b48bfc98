/*
 * Holds a price, an account string and a list of StarPriceDO price entries, with a deep-copy
 * helper and Parcel support. writeToParcel and the Parcel constructor must handle the three fields
 * in the same order.
 */
package com.evvovia.buspersonalcenter.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.evvovia.buscommon.modeldo.StarPriceDO;

import java.util.ArrayList;
import java.util.List;

public  class CfgWechatVO implements Parcelable{

  public double   wechatPrice;
    public String   wechat;    //加微信账号
    public List<StarPriceDO>   wechatPriceList;

    public CfgWechatVO(){
    }
    /**
     * Copies the double and the string directly. The list becomes a new ArrayList of fresh
     * StarPriceDO copies, so three source entries give three new objects and dest shares no list
     * with src. Neither argument may be null.
     */
    public static void cloneObj(CfgWechatVO src, CfgWechatVO dest){
            dest.wechatPrice = src.wechatPrice;
            dest.wechat = src.wechat;
        if(src.wechatPriceList == null){
            dest.wechatPriceList = null;
        }else{
            dest.wechatPriceList = new ArrayList<StarPriceDO>();
            for(int i = 0; i < src.wechatPriceList.size(); i++){
                StarPriceDO item = new StarPriceDO();
                StarPriceDO.cloneObj(src.wechatPriceList.get(i), item);
                dest.wechatPriceList.add(item);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
            dest.writeDouble(this.wechatPrice);
            dest.writeString(this.wechat);
            dest.writeTypedList(this.wechatPriceList);
    }


    public CfgWechatVO(Parcel in ){

            this.wechatPrice = in.readDouble();
            this.wechat = in.readString();
            // The field is still null while the constructor runs, so a new list is always made
            // here and then filled by readTypedList.
            if(wechatPriceList == null){
            wechatPriceList = new ArrayList<StarPriceDO>();
        }
            in.readTypedList(wechatPriceList, StarPriceDO.CREATOR);
    }

    public static final Creator<CfgWechatVO> CREATOR = new Creator<CfgWechatVO>() {
        @Override
        public CfgWechatVO createFromParcel(Parcel source) {
            return new CfgWechatVO(source);
        }

        @Override
        public CfgWechatVO[] newArray(int size) {
            return new CfgWechatVO[size];
        }
    };
}
