/*
 * Pairs a gift count, numberOfGifts, with its text numberDescription.
 */
package com.evvovia.busnobility.entity;

public class GiftAmountSetting {

	public String numberDescription;
	public int numberOfGifts;

}
