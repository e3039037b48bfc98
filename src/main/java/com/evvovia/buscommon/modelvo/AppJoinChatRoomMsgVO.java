/*
 * Carries a family id, the joining user's id, name, avatar, sex and age, plus wealth and noble
 * display data, as a Parcelable so it can move between Android components. cloneObj copies it onto
 * an existing object, while writeToParcel and the Parcel constructor serialize it; the two must
 * list fields in exactly the same order, and CREATOR is how the framework rebuilds instances from
 * a Parcel.
 */
package com.evvovia.buscommon.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 进入房间消息通知
 */

public class AppJoinChatRoomMsgVO implements Parcelable {

    public long familyId;
    public long userId;
    public String userName;
    public String userAvatar;
    public int sex;
    public int age;
    /**
     * 财富等级图片
     */
    public String wealthGradeImg;
    /**
     * 贵族装扮
     */
    public String nobleAvatarFrame;
    public String nobleName;
    public int nobleGrade;
    public String nobleMedal;

    public AppJoinChatRoomMsgVO() {

    }

    /**
     * Copies all eleven fields onto an existing target; string fields are shared references, so
     * the target is only a shallow copy.
     */
    public static void cloneObj(AppJoinChatRoomMsgVO from, AppJoinChatRoomMsgVO to) {
        to.familyId = from.familyId;
        to.userId = from.userId;
        to.userName = from.userName;
        to.userAvatar = from.userAvatar;
        to.sex = from.sex;
        to.age = from.age;
        to.wealthGradeImg = from.wealthGradeImg;
        to.nobleAvatarFrame = from.nobleAvatarFrame;
        to.nobleName = from.nobleName;
        to.nobleGrade = from.nobleGrade;
        to.nobleMedal = from.nobleMedal;

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes long, long, string, string, int, int, string, string, string, int, string; the Parcel
     * constructor reads in this exact sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(familyId);
        dest.writeLong(userId);
        dest.writeString(userName);
        dest.writeString(userAvatar);
        dest.writeInt(sex);
        dest.writeInt(age);
        dest.writeString(wealthGradeImg);
        dest.writeString(nobleAvatarFrame);
        dest.writeString(nobleName);
        dest.writeInt(nobleGrade);
        dest.writeString(nobleMedal);
    }

    /**
     * Mirrors writeToParcel field for field; adding a field means inserting it at the same
     * position on both sides, or every later value, such as nobleGrade read as a string slot, is
     * misread.
     */
    public AppJoinChatRoomMsgVO(Parcel parcel) {
        familyId = parcel.readLong();
        userId = parcel.readLong();
        userName = parcel.readString();
        userAvatar = parcel.readString();
        sex = parcel.readInt();
        age = parcel.readInt();

        wealthGradeImg = parcel.readString();
        nobleAvatarFrame = parcel.readString();
        nobleName = parcel.readString();
        nobleGrade = parcel.readInt();
        nobleMedal = parcel.readString();
    }

    /**
     * Needed by Parcel reading code to create single instances and typed arrays of this class.
     */
    public static final Creator<AppJoinChatRoomMsgVO> CREATOR = new Creator<AppJoinChatRoomMsgVO>() {

        @Override
        public AppJoinChatRoomMsgVO createFromParcel(Parcel source) {
            return new AppJoinChatRoomMsgVO(source);
        }

        @Override
        public AppJoinChatRoomMsgVO[] newArray(int size) {
            return new AppJoinChatRoomMsgVO[size];
        }

    };

}
