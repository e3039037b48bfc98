/*
 * Fan-team summary with an anchor id, a fan count and two coin totals kept as doubles.
 */
package com.evvovia.libuser.model;

public class FansInfoDto {

	public long anchorId;
	public double coin;
	public int fansNum;
	public String fansTeamAvatar;
	public String fansTeamName;
	public double totalCoin;

}
