/*
 * Holds a single string field and makes it Parcelable. writeToParcel writes the field, the Parcel
 * constructor reads it back, CREATOR exposes that constructor, and cloneObj copies it into an
 * existing instance.
 */
package com.evvovia.buscommon.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

public class MyInfoDynamicCircle implements Parcelable {
	/**  动态封面Url */
	public String dynamicThumb;



	public MyInfoDynamicCircle () {}

	public static void cloneObj(MyInfoDynamicCircle src, MyInfoDynamicCircle dst) {
		dst.dynamicThumb = src.dynamicThumb;
	}

	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// A null value survives the round trip, because readString returns null for a written
		// null.
		dest.writeString(dynamicThumb);
	}

	public static final Creator<MyInfoDynamicCircle>
    	CREATOR
		= 
		new Creator<MyInfoDynamicCircle>() {
        	public MyInfoDynamicCircle createFromParcel(Parcel source) {
            	return new MyInfoDynamicCircle(source);
        	}
 	
        	public MyInfoDynamicCircle[] newArray(int size) {
            	return new MyInfoDynamicCircle[size];
        	}
    	};

	public MyInfoDynamicCircle(Parcel source) {
		this.dynamicThumb = source.readString();
	}
	
}
