/*
 * Win entry made of a game name, a user name, an award name and an award count.
 */
package com.evvovia.libuser.model;

public class GameUserWinAwardsDTO {

	public String awardsName;
	public int awardsNum;
	public String gameName;
	public String userName;

}
