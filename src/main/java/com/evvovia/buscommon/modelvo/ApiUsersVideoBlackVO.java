/*
 * Holds three int flags named userBlack, videoBlack and voiceBlack.
 */
package com.evvovia.buscommon.modelvo;

public class ApiUsersVideoBlackVO {

	public int userBlack;
	public int videoBlack;
	public int voiceBlack;

}
