/*
 * One user row for a listing, holding identity, profile text, grade and icon strings, distance,
 * coin, height and display flags.
 */
package com.evvovia.buscommon.modelvo;

public class ApiUsersLine {

	public int age;
	public String avatar;
	public String city;
	public double coin;
	public double distance;
	public int height;
	public int isSayCoin;
	public String nobleGradeImg;
	public int role;
	public int sex;
	public String signature;
	public String svipIcon;
	public String thumb;
	public long uid;
	public String userGradeImg;
	public String userName;
	public String vocation;
	public int whetherEnablePositioningShow;

}
