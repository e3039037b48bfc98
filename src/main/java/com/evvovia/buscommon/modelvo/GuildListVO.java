/*
 * One guild row with an avatar, name, total votes and serial number.
 */
package com.evvovia.buscommon.modelvo;

public class GuildListVO {

	public String guildAvatar;
	public String guildName;
	public double guildTotalVotes;
	public int serialNumber;

}
