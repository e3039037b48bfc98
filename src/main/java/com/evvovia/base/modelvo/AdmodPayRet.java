/*
 * Holds the fields of a payment result and moves them across Android parcels. writeToParcel writes
 * the eight strings in a fixed order, and the Parcel constructor reads them back in that same
 * order. CREATOR builds instances from a parcel through that constructor, and cloneObj copies each
 * field from one instance onto another.
 */
package com.evvovia.base.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 支付返回数据
 */
public class AdmodPayRet implements Parcelable {

	public String	scanUrl;
	public String	orderId;
	public String	appid;
	public String	iosPayId;
	public String	WXPayInfo;
	public String	aliPayInfo;
	public String	originalId;
	public String	url;

	public static void cloneObj(AdmodPayRet src, AdmodPayRet dst) {
		dst.scanUrl = src.scanUrl;
		dst.orderId = src.orderId;
		dst.appid = src.appid;
		dst.iosPayId = src.iosPayId;
		dst.WXPayInfo = src.WXPayInfo;
		dst.aliPayInfo = src.aliPayInfo;
		dst.originalId = src.originalId;
		dst.url = src.url;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order must match the read order in the Parcel constructor. Adding or
		// reordering a field means changing both, or values land in the wrong fields.
		dest.writeString(this.scanUrl);
		dest.writeString(this.orderId);
		dest.writeString(this.appid);
		dest.writeString(this.iosPayId);
		dest.writeString(this.WXPayInfo);
		dest.writeString(this.aliPayInfo);
		dest.writeString(this.originalId);
		dest.writeString(this.url);
	}

	public AdmodPayRet() {
	}

	public AdmodPayRet(Parcel in) {
		this.scanUrl = in.readString();
		this.orderId = in.readString();
		this.appid = in.readString();
		this.iosPayId = in.readString();
		this.WXPayInfo = in.readString();
		this.aliPayInfo = in.readString();
		this.originalId = in.readString();
		this.url = in.readString();
	}

	public static final Creator<AdmodPayRet> CREATOR = new Creator<AdmodPayRet>() {
		@Override
		public AdmodPayRet createFromParcel(Parcel source) {
			return new AdmodPayRet(source);
		}

		@Override
		public AdmodPayRet[] newArray(int size) {
			return new AdmodPayRet[size];
		}
	};
}
