/*
 * Plain holder pairing a long userId with a username string.
 */
package com.evvovia.buscommon.model;

public class ApiUserInfoOOOReq {

	public long userId;
	public String username;

}
