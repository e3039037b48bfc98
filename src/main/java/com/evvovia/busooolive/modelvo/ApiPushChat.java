/*
 * Push-chat request delivered by onPushChat, decoded from its JSON content by field name.
 */
package com.evvovia.busooolive.modelvo;

public class ApiPushChat {

	public String avatar;
	public int chatType;
	public double coin;
	public long sessionID;
	public long userId;
	public String username;

}
