/*
 * Bundles a PersonalDataVO and a RealPersonAuthVO so that both can be deep-copied together or
 * passed through an Android Parcel. writeToParcel and the Parcel constructor must keep the same
 * two-item order.
 */
package com.evvovia.buspersonalcenter.model;

import android.os.Parcel;
import android.os.Parcelable;

public  class AuthCompletionVO implements Parcelable{

  public PersonalDataVO   personalData;
    public RealPersonAuthVO   realPersonAuth;

    public AuthCompletionVO(){
    }
    /**
     * Copies src into dest in place. Nested objects that already exist in dest are reused and
     * filled, and missing ones are created. A null in src makes the matching field in dest null.
     * Neither argument may be null.
     */
    public static void cloneObj(AuthCompletionVO src, AuthCompletionVO dest){
        if(src.personalData == null){
            dest.personalData = null;
        }else{
            if (dest.personalData == null) {
                dest.personalData = new PersonalDataVO();
            }
            PersonalDataVO.cloneObj(src.personalData, dest.personalData);
        }
        if(src.realPersonAuth == null){
            dest.realPersonAuth = null;
        }else{
            if (dest.realPersonAuth == null) {
                dest.realPersonAuth = new RealPersonAuthVO();
            }
            RealPersonAuthVO.cloneObj(src.realPersonAuth, dest.realPersonAuth);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.personalData, flags);
            dest.writeParcelable(this.realPersonAuth, flags);
    }


    public AuthCompletionVO(Parcel in ){

        // Reads the two objects back in the order they were written, each with its own class
        // loader so that its CREATOR can be found.
        this.personalData = in.readParcelable(PersonalDataVO.class.getClassLoader());
        this.realPersonAuth = in.readParcelable(RealPersonAuthVO.class.getClassLoader());
    }

    public static final Creator<AuthCompletionVO> CREATOR = new Creator<AuthCompletionVO>() {
        @Override
        public AuthCompletionVO createFromParcel(Parcel source) {
            return new AuthCompletionVO(source);
        }

        @Override
        public AuthCompletionVO[] newArray(int size) {
            return new AuthCompletionVO[size];
        }
    };
}
