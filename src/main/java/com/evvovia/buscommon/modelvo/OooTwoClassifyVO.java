/*
 * Holds a record with two Dates, a type name, an id, an enable flag and a parent classification
 * id, and makes it Parcelable. Dates travel as epoch-millisecond longs: writeToParcel turns each
 * Date into getTime(), and the Parcel constructor rebuilds it with new Date(long).
 */
package com.evvovia.buscommon.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class OooTwoClassifyVO implements Parcelable {
	/**  修改时间 */
	public Date upTime;

	/**  创建时间 */
	public Date addTime;

	/**  类型名称 */
	public String oooTowTypeName;

	/**  id */
	public long id;

	/**  是否启用 */
	public int isEnable;

	/**  一级分类id */
	public long oneClassifyId;



	public OooTwoClassifyVO () {}

	/**
	 * The Date fields are copied by reference, so changing one Date afterwards changes it in both
	 * objects.
	 */
	public static void cloneObj(OooTwoClassifyVO src, OooTwoClassifyVO dst) {
		dst.upTime = src.upTime;
		dst.addTime = src.addTime;
		dst.oooTowTypeName = src.oooTowTypeName;
		dst.id = src.id;
		dst.isEnable = src.isEnable;
		dst.oneClassifyId = src.oneClassifyId;
	}

	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// A null Date is written as 0, so after a round trip it comes back as new Date(0), not
		// null.
		dest.writeLong(upTime == null ? 0 : upTime.getTime());
		dest.writeLong(addTime == null ? 0 : addTime.getTime());
		dest.writeString(oooTowTypeName);
		dest.writeLong(id);
		dest.writeInt(isEnable);
		dest.writeLong(oneClassifyId);
	}

	public static final Creator<OooTwoClassifyVO>
    	CREATOR
		= 
		new Creator<OooTwoClassifyVO>() {
        	public OooTwoClassifyVO createFromParcel(Parcel source) {
            	return new OooTwoClassifyVO(source);
        	}
 	
        	public OooTwoClassifyVO[] newArray(int size) {
            	return new OooTwoClassifyVO[size];
        	}
    	};

	public OooTwoClassifyVO(Parcel source) {
		this.upTime = new Date(source.readLong());
		this.addTime = new Date(source.readLong());
		this.oooTowTypeName = source.readString();
		this.id = source.readLong();
		this.isEnable = source.readInt();
		this.oneClassifyId = source.readLong();
	}
	
}
