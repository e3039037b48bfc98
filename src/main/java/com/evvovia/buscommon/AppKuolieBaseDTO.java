/*
 * Carries one record with two long ids, text fields, an int status, a view count and an update
 * time, and lets Android pass it between components as a Parcel. writeToParcel and the Parcel
 * constructor must handle the fields in the same order, and the platform uses CREATOR to rebuild
 * instances. cloneObj copies every field from one existing object into another.
 */
package com.evvovia.buscommon;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class AppKuolieBaseDTO implements Parcelable {

	public long id;
	public long userId;
	public String title;
	public String type;
	public String secondType;
	public String icon;
	public int status;
	public int viewNum;
	public Date updatetime;
	public String timeString;

	public AppKuolieBaseDTO()
	{
	}

	/**
	 * Shallow copy: the strings and the Date are shared by reference. Because Date is mutable,
	 * calling setTime on from.updatetime afterwards also changes to.updatetime.
	 */
	public static void cloneObj(AppKuolieBaseDTO from, AppKuolieBaseDTO to){
	    to.id = from.id;
	    to.userId = from.userId;
	    to.title = from.title;
	    to.type = from.type;
	    to.secondType = from.secondType;
	    to.icon = from.icon;
	    to.status = from.status;
	    to.viewNum = from.viewNum;
	    to.updatetime = from.updatetime;
	    to.timeString = from.timeString;
	}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeLong(this.userId);
        dest.writeString(this.title);
        dest.writeString(this.type);
        dest.writeString(this.secondType);
        dest.writeString(this.icon);
        dest.writeInt(this.status);
        dest.writeInt(this.viewNum);
        // writeLong takes a primitive, so a null updatetime is written as 0 rather than failing on
        // getTime.
        dest.writeLong(updatetime==null ? 0 : updatetime.getTime());
        dest.writeString(this.timeString);
    }

    /**
     * Reads in exactly the order writeToParcel writes. Adding, removing or reordering a field on
     * only one side shifts every later read onto the wrong value.
     */
    public AppKuolieBaseDTO(Parcel in) {
        this.id = in.readLong();
        this.userId = in.readLong();
        this.title = in.readString();
        this.type = in.readString();
        this.secondType = in.readString();
        this.icon = in.readString();
        this.status = in.readInt();
        this.viewNum = in.readInt();
        // Always builds a Date, so a null updatetime, written as 0, comes back as new Date(0) at
        // the epoch rather than as null.
        this.updatetime = new Date(in.readLong());
        this.timeString = in.readString();
    }

    public static final Creator<AppKuolieBaseDTO> CREATOR = new Creator<AppKuolieBaseDTO>() {
        @Override
        public AppKuolieBaseDTO createFromParcel(Parcel source) {
            return new AppKuolieBaseDTO(source);
        }

        @Override
        public AppKuolieBaseDTO[] newArray(int size) {
            return new AppKuolieBaseDTO[size];
        }
    };
}
