/*
 * One received record: avatar and userName strings, a currencyType int and a myReceivedValue
 * double.
 */
package com.evvovia.busliveplugin.modelvo;

public class RedPacketReceiveRecordVO {

	public String avatar;
	public int currencyType;
	public double myReceivedValue;
	public String userName;

}
