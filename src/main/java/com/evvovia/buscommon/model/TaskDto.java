package com.evvovia.buscommon.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TaskDto implements Parcelable {

	public int status;

	public TaskDto() {
	}

	public static void cloneObj(TaskDto from, TaskDto to) {
		to.status = from.status;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(status);
	}

	public TaskDto(Parcel in) {
		status = in.readInt();
	}

	public static final Parcelable.Creator<TaskDto> CREATOR = new Parcelable.Creator<TaskDto>() {

		@Override
		public TaskDto createFromParcel(Parcel source) {
			return new TaskDto(source);
		}

		@Override
		public TaskDto[] newArray(int size) {
			return new TaskDto[size];
		}

	};

}
