/*
 * Plain record of one user's rank in a family, with contribution and income totals as doubles plus
 * profile fields.
 */
package com.evvovia.buschatroom.modelvo;

public class AppFamilyUserRankVO {

	public int age;
	public double familyTotalContribution;
	public double familyTotalIncome;
	public String nobleGradeImg;
	public int sex;
	public String userAvatar;
	public long userId;
	public String userName;
	public int userRank;
	public String wealthGradeImg;

}
