package com.evvovia.busooolive.model;

public class OOOHangupReturn {

	public long callUpUid;
	/** Seconds talked, from the call's start to its end. */
	public long callTime;
	/** Coins the call cost the caller (and earned the callee). */
	public double coin;

}
