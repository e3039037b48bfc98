package com.evvovia.base.imManager.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ImConversationDTO implements Parcelable {
    /** 会话ID */
    public String conversationId;

    /** 会话类型 */
    public Integer conversationType;

    /** 会话参与人 fromid */
    public String fromId;

    /** 会话参与人 toid */
    public String toId;

    /** 是否置顶 */
    public int isTop;

    /** 未读消息数 */
    public int unreadCount;

    /** 最后一条消息信息 */
    public ImMessageDTO lastMessage;

    public ImConversationDTO() {}

    public ImConversationDTO(Parcel in) {
        conversationId = in.readString();
        conversationType = in.readInt();
        fromId = in.readString();
        toId = in.readString();
        isTop = in.readInt();
        unreadCount = in.readInt();
        lastMessage = in.readParcelable(ImMessageDTO.class.getClassLoader());
    }


    public static void cloneObj(ImConversationDTO source,ImConversationDTO target) {
        target.conversationId = source.conversationId;
        target.conversationType = source.conversationType;
        target.fromId = source.fromId;
        target.toId = source.toId;
        target.isTop = source.isTop;
        target.unreadCount = source.unreadCount;
        if (source.lastMessage == null)
            target.lastMessage = null;
        else {
            if (target.lastMessage == null)
                target.lastMessage = new ImMessageDTO();
            ImMessageDTO.cloneObj(source.lastMessage,target.lastMessage);
        }
    }


    public static final Creator<ImConversationDTO> CREATOR = new Creator<ImConversationDTO>() {
        @Override
        public ImConversationDTO createFromParcel(Parcel in) {
            return new ImConversationDTO(in);
        }

        @Override
        public ImConversationDTO[] newArray(int size) {
            return new ImConversationDTO[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(conversationId);
        dest.writeInt(conversationType);
        dest.writeString(fromId);
        dest.writeString(toId);
        dest.writeInt(isTop);
        dest.writeInt(unreadCount);
        dest.writeParcelable(lastMessage, flags);
    }
}
