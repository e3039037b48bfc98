/*
 * Defines a Parcelable model for a user card in a live room: a nested ApiUserInfo, follow and fan
 * counts, mute, block and room-admin flags, two relation codes, two amounts kept as strings, and a
 * gift wall list. cloneObj copies it into an existing instance, reusing dest's ApiUserInfo when
 * there is one and deep-copying the gift wall. writeToParcel and the Parcel constructor move the
 * twelve fields in one shared order, with the gift wall written as a typed list between the coin
 * string and the admin flag.
 */
package com.evvovia.buspersonalcenter.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

import com.evvovia.buscommon.model.ApiUserInfo;
import com.evvovia.buscommon.model.GiftWallDto;

import java.util.ArrayList;
import java.util.List;

public class UserInfoLiveVO implements Parcelable {

    /**
     * 用户资料
     */
    public ApiUserInfo userInfo;
    /**
     * 关注状态：0-未关注；1-关注
     */
    public int isAttentionUser;
    /**
     * 粉丝数
     */
    public int fansNum;
    /**
     * 关注数
     */
    public int followNum;
    /**
     * 是否被禁言：0-否；1-是
     */
    public int isShutUp;
    /**
     * 魅力值
     */
    public String totalIncomeVotesStr;
    /**
     * 我和他的关系：0-没关系；1-关注；2-粉丝
     */
    public int toRelation;//我和他的关系
    /**
     * 是否拉黑关系：0-未拉黑；1-拉黑
     */
    public int isPullBlack;
    /**
     * 耗费喵币
     */
    public String totalConsumeCoinStr;
    /**
     * 礼物墙栏，根据目标id来展示用户的礼物墙
     */
    public List<GiftWallDto> giftWall;
    /**
     * 是否是房管：0-非房管；1-房管
     */
    public int inAssistant;
    /**
     * 对我的关系：0-没关系；1-关注；2-粉丝
     */
    public int relation;//他对我的关系


    public UserInfoLiveVO() {
    }

    /** 
     * 克隆UserInfoLiveVO对象
     * @param sour 源UserInfoLiveVO对象
     * @param   dest 新复制出来的UserInfoLiveVO对象
     */ 
    public static void cloneObj(UserInfoLiveVO sour, UserInfoLiveVO dest) {
        if(sour.userInfo == null) {
            dest.userInfo = null;
        }else {
            if(dest.userInfo == null) {
                dest.userInfo = new ApiUserInfo();
            }
            ApiUserInfo.cloneObj(sour.userInfo,dest.userInfo);
        }
        dest.isAttentionUser = sour.isAttentionUser;
        dest.fansNum = sour.fansNum;
        dest.followNum = sour.followNum;
        dest.isShutUp = sour.isShutUp;
        dest.totalIncomeVotesStr = sour.totalIncomeVotesStr;
        dest.toRelation = sour.toRelation;
        dest.isPullBlack = sour.isPullBlack;
        dest.totalConsumeCoinStr = sour.totalConsumeCoinStr;
        // A null gift wall stays null. Otherwise each GiftWallDto is cloned into a new object, so
        // the two lists share no elements.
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
        dest.inAssistant = sour.inAssistant;
        dest.relation = sour.relation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(userInfo, flags);
        dest.writeInt(isAttentionUser);
        dest.writeInt(fansNum);
        dest.writeInt(followNum);
        dest.writeInt(isShutUp);
        dest.writeString(totalIncomeVotesStr);
        dest.writeInt(toRelation);
        dest.writeInt(isPullBlack);
        dest.writeString(totalConsumeCoinStr);
        dest.writeTypedList(giftWall);
        dest.writeInt(inAssistant);
        dest.writeInt(relation);
    }

    public UserInfoLiveVO(Parcel in) {
        userInfo = in.readParcelable(ApiUserInfo.class.getClassLoader());
        isAttentionUser = in.readInt();
        fansNum = in.readInt();
        followNum = in.readInt();
        isShutUp = in.readInt();
        totalIncomeVotesStr = in.readString();
        toRelation = in.readInt();
        isPullBlack = in.readInt();
        totalConsumeCoinStr = in.readString();
        // The list is created so that readTypedList has something to fill. A gift wall that was
        // null when written is restored as an empty list.
        if(giftWall== null){
            giftWall= new ArrayList<>();
        }
        in.readTypedList(giftWall, GiftWallDto.CREATOR);
        inAssistant = in.readInt();
        relation = in.readInt();
    }

    /**
     * Android uses this static field to rebuild instances and arrays when unparcelling.
     */
    public static final Creator<UserInfoLiveVO> CREATOR = new Creator<UserInfoLiveVO>() {
        @Override
        public UserInfoLiveVO createFromParcel(Parcel in) {
            return new UserInfoLiveVO(in);
        }

        @Override
        public UserInfoLiveVO[] newArray(int size) {
            return new UserInfoLiveVO[size];
        }
    };
}
