/*
 * Holds a task's status, name and reward, and passes them through an Android Parcel as int,
 * string, string, with the constructor reading in that same order.
 */
package com.evvovia.buscommon.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TaskDto implements Parcelable {

	/** 1 done, else not yet. */
	public int status;
	public String name;
	/** The reward as the task names it. */
	public String reward;

	public TaskDto() {
	}

	/**
	 * Copies all three fields. The strings are shared by reference, and neither argument may be
	 * null.
	 */
	public static void cloneObj(TaskDto from, TaskDto to) {
		to.status = from.status;
		to.name = from.name;
		to.reward = from.reward;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(status);
		dest.writeString(name);
		dest.writeString(reward);
	}

	/**
	 * Must mirror writeToParcel; reading a string where the int sits would misread all that
	 * follows.
	 */
	public TaskDto(Parcel in) {
		status = in.readInt();
		name = in.readString();
		reward = in.readString();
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
