package com.evvovia.busooolive.model;

public class OOOHangupReturn {

	public long callUpUid;

}
