/*
 * Parcelable holder for one skill entry: a list of AppSkillTagVO tags, four strings, two long ids
 * and a double price. writeToParcel and the Parcel constructor move the eight fields in the same
 * order. The tag list is nested through AppSkillTagVO.CREATOR.
 */
package com.evvovia.busseek.modelvo;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;

public class AppUserSkillVO implements Parcelable {

	public List<AppSkillTagVO> appSkillTagVOList;
	public String featuredPicture;
	public String skillImage;
	public String skillName;
	public String skillTextDescription;
	public long skillTypeId;
	public double unitPrice;
	public long userId;

	public AppUserSkillVO() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The list is written first as a typed list; writeTypedList records a null list as -1.
		dest.writeTypedList(appSkillTagVOList);
		dest.writeString(featuredPicture);
		dest.writeString(skillImage);
		dest.writeString(skillName);
		dest.writeString(skillTextDescription);
		dest.writeLong(skillTypeId);
		dest.writeDouble(unitPrice);
		dest.writeLong(userId);
	}

	public AppUserSkillVO(Parcel in) {
		// createTypedArrayList returns null when it reads that -1, so a null list stays null;
		// reordering any read below would misalign every later field.
		appSkillTagVOList = in.createTypedArrayList(AppSkillTagVO.CREATOR);
		featuredPicture = in.readString();
		skillImage = in.readString();
		skillName = in.readString();
		skillTextDescription = in.readString();
		skillTypeId = in.readLong();
		unitPrice = in.readDouble();
		userId = in.readLong();
	}

	public static final Parcelable.Creator<AppUserSkillVO> CREATOR = new Parcelable.Creator<AppUserSkillVO>() {

		@Override
		public AppUserSkillVO createFromParcel(Parcel source) {
			return new AppUserSkillVO(source);
		}

		@Override
		public AppUserSkillVO[] newArray(int size) {
			return new AppUserSkillVO[size];
		}

	};

}
