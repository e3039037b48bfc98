/*
 * Holds one value, withdrawNum, as a double filled from a response.
 */
package com.evvovia.busfinance.modelvo;

public class FixedWithdrawRuleVO {

	public double withdrawNum;

}
