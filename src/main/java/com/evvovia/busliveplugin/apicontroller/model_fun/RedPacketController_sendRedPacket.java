/*
 * Ten public fields for one red packet send; otherUserId and showId are strings, while anchorId
 * and roomId are longs.
 */
package com.evvovia.busliveplugin.apicontroller.model_fun;

public class RedPacketController_sendRedPacket {

	public long anchorId;
	public int currencyType;
	public int liveType;
	public String otherUserId;
	public int redPacketAmount;
	public int redPacketRange;
	public int redPacketType;
	public long roomId;
	public String showId;
	public double totalValue;

}
