/*
 * Parcelable pair of a uid and an audio level, built empty, from both values, or from a parcel.
 */
package com.evvovia.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class VoiceVolumeBean implements Parcelable {

    //音量表示
    public int audioLevel;
    public long uid;

    public VoiceVolumeBean() {
    }

    /**
     * Takes uid first and then audioLevel, the reverse of the order in which the fields are
     * declared.
     */
    public VoiceVolumeBean(long uid,int audioLevel) {
        this.uid = uid;
        this.audioLevel = audioLevel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes uid before audioLevel, and the Parcel constructor reads them back in this same
        // order.
        dest.writeLong(this.uid);
        dest.writeInt(this.audioLevel);
    }

    protected VoiceVolumeBean(Parcel in) {
        this.uid = in.readLong();
        this.audioLevel = in.readInt();
    }

    public static final Creator<VoiceVolumeBean> CREATOR = new Creator<VoiceVolumeBean>() {
        @Override
        public VoiceVolumeBean createFromParcel(Parcel source) {
            return new VoiceVolumeBean(source);
        }

        @Override
        public VoiceVolumeBean[] newArray(int size) {
            return new VoiceVolumeBean[size];
        }
    };
}
