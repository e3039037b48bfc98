/*
 * Parcelable channel entry made of an id, an isChecked int, a title and a nested OooTwoClassifyVO
 * list, plus a static helper that copies fields.
 */
package com.evvovia.libuser.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.evvovia.buscommon.modelvo.OooTwoClassifyVO;
import java.util.ArrayList;
import java.util.List;

public class AppLiveChannel implements Parcelable {

	public long id;
	public int isChecked;
	public List<OooTwoClassifyVO> oooTwoClassifyVOList;
	public String title;

	public AppLiveChannel() {
	}

	/**
	 * Copies the list reference and not its elements: from and to then share one list, so adding
	 * to either one's list changes both.
	 */
	public static void cloneObj(AppLiveChannel from, AppLiveChannel to) {
		to.id = from.id;
		to.isChecked = from.isChecked;
		to.oooTwoClassifyVOList = from.oooTwoClassifyVOList;
		to.title = from.title;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(id);
		dest.writeInt(isChecked);
		// A null list is written as a count of -1, and createTypedArrayList turns it back into
		// null rather than an empty list, so readers must null-check.
		dest.writeTypedList(oooTwoClassifyVOList);
		dest.writeString(title);
	}

	public AppLiveChannel(Parcel in) {
		id = in.readLong();
		isChecked = in.readInt();
		oooTwoClassifyVOList = in.createTypedArrayList(OooTwoClassifyVO.CREATOR);
		title = in.readString();
	}

	public static final Parcelable.Creator<AppLiveChannel> CREATOR = new Parcelable.Creator<AppLiveChannel>() {

		@Override
		public AppLiveChannel createFromParcel(Parcel source) {
			return new AppLiveChannel(source);
		}

		@Override
		public AppLiveChannel[] newArray(int size) {
			return new AppLiveChannel[size];
		}

	};

}
