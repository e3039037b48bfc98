/*
 * Plain holder of a user's id, name, avatar, age, sex, room id and live type.
 */
package com.evvovia.buscommon.model;

public class LiveBean {

	public int age;
	public String avatar;
	public int liveType;
	public int roomId;
	public int sex;
	public long uid;
	public String username;

}
