/*
 * Plain holder for one listed user; both levels arrive as strings and the uid as a long.
 */
package com.evvovia.libuser.model;

public class ApiUsersLiveManager {

	public String anchorLevel;
	public String avatar;
	public int sex;
	public String signature;
	public long uid;
	public String userLevel;
	public String username;

}
