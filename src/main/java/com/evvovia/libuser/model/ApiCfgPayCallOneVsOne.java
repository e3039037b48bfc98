/*
 * Settings record keyed by userId, holding video and voice coin amounts as doubles plus poster,
 * video and image strings. It is Parcelable, so writeToParcel and the Parcel constructor must
 * visit the six fields in the same order: string, long, string, double, string, double. Reordering
 * either side alone makes each value after the change land in the wrong field.
 */
package com.evvovia.libuser.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ApiCfgPayCallOneVsOne implements Parcelable {

	public String poster;
	public long userId;
	public String video;
	public double videoCoin;
	public String videoImg;
	public double voiceCoin;

	public ApiCfgPayCallOneVsOne() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(poster);
		dest.writeLong(userId);
		dest.writeString(video);
		dest.writeDouble(videoCoin);
		dest.writeString(videoImg);
		dest.writeDouble(voiceCoin);
	}

	public ApiCfgPayCallOneVsOne(Parcel in) {
		poster = in.readString();
		userId = in.readLong();
		video = in.readString();
		videoCoin = in.readDouble();
		videoImg = in.readString();
		voiceCoin = in.readDouble();
	}

	public static final Parcelable.Creator<ApiCfgPayCallOneVsOne> CREATOR = new Parcelable.Creator<ApiCfgPayCallOneVsOne>() {

		@Override
		public ApiCfgPayCallOneVsOne createFromParcel(Parcel source) {
			return new ApiCfgPayCallOneVsOne(source);
		}

		@Override
		public ApiCfgPayCallOneVsOne[] newArray(int size) {
			return new ApiCfgPayCallOneVsOne[size];
		}

	};

}
