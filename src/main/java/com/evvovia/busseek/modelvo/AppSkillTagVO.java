/*
 * Parcelable wrapper for a single skillTagName string, written and read back as one string;
 * AppUserSkillVO uses this CREATOR to rebuild its tag list from a parcel.
 */
package com.evvovia.busseek.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

public class AppSkillTagVO implements Parcelable {

	public String skillTagName;

	public AppSkillTagVO() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(skillTagName);
	}

	/**
	 * A null skillTagName survives the round trip, because Parcel strings may be null.
	 */
	public AppSkillTagVO(Parcel in) {
		skillTagName = in.readString();
	}

	public static final Parcelable.Creator<AppSkillTagVO> CREATOR = new Parcelable.Creator<AppSkillTagVO>() {

		@Override
		public AppSkillTagVO createFromParcel(Parcel source) {
			return new AppSkillTagVO(source);
		}

		@Override
		public AppSkillTagVO[] newArray(int size) {
			return new AppSkillTagVO[size];
		}

	};

}
