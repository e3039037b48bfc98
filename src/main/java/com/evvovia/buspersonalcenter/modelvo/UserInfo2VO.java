/*
 * Defines a Parcelable model that bundles a user's ApiUserInfo profile with three lists:
 * interests, gift wall entries and medals. cloneObj builds a deep copy by giving the target a
 * fresh ApiUserInfo and fresh list elements, each filled by that element type's own cloneObj.
 * writeToParcel writes the profile and then the three lists in a fixed order, and the Parcel
 * constructor reads them back in that same order.
 */
package com.evvovia.buspersonalcenter.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

import com.evvovia.buscommon.model.ApiUserInfo;
import com.evvovia.buscommon.model.GiftWallDto;
import com.evvovia.buspersonalcenter.model.UserInterestTabVO;
import com.evvovia.libuser.model.AppMedal;

import java.util.ArrayList;
import java.util.List;

public class UserInfo2VO implements Parcelable {

    /**
     * 用户资料
     */
    public ApiUserInfo userInfo;
    /**
     * 兴趣爱好
     */
    public List<UserInterestTabVO> myInterestList;
    /**
     * 礼物墙栏，根据目标id来展示用户的礼物墙
     */
    public List<GiftWallDto> giftWall;
    /**
     * 勋章墙
     */
    public List<AppMedal> medalWall;

    public UserInfo2VO() {
    }

    /** 
     * 克隆UserInfo2VO对象
     * @param sour 源UserInfo2VO对象
     * @param   dest 新复制出来的UserInfo2VO对象
     */ 
    public static void cloneObj(UserInfo2VO sour, UserInfo2VO dest) {
        if(sour.userInfo == null) {
            dest.userInfo = null;
        }else {
            dest.userInfo = new ApiUserInfo();
            ApiUserInfo.cloneObj(sour.userInfo,dest.userInfo);
        }
        if(sour.myInterestList == null) {
            dest.myInterestList = null;
        }else {
            dest.myInterestList = new ArrayList<UserInterestTabVO>();
            // Each list follows the same rule: a null source list gives a null copy, and otherwise
            // every element is cloned into a new object before being appended.
            for(int i = 0; i < sour.myInterestList.size(); ++i) {
                UserInterestTabVO interest = new UserInterestTabVO();
                UserInterestTabVO.cloneObj(sour.myInterestList.get(i),interest);
                dest.myInterestList.add(interest);
            }
        }
        if(sour.giftWall == null) {
            dest.giftWall = null;
        }else {
            dest.giftWall = new ArrayList<GiftWallDto>();
            for(int i = 0; i < sour.giftWall.size(); ++i) {
                GiftWallDto gift = new GiftWallDto();
                GiftWallDto.cloneObj(sour.giftWall.get(i),gift);
                dest.giftWall.add(gift);
            }
        }
        if(sour.medalWall == null) {
            dest.medalWall = null;
        }else {
            dest.medalWall = new ArrayList<AppMedal>();
            for(int i = 0; i < sour.medalWall.size(); ++i) {
                AppMedal medal = new AppMedal();
                AppMedal.cloneObj(sour.medalWall.get(i),medal);
                dest.medalWall.add(medal);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the object's class along with its data and accepts null. That is
        // why the reading side must pass a class loader that can find ApiUserInfo.
        dest.writeParcelable(userInfo, flags);
        // The three lists are written in this order, and the constructor must read them in the
        // same order.
        dest.writeTypedList(myInterestList);
        dest.writeTypedList(giftWall);
        dest.writeTypedList(medalWall);
    }

    public UserInfo2VO(Parcel in) {
        userInfo = in.readParcelable(ApiUserInfo.class.getClassLoader());
        // Each list is created before readTypedList fills it, so a list that was null when written
        // comes back empty, not null.
        if(myInterestList== null){
            myInterestList= new ArrayList<>();
        }
        in.readTypedList(myInterestList, UserInterestTabVO.CREATOR);
        if(giftWall== null){
            giftWall= new ArrayList<>();
        }
        in.readTypedList(giftWall, GiftWallDto.CREATOR);
        if(medalWall== null){
            medalWall= new ArrayList<>();
        }
        in.readTypedList(medalWall, AppMedal.CREATOR);
    }

    /**
     * Android uses this static field to rebuild instances and arrays when unparcelling.
     */
    public static final Creator<UserInfo2VO> CREATOR = new Creator<UserInfo2VO>() {
        @Override
        public UserInfo2VO createFromParcel(Parcel in) {
            return new UserInfo2VO(in);
        }

        @Override
        public UserInfo2VO[] newArray(int size) {
            return new UserInfo2VO[size];
        }
    };
}
