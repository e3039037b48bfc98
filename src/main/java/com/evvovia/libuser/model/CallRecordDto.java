package com.evvovia.libuser.model;

public class CallRecordDto {

	public long anchorId;
	public int num;
	public long userId;
	/** The other party's name. */
	public String username;

}
