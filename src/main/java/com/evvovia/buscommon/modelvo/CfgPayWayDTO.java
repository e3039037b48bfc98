/*
 * Holds six values: a page type, a payment device, an app id, a name, a payment channel and an id.
 * It is Parcelable, so it can be written to and rebuilt from an Android Parcel. writeToParcel and
 * the Parcel constructor handle the fields in the same order. CREATOR gives the framework that
 * constructor, and cloneObj copies every field into an existing instance.
 */
package com.evvovia.buscommon.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

public class CfgPayWayDTO implements Parcelable {
	public int pageType;

	/**  支付设备 */
	public String payEquipment;

	/**  app应用ID */
	public String appId;

	/**  支付名称 */
	public String name;

	/**  支付方式 */
	public int payChannel;

	/**  ID */
	public long id;



	public CfgPayWayDTO () {}

	public static void cloneObj(CfgPayWayDTO src, CfgPayWayDTO dst) {
		dst.pageType = src.pageType;
		dst.payEquipment = src.payEquipment;
		dst.appId = src.appId;
		dst.name = src.name;
		dst.payChannel = src.payChannel;
		dst.id = src.id;
	}

	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The order int, String, String, String, int, long must match the reads in the Parcel
		// constructor exactly.
		dest.writeInt(pageType);
		dest.writeString(payEquipment);
		dest.writeString(appId);
		dest.writeString(name);
		dest.writeInt(payChannel);
		dest.writeLong(id);
	}

	public static final Creator<CfgPayWayDTO>
    	CREATOR
		= 
		new Creator<CfgPayWayDTO>() {
        	public CfgPayWayDTO createFromParcel(Parcel source) {
            	return new CfgPayWayDTO(source);
        	}
 	
        	public CfgPayWayDTO[] newArray(int size) {
            	return new CfgPayWayDTO[size];
        	}
    	};

	public CfgPayWayDTO(Parcel source) {
		this.pageType = source.readInt();
		this.payEquipment = source.readString();
		this.appId = source.readString();
		this.name = source.readString();
		this.payChannel = source.readInt();
		this.id = source.readLong();
	}
	
}
