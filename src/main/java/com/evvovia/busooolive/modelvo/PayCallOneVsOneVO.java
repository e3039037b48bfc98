/*
 * Holds voice and video media strings, a poster and an image, two coin amounts, two lists of
 * StarPriceDO prices, ids, a voice time and a live state. cloneObj deep-copies the price lists and
 * copies the other fields by value. The Parcelable members write the fields into a Parcel and read
 * them back in the same order.
 */
package com.evvovia.busooolive.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

import com.evvovia.buscommon.modeldo.StarPriceDO;

import java.util.ArrayList;
import java.util.List;

public class PayCallOneVsOneVO implements Parcelable {
	public String voice ;
	public List<StarPriceDO> videoPriceList ;
	public double videoCoin ;
	public String videoImg ;
	public double voiceCoin ;
	public List<StarPriceDO> voicePriceList ;
	public long id ;
	public String video ;
	public String poster ;
	public long userId ;
	public long voiceTime ;
	public int liveState ;

	/**
	 * Rebuilds each price list in dest with fresh StarPriceDO items filled by
	 * StarPriceDO.cloneObj, so later edits to dest's lists or items leave org untouched. A null
	 * list stays null.
	 */
	public static void cloneObj(PayCallOneVsOneVO org,PayCallOneVsOneVO dest){
	dest.voice = org.voice ;
	if (org.videoPriceList == null) {
	dest.videoPriceList = null ;
	}else{
	dest.videoPriceList = new ArrayList<StarPriceDO>() ;
	for (int i = 0 ;i < org.videoPriceList.size();i++) {
	StarPriceDO item = new StarPriceDO();
	StarPriceDO.cloneObj(org.videoPriceList.get(i), item);
	dest.videoPriceList.add(item);
	}
	}
	dest.videoCoin = org.videoCoin ;
	dest.videoImg = org.videoImg ;
	dest.voiceCoin = org.voiceCoin ;
	if (org.voicePriceList == null) {
	dest.voicePriceList = null ;
	}else{
	dest.voicePriceList = new ArrayList<StarPriceDO>() ;
	for (int i = 0 ;i < org.voicePriceList.size();i++) {
	StarPriceDO item = new StarPriceDO();
	StarPriceDO.cloneObj(org.voicePriceList.get(i), item);
	dest.voicePriceList.add(item);
	}
	}
	dest.id = org.id ;
	dest.video = org.video ;
	dest.poster = org.poster ;
	dest.userId = org.userId ;
	dest.voiceTime = org.voiceTime ;
	dest.liveState = org.liveState ;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.voice);
		dest.writeTypedList(this.videoPriceList);
		dest.writeDouble(this.videoCoin);
		dest.writeString(this.videoImg);
		dest.writeDouble(this.voiceCoin);
		dest.writeTypedList(this.voicePriceList);
		dest.writeLong(this.id);
		dest.writeString(this.video);
		dest.writeString(this.poster);
		dest.writeLong(this.userId);
		dest.writeLong(this.voiceTime);
		dest.writeInt(this.liveState);
	}

	public PayCallOneVsOneVO() {
	}

	public PayCallOneVsOneVO(Parcel in) {
		this.voice = in.readString();
		// The field is still null in a new object, so an empty list is always made here for
		// readTypedList to fill. A list written as null therefore comes back empty rather than
		// null.
		if (this.videoPriceList == null) {
			this.videoPriceList = new ArrayList<>();
		}
		in.readTypedList(this.videoPriceList, StarPriceDO.CREATOR);
		this.videoCoin = in.readDouble();
		this.videoImg = in.readString();
		this.voiceCoin = in.readDouble();
		if (this.voicePriceList == null) {
			this.voicePriceList = new ArrayList<>();
		}
		in.readTypedList(this.voicePriceList, StarPriceDO.CREATOR);
		this.id = in.readLong();
		this.video = in.readString();
		this.poster = in.readString();
		this.userId = in.readLong();
		this.voiceTime = in.readLong();
		this.liveState = in.readInt();
	}

	public static final Parcelable.Creator<PayCallOneVsOneVO> CREATOR = new Parcelable.Creator<PayCallOneVsOneVO>() {
		@Override
		public PayCallOneVsOneVO createFromParcel(Parcel source) {
			return new PayCallOneVsOneVO(source);
		}

		@Override
		public PayCallOneVsOneVO[] newArray(int size) {
			return new PayCallOneVsOneVO[size];
		}
	};
}
