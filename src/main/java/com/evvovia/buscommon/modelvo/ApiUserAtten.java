/*
 * One list row with a user's id, name, avatar, age and sex plus room id, liveType and status.
 */
package com.evvovia.buscommon.modelvo;

public class ApiUserAtten {

	public int age;
	public String avatar;
	public int liveType;
	public long roomId;
	public int sex;
	public int status;
	public long uid;
	public String username;

}
