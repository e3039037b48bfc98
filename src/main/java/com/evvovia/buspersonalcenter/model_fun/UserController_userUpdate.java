/*
 * Holds the profile fields for a user update as plain public fields with no behaviour.
 */
package com.evvovia.buspersonalcenter.model_fun;

public  class  UserController_userUpdate{
	public String username;
	public String wechat;
	/**
	 * The int fields default to 0 rather than null when they are left unset.
	 */
	public int sex;
	public String hometown;
	public int height;
	public int weight;
	public String signature;
	public String liveThumb;
	public String vocation;
	public String constellation;
	public String school;
	public String birthday;
	public String annualIncome;
	public String emotionalState;
	public String livingConditions;
	public String buyHomeFlag;
	public String buyCarFlag;
	public String sanwei;
	public String education;
}
