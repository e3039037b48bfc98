package com.evvovia.buscommon.entity;

public class AppUsersCashAccount {

	public String account;
	public long id;
	public int type;

}
