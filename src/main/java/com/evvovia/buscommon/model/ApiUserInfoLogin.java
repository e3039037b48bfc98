/*
 * Carries the data returned after a user logs in: the user record, gift packs, account flags,
 * session tokens and customer entries. cloneObj copies one instance into another field by field
 * and deep-copies both lists element by element through the element types' own cloneObj.
 * Parcelable support lets the object pass between Android components. writeToParcel and the Parcel
 * constructor must handle the fields in exactly the same order, because a Parcel is read back by
 * position.
 */
package com.evvovia.buscommon.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.evvovia.busnobility.model.GiftPackVO;

import java.util.ArrayList;
import java.util.List;

public class ApiUserInfoLogin implements Parcelable {
    public List<GiftPackVO> packList;
    public ApiUserInfo userInfo;
    public int isLive;
    public int isFirstLogin;
    public int followStatus;
    public int isFirstRecharge;
    public int isVideo;
    public int vipType;
    public String user_token;
    public int isPid;
    public long userAvatarId;
    public String userSig;
    public int imAppid;
    public int mateInfoSwitch;
    public CustomerVO customer;
    public List<CustomerVO> customerList;

    public ApiUserInfoLogin(){
    }

    /**
     * Copies obj1 into obj2, which must be non-null. Each list is rebuilt as a new ArrayList of
     * fresh elements filled by the element type's cloneObj, so the copies share no list or element
     * with the source. A null source list gives a null target list, and strings and primitives are
     * assigned directly.
     */
    public static void cloneObj(ApiUserInfoLogin obj1, ApiUserInfoLogin obj2) {
        if(obj1.packList == null) obj2.packList = null;
        else {
            obj2.packList = new ArrayList<>();
            for (int i = 0; i < obj1.packList.size(); i++) {
                obj2.packList.add(new GiftPackVO());
                GiftPackVO.cloneObj(obj1.packList.get(i), obj2.packList.get(i));
            }
        }
        if(obj1.userInfo == null) obj2.userInfo = null;
        else ApiUserInfo.cloneObj(obj1.userInfo, obj2.userInfo);
        obj2.isLive = obj1.isLive;
        obj2.isFirstLogin = obj1.isFirstLogin;
        obj2.followStatus = obj1.followStatus;
        obj2.isFirstRecharge = obj1.isFirstRecharge;
        obj2.isVideo = obj1.isVideo;
        obj2.vipType = obj1.vipType;
        obj2.user_token = obj1.user_token;
        obj2.isPid = obj1.isPid;
        obj2.userAvatarId = obj1.userAvatarId;
        obj2.userSig = obj1.userSig;
        obj2.imAppid = obj1.imAppid;
        obj2.mateInfoSwitch = obj1.mateInfoSwitch;
        // Unlike customerList, the single customer is assigned by reference, so both objects share
        // one CustomerVO instance.
        obj2.customer = obj1.customer;
        if(obj1.customerList == null) obj2.customerList = null;
        else {
            obj2.customerList = new ArrayList<>();
            for (int i = 0; i < obj1.customerList.size(); i++) {
                obj2.customerList.add(new CustomerVO());
                CustomerVO.cloneObj(obj1.customerList.get(i), obj2.customerList.get(i));
            }
        }
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here defines the Parcel layout. Any field added, removed or moved must
        // be changed the same way in the Parcel constructor, or every later read gets the wrong
        // value.
        dest.writeTypedList(this.packList);
        dest.writeParcelable(this.userInfo, flags);
        dest.writeInt(this.isLive);
        dest.writeInt(this.isFirstLogin);
        dest.writeInt(this.followStatus);
        dest.writeInt(this.isFirstRecharge);
        dest.writeInt(this.isVideo);
        dest.writeInt(this.vipType);
        dest.writeString(this.user_token);
        dest.writeInt(this.isPid);
        dest.writeLong(this.userAvatarId);
        dest.writeString(this.userSig);
        dest.writeInt(this.imAppid);
        dest.writeInt(this.mateInfoSwitch);
        dest.writeParcelable(this.customer, flags);
        dest.writeTypedList(this.customerList);
    }

    public static final Parcelable.Creator<ApiUserInfoLogin> CREATOR = new Parcelable.Creator<ApiUserInfoLogin>() {
        @Override
        public ApiUserInfoLogin createFromParcel(Parcel in) {
            return new ApiUserInfoLogin(in);
        }

        @Override
        public ApiUserInfoLogin[] newArray(int size) {
            return new ApiUserInfoLogin[size];
        }
    };

    public ApiUserInfoLogin(Parcel in) {
        // packList is always null at this point in construction, so a new list is created for
        // readTypedList to fill.
        if(this.packList == null) this.packList = new ArrayList<GiftPackVO>();
        in.readTypedList(this.packList, GiftPackVO.CREATOR);
        // Each nested Parcelable is read with its own class loader so that its class can be found.
        this.userInfo = in.readParcelable(ApiUserInfo.class.getClassLoader());
        this.isLive = in.readInt();
        this.isFirstLogin = in.readInt();
        this.followStatus = in.readInt();
        this.isFirstRecharge = in.readInt();
        this.isVideo = in.readInt();
        this.vipType = in.readInt();
        this.user_token = in.readString();
        this.isPid = in.readInt();
        this.userAvatarId = in.readLong();
        this.userSig = in.readString();
        this.imAppid = in.readInt();
        this.mateInfoSwitch = in.readInt();
        this.customer = in.readParcelable(CustomerVO.class.getClassLoader());
        if(this.customerList == null) this.customerList = new ArrayList<CustomerVO>();
        in.readTypedList(this.customerList, CustomerVO.CREATOR);
    }
}
