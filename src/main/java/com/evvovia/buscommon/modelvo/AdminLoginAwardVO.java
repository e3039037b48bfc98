/*
 * Holds a coin amount together with a day number for one login award.
 */
package com.evvovia.buscommon.modelvo;

public class AdminLoginAwardVO {

	public double coin;
	public int day;

}
