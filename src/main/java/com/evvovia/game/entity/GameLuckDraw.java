/*
 * Public-field record of one game draw: time, coins, name, isAwards.
 */
package com.evvovia.game.entity;

public class GameLuckDraw {

	public String addTime;
	public double gameCoin;
	public String gameName;
	public int isAwards;

}
