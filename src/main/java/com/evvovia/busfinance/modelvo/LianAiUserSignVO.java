/*
 * Holds giftScore as a double and isSign as an int, filled from responses.
 */
package com.evvovia.busfinance.modelvo;

public class LianAiUserSignVO {

	public double giftScore;
	public int isSign;

}
