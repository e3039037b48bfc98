/*
 * Pairs a user id with an avatar string, and nothing else.
 */
package com.evvovia.buscommon.modelvo;

public class ApiShutUp {

	public String avatar;
	public long userId;

}
