/*
 * One ranking row: user id, a sort int, a delta double, role, age and sex, plus image strings for
 * the grades, the noble frame and the medal.
 */
package com.evvovia.libuser.model;

public class RanksDto {

	public int age;
	public String anchorGradeImg;
	public String avatar;
	public double delta;
	public String nobleAvatarFrame;
	public String nobleGradeImg;
	public String nobleMedal;
	public int role;
	public int sex;
	public int sort;
	public String userGradeImg;
	public long userId;
	public String username;
	public String wealthGradeImg;

}
