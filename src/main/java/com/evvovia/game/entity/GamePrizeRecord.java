/*
 * Public-field record of one prize: gift, picture, counts, coins, type.
 */
package com.evvovia.game.entity;

public class GamePrizeRecord {

	public double awardUnitPrice;
	public double awardsCoin;
	public int awardsNum;
	public int awardsType;
	public String giftName;
	public String picture;

}
