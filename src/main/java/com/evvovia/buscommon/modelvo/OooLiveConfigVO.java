/*
 * Holds a configuration record made of five int switches and a long id, and makes it Parcelable.
 * writeToParcel and the Parcel constructor handle the fields in one fixed order. CREATOR gives the
 * framework that constructor, and cloneObj copies every field into an existing instance.
 */
package com.evvovia.buscommon.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

public class OooLiveConfigVO implements Parcelable {
	public int isComment;

	/**  接单主播联系方式开关 */
	public int takeAnchorContact;

	/**  聊天室主播联系方式开关 */
	public int chatRoomAnchorContact;

	/**  首页开关 */
	public int homePageSwitch;

	/**  配置id */
	public long id;

	/**  首页主播联系方式开关 */
	public int homeAnchorContact;



	public OooLiveConfigVO () {}

	/**
	 * A plain field-by-field copy; src and dst must both be non-null.
	 */
	public static void cloneObj(OooLiveConfigVO src, OooLiveConfigVO dst) {
		dst.isComment = src.isComment;
		dst.takeAnchorContact = src.takeAnchorContact;
		dst.chatRoomAnchorContact = src.chatRoomAnchorContact;
		dst.homePageSwitch = src.homePageSwitch;
		dst.id = src.id;
		dst.homeAnchorContact = src.homeAnchorContact;
	}

	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(isComment);
		dest.writeInt(takeAnchorContact);
		dest.writeInt(chatRoomAnchorContact);
		dest.writeInt(homePageSwitch);
		// The long id sits between the fourth and fifth ints, and the constructor reads it at that
		// same position because Parcel keeps no field names.
		dest.writeLong(id);
		dest.writeInt(homeAnchorContact);
	}

	public static final Creator<OooLiveConfigVO>
    	CREATOR
		= 
		new Creator<OooLiveConfigVO>() {
        	public OooLiveConfigVO createFromParcel(Parcel source) {
            	return new OooLiveConfigVO(source);
        	}
 	
        	public OooLiveConfigVO[] newArray(int size) {
            	return new OooLiveConfigVO[size];
        	}
    	};

	public OooLiveConfigVO(Parcel source) {
		this.isComment = source.readInt();
		this.takeAnchorContact = source.readInt();
		this.chatRoomAnchorContact = source.readInt();
		this.homePageSwitch = source.readInt();
		this.id = source.readLong();
		this.homeAnchorContact = source.readInt();
	}
	
}
