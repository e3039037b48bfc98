/*
 * Holds one user data review record: a review status, a data kind, a record id, a user id, and the
 * uploaded and previous content strings. It is Parcelable, so it can be written to and rebuilt
 * from an Android Parcel. writeToParcel and the Parcel constructor handle these six fields in the
 * same order. CREATOR hands that constructor to the framework, and cloneObj copies every field
 * into an existing instance.
 */
package com.evvovia.buscommon.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

public class AppUserDataReviewVO implements Parcelable {
	/**  审核结果 */
	public int approvalStatus;

	public int dataType;

	/**  唯一id */
	public long id;

	/**  用户id */
	public long userId;

	/**  上传用户内容 */
	public String upUserContent;

	/**  原来用户内容 */
	public String oldUserContent;



	public AppUserDataReviewVO () {}

	public static void cloneObj(AppUserDataReviewVO src, AppUserDataReviewVO dst) {
		dst.approvalStatus = src.approvalStatus;
		dst.dataType = src.dataType;
		dst.id = src.id;
		dst.userId = src.userId;
		dst.upUserContent = src.upUserContent;
		dst.oldUserContent = src.oldUserContent;
	}

	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Keep the write order (int, int, long, long, String, String) matched to the constructor's
		// reads; Parcel stores no field names, so a mismatch reads later fields from the wrong
		// offsets.
		dest.writeInt(approvalStatus);
		dest.writeInt(dataType);
		dest.writeLong(id);
		dest.writeLong(userId);
		dest.writeString(upUserContent);
		dest.writeString(oldUserContent);
	}

	public static final Creator<AppUserDataReviewVO>
    	CREATOR
		= 
		new Creator<AppUserDataReviewVO>() {
        	public AppUserDataReviewVO createFromParcel(Parcel source) {
            	return new AppUserDataReviewVO(source);
        	}
 	
        	public AppUserDataReviewVO[] newArray(int size) {
            	return new AppUserDataReviewVO[size];
        	}
    	};

	public AppUserDataReviewVO(Parcel source) {
		this.approvalStatus = source.readInt();
		this.dataType = source.readInt();
		this.id = source.readLong();
		this.userId = source.readLong();
		this.upUserContent = source.readString();
		this.oldUserContent = source.readString();
	}
	
}
