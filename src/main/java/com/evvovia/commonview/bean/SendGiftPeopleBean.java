/*
 * Carries a gift recipient's data: the target user, name, avatar, show id, room, short video,
 * type, anchor and selected state. It implements Parcelable, so it can be passed through a Parcel.
 * writeToParcel and the Parcel constructor handle the same nine fields in the same order, and
 * CREATOR builds instances through that constructor. Several of these members are annotated as
 * requiring API level Q.
 */
package com.evvovia.commonview.bean;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RequiresApi;

public class SendGiftPeopleBean implements Parcelable {
    public long taggerUserId;
    public String name;
    public String headImage;
    public String showId;
    public long roomId; //直播间ID
    public long shortVideoId; //短视频ID
    public int type;//类型
    public long anchorId;//主播用户id
    public int selected; //选中状态

    public SendGiftPeopleBean() {

    }

    @RequiresApi(api = Build.VERSION_CODES.Q)

    @Override

    public void writeToParcel(Parcel dest, int flags) {


        // Write order is long, three strings, two longs, int, long, int. The Parcel constructor
        // must read in exactly this order, or values land in the wrong fields.
        dest.writeLong(taggerUserId);

        dest.writeString(name);

        dest.writeString(headImage);

        dest.writeString(showId);

        dest.writeLong(roomId);

        dest.writeLong(shortVideoId);

        dest.writeInt(type);

        dest.writeLong(anchorId);

        dest.writeInt(selected);

    }
    @RequiresApi(api = Build.VERSION_CODES.Q)

    protected SendGiftPeopleBean(Parcel in) {

        // Reads back in the same order writeToParcel used.
        taggerUserId = in.readLong();

        name = in.readString();

        headImage = in.readString();

        showId = in.readString();

        roomId = in.readLong();

        shortVideoId = in.readLong();

        type = in.readInt();

        anchorId = in.readLong();

        selected = in.readInt();

    }



    @Override

    public int describeContents() {

        // Returns 0 because no special contents such as file descriptors are flagged.
        return 0;

    }



    /**
     * Parcel uses this to rebuild single instances and to allocate typed arrays.
     */
    public static final Creator<SendGiftPeopleBean> CREATOR = new Creator<SendGiftPeopleBean>() {



        @RequiresApi(api = Build.VERSION_CODES.Q)

        @Override

        public SendGiftPeopleBean createFromParcel(Parcel in) {

            return new SendGiftPeopleBean(in);

        }



        @Override

        public SendGiftPeopleBean[] newArray(int size) {

            return new SendGiftPeopleBean[size];

        }

    };

}
