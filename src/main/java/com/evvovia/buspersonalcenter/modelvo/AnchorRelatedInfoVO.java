/*
 * Holds four 0/1 flags, a list of ApiUsersLiveWish entries, a vote total and a user name, with a
 * deep-copy helper and Parcel support. writeToParcel and the Parcel constructor must handle all
 * seven fields in exactly the same order, because a Parcel keeps no field names and any mismatch
 * shifts every later value.
 */
package com.evvovia.buspersonalcenter.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

import com.evvovia.buscommon.modelvo.ApiUsersLiveWish;

import java.util.ArrayList;
import java.util.List;

public  class AnchorRelatedInfoVO implements Parcelable{

  public int   isGuard;    //是否是守护：1代表是，0代表否
    public int   isAtten;    //是否是关注：1代表是，0代表否
    public int   isFans;    //是否是粉丝：1代表是，0代表否
    public int   isNoble;    //是否是贵族：1代表是，0代表否
    public List<ApiUsersLiveWish>   apiUsersLiveWishList;
    public double   hotVotes;    //该相关主播的票值数量
    public String   userName;

    public AnchorRelatedInfoVO(){
    }
    /**
     * Copies the flags, the votes and the name directly. It rebuilds the wish list as a new
     * ArrayList of fresh ApiUsersLiveWish copies, so dest never shares the list with src. A null
     * source list gives a null dest list. Neither argument may be null.
     */
    public static void cloneObj(AnchorRelatedInfoVO src, AnchorRelatedInfoVO dest){
            dest.isGuard = src.isGuard;
            dest.isAtten = src.isAtten;
            dest.isFans = src.isFans;
            dest.isNoble = src.isNoble;
        if(src.apiUsersLiveWishList == null){
            dest.apiUsersLiveWishList = null;
        }else{
            dest.apiUsersLiveWishList = new ArrayList<ApiUsersLiveWish>();
            for(int i = 0; i < src.apiUsersLiveWishList.size(); i++){
                ApiUsersLiveWish wish = new ApiUsersLiveWish();
                ApiUsersLiveWish.cloneObj(src.apiUsersLiveWishList.get(i), wish);
                dest.apiUsersLiveWishList.add(wish);
            }
        }
            dest.hotVotes = src.hotVotes;
            dest.userName = src.userName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.isGuard);
            dest.writeInt(this.isAtten);
            dest.writeInt(this.isFans);
            dest.writeInt(this.isNoble);
            // A list written here always comes back non-null from the Parcel constructor, even
            // when it is empty, because that constructor creates the list before reading into it.
            dest.writeTypedList(this.apiUsersLiveWishList);
            dest.writeDouble(this.hotVotes);
            dest.writeString(this.userName);
    }


    public AnchorRelatedInfoVO(Parcel in ){

        this.isGuard = in.readInt();
        this.isAtten = in.readInt();
        this.isFans = in.readInt();
        this.isNoble = in.readInt();
        // The field is still null during construction, so this branch always runs and creates a
        // new list for readTypedList to fill.
        if(apiUsersLiveWishList == null){
            apiUsersLiveWishList = new ArrayList<ApiUsersLiveWish>();
        }
            in.readTypedList(apiUsersLiveWishList, ApiUsersLiveWish.CREATOR);
            this.hotVotes = in.readDouble();
            this.userName = in.readString();
    }

    public static final Creator<AnchorRelatedInfoVO> CREATOR = new Creator<AnchorRelatedInfoVO>() {
        @Override
        public AnchorRelatedInfoVO createFromParcel(Parcel source) {
            return new AnchorRelatedInfoVO(source);
        }

        @Override
        public AnchorRelatedInfoVO[] newArray(int size) {
            return new AnchorRelatedInfoVO[size];
        }
    };
}
