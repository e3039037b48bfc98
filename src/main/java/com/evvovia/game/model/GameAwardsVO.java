/*
 * Public-field record of an award's type, giftNeedcoin and picture.
 */
package com.evvovia.game.model;

public class GameAwardsVO {

	public int awardsType;
	public double giftNeedcoin;
	public String picture;

}
