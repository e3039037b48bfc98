package com.evvovia.libuser.model;

/**
 * One day of the sign-in calendar: its number, the coins it gives and whether the user signed it.
 */
public class ApiSignIn {

	public int day;
	public int coin;
	public int isSign;

}
