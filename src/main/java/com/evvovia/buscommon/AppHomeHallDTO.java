/*
 * Plain data holder for one listing entry: room, owner, media and count fields, with no behaviour.
 */
package com.evvovia.buscommon;

public class AppHomeHallDTO {

	public String city;
	/**
	 * coin, videoCoin and voiceCoin are doubles, so comparing them for equality is subject to
	 * floating-point rounding.
	 */
	public double coin;
	public int commentNum;
	public int dspPay;
	public int freeWatchTime;
	public String headImg;
	public int isPay;
	public int isPrivate;
	public int isVideo;
	public int isVoice;
	public int likeNum;
	public int liveFunction;
	public int liveType;
	public int nums;
	public int role;
	public long roomId;
	public int roomType;
	public String showid;
	public String sourceCover;
	public int sourceState;
	public int sourceType;
	public String tabName;
	public String title;
	public String typeVal;
	public long userId;
	public String username;
	public double videoCoin;
	public double voiceCoin;

}
