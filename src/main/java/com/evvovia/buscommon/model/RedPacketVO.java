/*
 * Plain holder of an int isReceive and three double amounts.
 */
package com.evvovia.buscommon.model;

public class RedPacketVO {

	public int isReceive;
	public double myReceivedValue;
	public double redPacketAmount;
	public double remainingAmount;

}
