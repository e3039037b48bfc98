/*
 * Defines a Parcelable model for three on/off settings (voice, video and profile), each an int
 * flag. It can be copied with cloneObj or passed through an Android Parcel as three ints.
 */
package com.evvovia.buspersonalcenter.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

public class PhoneSettingInfoVO implements Parcelable {

    /**
     * 语音：0-关闭；1-开启
     */
    public int isVoice;
    /**
     * 视频配置：0-关闭；1-开启
     */
    public int isVideo;
    /**
     * 资料配置：0-关闭；1-开启
     */
    public int mateInfoSwitch;


    public PhoneSettingInfoVO() {
    }

    /** 
     * 克隆PhoneSettingInfoVO对象
     * @param sour 源PhoneSettingInfoVO对象
     * @param   dest 新复制出来的PhoneSettingInfoVO对象
     */ 
    public static void cloneObj(PhoneSettingInfoVO sour, PhoneSettingInfoVO dest) {
        dest.isVoice = sour.isVoice;
        dest.isVideo = sour.isVideo;
        dest.mateInfoSwitch = sour.mateInfoSwitch;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(isVoice);
        dest.writeInt(isVideo);
        dest.writeInt(mateInfoSwitch);
    }

    public PhoneSettingInfoVO(Parcel in) {
        isVoice = in.readInt();
        isVideo = in.readInt();
        mateInfoSwitch = in.readInt();
    }

    public static final Creator<PhoneSettingInfoVO> CREATOR = new Creator<PhoneSettingInfoVO>() {
        @Override
        public PhoneSettingInfoVO createFromParcel(Parcel in) {
            return new PhoneSettingInfoVO(in);
        }

        @Override
        public PhoneSettingInfoVO[] newArray(int size) {
            return new PhoneSettingInfoVO[size];
        }
    };
}
