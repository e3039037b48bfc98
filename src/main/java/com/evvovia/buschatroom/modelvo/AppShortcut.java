/*
 * Holds one shortcut entry, made of an ID, a user ID and a text, and parcels it for Android.
 * writeToParcel writes long, long, String, and the Parcel constructor reads them back in that
 * order.
 */
package com.evvovia.buschatroom.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * app捷径表
 */
public class AppShortcut implements Parcelable {
	
	/**
	 * 编号
	 */
	public long id;
	
	/**
	 * 用户ID
	 */
	public long userid;
	
	/**
	 * 捷径说明
	 */
	public String content;
	
	public AppShortcut(){
	}
	
	/**
	 * Copies all three fields, after which dest.content is the same String reference as
	 * src.content.
	 */
	public static void cloneObj(AppShortcut src, AppShortcut dest) {
	dest.id = src.id;
	dest.userid = src.userid;
	dest.content = src.content;
	}
	
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeLong(id);
		parcel.writeLong(userid);
		parcel.writeString(content);
	}
	
	public AppShortcut(Parcel in) {
		id = in.readLong();
		userid = in.readLong();
		content = in.readString();
	}
	
	public static final Creator<AppShortcut> CREATOR = new Creator<AppShortcut>() {
		@Override
		public AppShortcut createFromParcel(Parcel in) {
			return new AppShortcut(in);
		}
		
		@Override
		public AppShortcut[] newArray(int size) {
			return new AppShortcut[size];
		}
	};
}
