/*
 * Three string contact fields, phone, qq and weChat, filled from a response.
 */
package com.evvovia.busliveplugin.modelvo;

public class AppUserContactDetailsVO {

	public String phone;
	public String qq;
	public String weChat;

}
