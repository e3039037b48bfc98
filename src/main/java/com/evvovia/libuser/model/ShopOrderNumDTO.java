/*
 * Four order counters held as ints: cancelled, to be delivered, to be paid and to be received.
 */
package com.evvovia.libuser.model;

public class ShopOrderNumDTO {

	public int cancelGoodsNum;
	public int toBeDeliveredNum;
	public int toBePayNum;
	public int toBeReceivedNum;

}
