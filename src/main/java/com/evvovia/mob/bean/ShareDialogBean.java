package com.evvovia.mob.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An extra entry of the share dialog: its id (handed back on click), icon and name. Callers set
 * the icon as icon or iconRes and the name as text or title.
 */
public class ShareDialogBean implements Parcelable {
    public long id;
    public int icon;
    public int iconRes;
    public String text;
    public String title;

    public ShareDialogBean() {
    }

    protected ShareDialogBean(Parcel in) {
        id = in.readLong();
        icon = in.readInt();
        iconRes = in.readInt();
        text = in.readString();
        title = in.readString();
    }

    public int getIcon() {
        return icon != 0 ? icon : iconRes;
    }

    public String getName() {
        return text != null ? text : title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeInt(icon);
        dest.writeInt(iconRes);
        dest.writeString(text);
        dest.writeString(title);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ShareDialogBean> CREATOR = new Creator<ShareDialogBean>() {
        @Override
        public ShareDialogBean createFromParcel(Parcel in) {
            return new ShareDialogBean(in);
        }

        @Override
        public ShareDialogBean[] newArray(int size) {
            return new ShareDialogBean[size];
        }
    };
}
