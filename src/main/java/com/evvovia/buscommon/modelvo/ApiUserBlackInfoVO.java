/*
 * One user's profile row: id, name, avatar, age, sex, signature and two grade image strings.
 */
package com.evvovia.buscommon.modelvo;

public class ApiUserBlackInfoVO {

	public String anchorGradeImg;
	public String signature;
	public int userAge;
	public String userAvatar;
	public String userGradeImg;
	public long userId;
	public String userName;
	public int userSex;

}
