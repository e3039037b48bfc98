/*
 * Holder of an id and an androidCoin amount kept as a double.
 */
package com.evvovia.libuser.model;

public class AppVipDTO {

	public double androidCoin;
	public long id;

}
