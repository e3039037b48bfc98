/*
 * Defines a Parcelable model for a user's home page: a nested ApiUserInfo plus follow state, voice
 * intro, icon, distance, chat flag, star grade and expiry time. cloneObj copies it into an
 * existing instance, and writeToParcel and the Parcel constructor move the same nine fields in the
 * same order.
 */
package com.evvovia.buspersonalcenter.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

import com.evvovia.buscommon.model.ApiUserInfo;

public class UserInfoHomeVO implements Parcelable {

    /**
     * 用户信息
     */
    public ApiUserInfo userInfo;
    /**
     * 关注状态：0-未关注；1-关注
     */
    public int isAttentionUser;
    /**
     * 个人简介语音
     */
    public String oooVoice;
    /**
     * svip用户标识信息
     */
    public String svipIcon;
    /**
     * 距离
     */
    public double distance;
    /**
     * 我和他是否有聊天消息：0-否；1-是
     */
    public int showStatus;
    /**
     * 语音时长
     */
    public long oooVoiceTime;
    /**
     * 星级：1-7
     */
    public int starGrade;
    /**
     * 贵族身份过期时间
     */
    public long nobleExpireDay;

    public UserInfoHomeVO() {
    }

    /** 
     * 克隆UserInfoHomeVO对象
     * @param sour 源UserInfoHomeVO对象
     * @param   dest 新复制出来的UserInfoHomeVO对象
     */ 
    public static void cloneObj(UserInfoHomeVO sour, UserInfoHomeVO dest) {
        if(sour.userInfo == null) {
            dest.userInfo = null;
        }else {
            if (dest.userInfo == null) {
                dest.userInfo = new ApiUserInfo();
            }
            ApiUserInfo.cloneObj(sour.userInfo,dest.userInfo);
        }
        dest.isAttentionUser = sour.isAttentionUser;
        dest.oooVoice = sour.oooVoice;
        dest.svipIcon = sour.svipIcon;
        dest.distance = sour.distance;
        dest.showStatus = sour.showStatus;
        dest.oooVoiceTime = sour.oooVoiceTime;
        dest.starGrade = sour.starGrade;
        dest.nobleExpireDay = sour.nobleExpireDay;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(userInfo, flags);
        dest.writeInt(isAttentionUser);
        dest.writeString(oooVoice);
        dest.writeString(svipIcon);
        dest.writeDouble(distance);
        dest.writeInt(showStatus);
        dest.writeLong(oooVoiceTime);
        dest.writeInt(starGrade);
        dest.writeLong(nobleExpireDay);
    }

    public UserInfoHomeVO(Parcel in) {
        userInfo = in.readParcelable(ApiUserInfo.class.getClassLoader());
        isAttentionUser = in.readInt();
        oooVoice = in.readString();
        svipIcon = in.readString();
        distance = in.readDouble();
        showStatus = in.readInt();
        oooVoiceTime = in.readLong();
        starGrade = in.readInt();
        nobleExpireDay = in.readLong();
    }

    /**
     * Android uses this static field to rebuild instances and arrays when unparcelling.
     */
    public static final Creator<UserInfoHomeVO> CREATOR = new Creator<UserInfoHomeVO>() {
        @Override
        public UserInfoHomeVO createFromParcel(Parcel in) {
            return new UserInfoHomeVO(in);
        }

        @Override
        public UserInfoHomeVO[] newArray(int size) {
            return new UserInfoHomeVO[size];
        }
    };
}
