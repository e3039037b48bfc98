/*
 * Six public fields describing one live room, filled when LiveRoomInfoVO_RetArr is decoded.
 */
package com.evvovia.busfinance.modelvo;

public class LiveRoomInfoVO {

	public String channelName;
	public int liveType;
	public int nums;
	public long roomId;
	public String thumb;
	public String title;

}
