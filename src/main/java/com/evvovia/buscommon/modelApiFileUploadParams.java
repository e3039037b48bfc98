package com.evvovia.buscommon;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable that holds only the int scene, so the parcel carries exactly one int.
 */
public class modelApiFileUploadParams implements Parcelable {

	public int scene;

	public modelApiFileUploadParams()
	{
	}

	/**
	 * Copies scene; with a single primitive field this is a complete copy.
	 */
	public static void cloneObj(modelApiFileUploadParams from, modelApiFileUploadParams to){
	    to.scene = from.scene;
	}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.scene);
    }

    /**
     * Reads the one int written by writeToParcel. Any added field needs the same order in both
     * places.
     */
    public modelApiFileUploadParams(Parcel in) {
        this.scene = in.readInt();
    }

    public static final Creator<modelApiFileUploadParams> CREATOR = new Creator<modelApiFileUploadParams>() {
        @Override
        public modelApiFileUploadParams createFromParcel(Parcel source) {
            return new modelApiFileUploadParams(source);
        }

        @Override
        public modelApiFileUploadParams[] newArray(int size) {
            return new modelApiFileUploadParams[size];
        }
    };
}
