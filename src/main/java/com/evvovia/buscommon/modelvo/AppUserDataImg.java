/*
 * Groups one avatar review record with a list of portrait review records and moves them as a
 * Parcelable. cloneObj deep-copies through AppUserDataReviewVO.cloneObj, and serialization nests
 * the avatar as a Parcelable and the portraits as a typed list.
 */
package com.evvovia.buscommon.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class AppUserDataImg implements Parcelable {

	public AppUserDataReviewVO appUserAvatar;
	public List<AppUserDataReviewVO> appUserPortrait;
	
	public AppUserDataImg() {
		
	}
	
	public static void cloneObj(AppUserDataImg from, AppUserDataImg to) {
		// A null source avatar clears the target's avatar rather than leaving the old one.
		if (from.appUserAvatar == null) {
			to.appUserAvatar = null;
		} else {
			// Reuses the target's existing avatar object when present, so references to it see the
			// new values.
			if (to.appUserAvatar == null) {
				to.appUserAvatar = new AppUserDataReviewVO();
			}
			AppUserDataReviewVO.cloneObj(from.appUserAvatar, to.appUserAvatar);
		}
		if (from.appUserPortrait == null) {
			to.appUserPortrait = null;
		} else {
			// Always replaces the list; for example, a source with two portraits yields a fresh
			// list of two new records, each filled by cloneObj.
			to.appUserPortrait = new ArrayList<>();
			for(int i=0; i<from.appUserPortrait.size(); ++i) {
				to.appUserPortrait.add(new AppUserDataReviewVO());
				AppUserDataReviewVO.cloneObj(from.appUserPortrait.get(i), to.appUserPortrait.get(i));
			}
		}
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The avatar goes first and the portrait list second; the Parcel constructor reads them in
		// that order.
		dest.writeParcelable(appUserAvatar, flags);
		dest.writeTypedList(appUserPortrait);
	}

	public AppUserDataImg(Parcel parcel) {
		appUserAvatar = parcel.readParcelable(AppUserDataReviewVO.class.getClassLoader());
		// readTypedList fills an existing list, so an empty one is created before reading the
		// portraits.
		if (appUserPortrait == null) {
			appUserPortrait = new ArrayList<>();
		}
		parcel.readTypedList(appUserPortrait, AppUserDataReviewVO.CREATOR);
	}

	public static final Parcelable.Creator<AppUserDataImg> CREATOR = new Parcelable.Creator<AppUserDataImg>() {

		@Override
		public AppUserDataImg createFromParcel(Parcel source) {
			return new AppUserDataImg(source);
		}

		@Override
		public AppUserDataImg[] newArray(int size) {
			return new AppUserDataImg[size];
		}
			
	};

}
