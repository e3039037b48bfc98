/*
 * Parcelable holder for an approval status, an approval remark and three view strings, so it can
 * be passed between Android components. writeToParcel and the Parcel constructor handle the five
 * fields in one fixed order. CREATOR lets Parcel rebuild single instances and arrays.
 */
package com.evvovia.busseek.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AppSeekConsultantVO implements Parcelable {

	public String approvalRemark;
	public int approvalStatus;
	public String backView;
	public String frontView;
	public String handsetView;

	public AppSeekConsultantVO() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(approvalRemark);
		dest.writeInt(approvalStatus);
		dest.writeString(backView);
		dest.writeString(frontView);
		dest.writeString(handsetView);
	}

	/**
	 * Reads must follow writeToParcel's order exactly, because a Parcel stores values by position
	 * with no field names.
	 */
	public AppSeekConsultantVO(Parcel in) {
		approvalRemark = in.readString();
		approvalStatus = in.readInt();
		backView = in.readString();
		frontView = in.readString();
		handsetView = in.readString();
	}

	public static final Parcelable.Creator<AppSeekConsultantVO> CREATOR = new Parcelable.Creator<AppSeekConsultantVO>() {

		@Override
		public AppSeekConsultantVO createFromParcel(Parcel source) {
			return new AppSeekConsultantVO(source);
		}

		@Override
		public AppSeekConsultantVO[] newArray(int size) {
			return new AppSeekConsultantVO[size];
		}

	};

}
