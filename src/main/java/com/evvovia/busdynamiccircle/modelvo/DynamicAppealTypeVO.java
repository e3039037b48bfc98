/*
 * Holds one appeal type (id, name, enable flag) so Android can pass it between components through
 * a Parcel, with a static helper to copy its fields into an existing instance.
 */
package com.evvovia.busdynamiccircle.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 动态申诉类型
 */
public class DynamicAppealTypeVO implements Parcelable {
	
	/** 申诉类型ID */
	public 		long    		id;
	/** 申诉类型名称 */
	public 		String   		appealTypeName;
	/** 是否启用 */
	public 		int     		isEnable;
	
	
	
	public DynamicAppealTypeVO() {
		super();
	}
	
	/**
	 * Copies field by field into cloneObj; the name string reference is shared, not duplicated.
	 */
	public static void cloneObj(DynamicAppealTypeVO source,DynamicAppealTypeVO cloneObj) {
		cloneObj.id = source.id;
		cloneObj.appealTypeName = source.appealTypeName;
		cloneObj.isEnable = source.isEnable;
	}
	

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes long, string, int in that order; the Parcel constructor reads them back in the same
	 * order, so both must change together.
	 */
	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeLong(id);
		parcel.writeString(appealTypeName);
		parcel.writeInt(isEnable);
	}
	public DynamicAppealTypeVO(Parcel parcel) {
		this.id = parcel.readLong();
		this.appealTypeName = parcel.readString();
		this.isEnable = parcel.readInt();
	}
	
	public static final Parcelable.Creator<DynamicAppealTypeVO> CREATOR = new Creator<DynamicAppealTypeVO>() {
		@Override
		public DynamicAppealTypeVO createFromParcel(Parcel source) {
			return new DynamicAppealTypeVO(source);
		}

		@Override
		public DynamicAppealTypeVO[] newArray(int size) {
			return new DynamicAppealTypeVO[size];
		}
	};
	
}
