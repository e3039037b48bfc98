/*
 * Plain record of one family: its rank, plus day, week, month and total ratings as doubles.
 */
package com.evvovia.buschatroom.modelvo;

public class AppHomeChatFamilyVO {

	public double familyDayRating;
	public String familyGradeIcon;
	public String familyIcon;
	public long familyId;
	public double familyMonthRating;
	public String familyName;
	public int familyRank;
	public double familyTotalRating;
	public double familyWeekRating;

}
