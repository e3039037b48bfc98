/*
 * Carries one record like the base form but with an extra content string, and lets Android pass it
 * between components as a Parcel. writeToParcel and the Parcel constructor must move the fields in
 * the same order, and the platform uses CREATOR to rebuild instances from a Parcel or to make
 * typed arrays. cloneObj copies every field into an existing object.
 */
package com.evvovia.buscommon;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class AppKuolieDTO implements Parcelable {

	public long id;
	public long userId;
	public String title;
	public String type;
	public String secondType;
	public String icon;
	public String content;
	public int status;
	public int viewNum;
	public Date updatetime;
	public String timeString;

	public AppKuolieDTO()
	{
	}

	/**
	 * Shallow copy: strings and the Date are shared by reference, so a later setTime on
	 * from.updatetime also changes to.updatetime.
	 */
	public static void cloneObj(AppKuolieDTO from, AppKuolieDTO to){
	    to.id = from.id;
	    to.userId = from.userId;
	    to.title = from.title;
	    to.type = from.type;
	    to.secondType = from.secondType;
	    to.icon = from.icon;
	    to.content = from.content;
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
        // content sits between icon and status both here and in the Parcel constructor; moving it
        // on one side only would shift every later read.
        dest.writeString(this.content);
        dest.writeInt(this.status);
        dest.writeInt(this.viewNum);
        // A null updatetime is written as 0, since writeLong needs a primitive and getTime would
        // fail on null.
        dest.writeLong(updatetime==null ? 0 : updatetime.getTime());
        dest.writeString(this.timeString);
    }

    public AppKuolieDTO(Parcel in) {
        this.id = in.readLong();
        this.userId = in.readLong();
        this.title = in.readString();
        this.type = in.readString();
        this.secondType = in.readString();
        this.icon = in.readString();
        this.content = in.readString();
        this.status = in.readInt();
        this.viewNum = in.readInt();
        // Always builds a Date, so a null updatetime written as 0 comes back as new Date(0) rather
        // than null.
        this.updatetime = new Date(in.readLong());
        this.timeString = in.readString();
    }

    public static final Creator<AppKuolieDTO> CREATOR = new Creator<AppKuolieDTO>() {
        @Override
        public AppKuolieDTO createFromParcel(Parcel source) {
            return new AppKuolieDTO(source);
        }

        @Override
        public AppKuolieDTO[] newArray(int size) {
            return new AppKuolieDTO[size];
        }
    };
}
