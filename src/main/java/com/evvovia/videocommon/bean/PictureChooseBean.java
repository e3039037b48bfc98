/*
 * Holds one picked picture's file path and index and makes it Parcelable, so a list of them can
 * travel in an Intent; PictureChooser reads such a list from the extra pictureList and uses only
 * the path.
 */
package com.evvovia.videocommon.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PictureChooseBean implements Parcelable {

    public String path;
    public int index;

    public PictureChooseBean() {

    }


    public int getIndex() {
        return index;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeInt(index);
    }

    /**
     * The platform calls this to rebuild single instances and arrays when unparcelling.
     */
    public static final Creator<PictureChooseBean> CREATOR = new Creator<PictureChooseBean>() {
        @Override
        public PictureChooseBean createFromParcel(Parcel in) {
            return new PictureChooseBean(in);
        }

        @Override
        public PictureChooseBean[] newArray(int size) {
            return new PictureChooseBean[size];
        }
    };

    public String getPath() {
        return path;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Reads path then index, the same order writeToParcel writes them; changing one side without
     * the other swaps or corrupts the fields.
     */
    public PictureChooseBean(Parcel in) {
        path = in.readString();
        index = in.readInt();
    }
}
