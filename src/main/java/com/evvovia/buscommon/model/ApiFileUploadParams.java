/*
 * Holds one int, scene, and makes it Parcelable so it can travel in Android Intents or Bundles.
 * cloneObj copies it into an existing object, and writeToParcel and the Parcel constructor move it
 * as a single int.
 */
package com.evvovia.buscommon.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ApiFileUploadParams implements Parcelable {

	public int scene;

	public ApiFileUploadParams()
	{
	}

	public static void cloneObj(ApiFileUploadParams from, ApiFileUploadParams to){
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
     * Reads the single int that writeToParcel wrote; if a field is added, it must be written and
     * read in the same order.
     */
    public ApiFileUploadParams(Parcel in) {
        this.scene = in.readInt();
    }

    /**
     * The Android framework looks up this static field by name to rebuild instances and typed
     * arrays from a Parcel.
     */
    public static final Creator<ApiFileUploadParams> CREATOR = new Creator<ApiFileUploadParams>() {
        @Override
        public ApiFileUploadParams createFromParcel(Parcel source) {
            return new ApiFileUploadParams(source);
        }

        @Override
        public ApiFileUploadParams[] newArray(int size) {
            return new ApiFileUploadParams[size];
        }
    };
}
