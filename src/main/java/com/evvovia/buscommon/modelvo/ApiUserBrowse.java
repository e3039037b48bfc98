/*
 * One list row with a user's id, name, avatar, age and sex plus an addTime Date.
 */
package com.evvovia.buscommon.modelvo;

import java.util.Date;

public class ApiUserBrowse {

	public Date addTime;
	public int age;
	public String avatar;
	public int sex;
	public long uid;
	public String username;

}
