/*
 * Defines a Parcelable model for room data, including location, titles, images, channel ids, room
 * type and a list of LiveRoomTypeDTO entries. It can be copied field by field into another
 * instance with cloneObj, which deep-copies the DTO list. It can also be flattened into an Android
 * Parcel and rebuilt from one. writeToParcel and the Parcel constructor must handle the fields in
 * exactly the same order, because a Parcel stores values by position, not by name.
 */
package com.evvovia.buspersonalcenter.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

import com.evvovia.buscommon.model.LiveRoomTypeDTO;

import java.util.ArrayList;
import java.util.List;

public class OpenAuthDataVO implements Parcelable {

    public String address;

    public double lng;
    /**
     * 城市
     */
    public String city;
    /**
     * 头像
     */
    public String thumb;
    /**
     * 类型
     */
    public String roomTypeName;

    public String title;

    public long roomId;
    /**
     * 封面
     */
    public String voiceThumb;

    public List<LiveRoomTypeDTO> liveRoomTypeDTOS;
    /**
     * 类型
     */
    public String roomTypeVal;

    public String channelName;

    public long channelId;
    /**
     * 纬度
     */
    public double lat;

    public int roomType;


    public OpenAuthDataVO() {
    }

    /** 
     * 克隆OpenAuthDataVO对象
     * @param sour 源OpenAuthDataVO对象
     * @param   dest 新复制出来的OpenAuthDataVO对象
     */ 
    public static void cloneObj(OpenAuthDataVO sour, OpenAuthDataVO dest) {
        dest.address = sour.address;
        dest.lng = sour.lng;
        dest.city = sour.city;
        dest.thumb = sour.thumb;
        dest.roomTypeName = sour.roomTypeName;
        dest.title = sour.title;
        dest.roomId = sour.roomId;
        dest.voiceThumb = sour.voiceThumb;
        // A null source list stays null in the copy. A non-null list is rebuilt element by
        // element, so the copy shares no LiveRoomTypeDTO objects with the source.
        if(sour.liveRoomTypeDTOS == null) {
            dest.liveRoomTypeDTOS = null;
        }else {
            dest.liveRoomTypeDTOS = new ArrayList<LiveRoomTypeDTO>();
            for(int i = 0; i < sour.liveRoomTypeDTOS.size(); ++i) {
                // The empty element is appended first, so that get(i) on the next line returns it
                // and LiveRoomTypeDTO.cloneObj can fill it in. Index i lines up only because the
                // list starts empty and grows by one each pass.
                dest.liveRoomTypeDTOS.add(new LiveRoomTypeDTO());
                LiveRoomTypeDTO.cloneObj(sour.liveRoomTypeDTOS.get(i),dest.liveRoomTypeDTOS.get(i));
            }
        }
        dest.roomTypeVal = sour.roomTypeVal;
        dest.channelName = sour.channelName;
        dest.channelId = sour.channelId;
        dest.lat = sour.lat;
        dest.roomType = sour.roomType;
    }

    @Override
    public int describeContents() {
        // Zero means the flattened data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeDouble(lng);
        dest.writeString(city);
        dest.writeString(thumb);
        dest.writeString(roomTypeName);
        dest.writeString(title);
        dest.writeLong(roomId);
        dest.writeString(voiceThumb);
        // writeTypedList marks a null list with a -1 count. On the reading side, readTypedList
        // then adds nothing, so a null list comes back as an empty list.
        dest.writeTypedList(liveRoomTypeDTOS);
        dest.writeString(roomTypeVal);
        dest.writeString(channelName);
        dest.writeLong(channelId);
        dest.writeDouble(lat);
        dest.writeInt(roomType);
    }

    public OpenAuthDataVO(Parcel in) {
        address = in.readString();
        lng = in.readDouble();
        city = in.readString();
        thumb = in.readString();
        roomTypeName = in.readString();
        title = in.readString();
        roomId = in.readLong();
        voiceThumb = in.readString();

        // readTypedList fills an existing list rather than returning one, so a list must exist
        // before the call. A field is still null inside this constructor, so a new list is made
        // each time.
        if(liveRoomTypeDTOS == null){
            liveRoomTypeDTOS = new ArrayList<>();
        }
        in.readTypedList(liveRoomTypeDTOS, LiveRoomTypeDTO.CREATOR);
        roomTypeVal = in.readString();
        channelName = in.readString();
        channelId = in.readLong();
        lat = in.readDouble();
        roomType = in.readInt();
    }

    /**
     * Android looks up this static field by name to rebuild instances; createFromParcel hands the
     * Parcel to the reading constructor.
     */
    public static final Creator<OpenAuthDataVO> CREATOR = new Creator<OpenAuthDataVO>() {
        @Override
        public OpenAuthDataVO createFromParcel(Parcel in) {
            return new OpenAuthDataVO(in);
        }

        @Override
        public OpenAuthDataVO[] newArray(int size) {
            return new OpenAuthDataVO[size];
        }
    };
}
