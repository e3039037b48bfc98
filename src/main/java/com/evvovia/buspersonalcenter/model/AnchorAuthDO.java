/*
 * Holds one entry of the anchor authentication display list: its required flag, shown flag,
 * identification and name. cloneObj copies the four fields into an existing instance.
 * writeToParcel and the Parcel constructor move the same fields through an Android Parcel in the
 * same order.
 */
package com.evvovia.buspersonalcenter.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AnchorAuthDO implements Parcelable {
    /*
    1必填 0不填
    */
    public int isRequired;
    public String identification;
    public String name;
    public int isShow; // 0: 不显示

    public AnchorAuthDO() {
    }

    public static void cloneObj(AnchorAuthDO in, AnchorAuthDO out)
    {
        out.isRequired = in.isRequired;
        out.identification = in.identification;
        out.name = in.name;
        out.isShow = in.isShow;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.isRequired);
        dest.writeString(this.identification);
        dest.writeString(this.name);
        dest.writeInt(this.isShow);
    }

    public static final Creator<AnchorAuthDO> CREATOR = new Creator<AnchorAuthDO>() {
        @Override
        public AnchorAuthDO createFromParcel(Parcel source) {
            return new AnchorAuthDO(source);
        }

        @Override
        public AnchorAuthDO[] newArray(int size) {
            return new AnchorAuthDO[size];
        }
    };

    public AnchorAuthDO(Parcel in) {
        this.isRequired = in.readInt();
        this.identification = in.readString();
        this.name = in.readString();
        this.isShow = in.readInt();
    }
}
