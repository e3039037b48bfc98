/*
 * Post record with a title, an excerpt and two int flags, made Parcelable so it can be written to
 * and rebuilt from a Parcel. writeToParcel and the Parcel constructor must visit the fields in the
 * same order: int, string, string, int. A field added to one must go at the same position in the
 * other, or every later value is read into the wrong field.
 */
package com.evvovia.libuser.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AppPosts implements Parcelable {

	public int isUseLicense;
	public String postExcerpt;
	public String postTitle;
	public int status;

	public AppPosts() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(isUseLicense);
		dest.writeString(postExcerpt);
		dest.writeString(postTitle);
		dest.writeInt(status);
	}

	public AppPosts(Parcel in) {
		isUseLicense = in.readInt();
		postExcerpt = in.readString();
		postTitle = in.readString();
		status = in.readInt();
	}

	public static final Parcelable.Creator<AppPosts> CREATOR = new Parcelable.Creator<AppPosts>() {

		@Override
		public AppPosts createFromParcel(Parcel source) {
			return new AppPosts(source);
		}

		@Override
		public AppPosts[] newArray(int size) {
			return new AppPosts[size];
		}

	};

}
