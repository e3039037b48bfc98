/*
 * Holds four level-progress ints, the current and next level plus two empirical counts for the
 * next level, and supports copying field by field and Parcel transport.
 */
package com.evvovia.buscommon.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

public class ApiGradeReWarRe implements Parcelable {

	public int currLevel;
	public int nextLevel;
	public int nextLevelEmpirical;
	public int nextLevelTotalEmpirical;

	public ApiGradeReWarRe() {
	}

	/**
	 * Overwrites all four ints on to with those of from, and both references must be non-null.
	 */
	public static void cloneObj(ApiGradeReWarRe from, ApiGradeReWarRe to) {
		to.currLevel = from.currLevel;
		to.nextLevel = from.nextLevel;
		to.nextLevelEmpirical = from.nextLevelEmpirical;
		to.nextLevelTotalEmpirical = from.nextLevelTotalEmpirical;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(currLevel);
		dest.writeInt(nextLevel);
		dest.writeInt(nextLevelEmpirical);
		dest.writeInt(nextLevelTotalEmpirical);
	}

	/**
	 * The read order must match writeToParcel exactly, because swapping two readInt calls would
	 * silently exchange, say, currLevel and nextLevel.
	 */
	public ApiGradeReWarRe(Parcel in) {
		currLevel = in.readInt();
		nextLevel = in.readInt();
		nextLevelEmpirical = in.readInt();
		nextLevelTotalEmpirical = in.readInt();
	}

	public static final Parcelable.Creator<ApiGradeReWarRe> CREATOR = new Parcelable.Creator<ApiGradeReWarRe>() {

		@Override
		public ApiGradeReWarRe createFromParcel(Parcel source) {
			return new ApiGradeReWarRe(source);
		}

		@Override
		public ApiGradeReWarRe[] newArray(int size) {
			return new ApiGradeReWarRe[size];
		}

	};

}
