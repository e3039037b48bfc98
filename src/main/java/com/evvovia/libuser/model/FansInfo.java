/*
 * One fan entry: user id, age, sex and username, plus several image strings for the avatar and
 * grade badges.
 */
package com.evvovia.libuser.model;

public class FansInfo {

	public int age;
	public String avatar;
	public String nobleAvatarFrame;
	public String nobleGradeImg;
	public int sex;
	public long userId;
	public String username;
	public String wealthGradeImg;

}
