/*
 * Purchase entry made of an avatar, a goods name and a username.
 */
package com.evvovia.libuser.model;

public class UserBuyDTO {

	public String avatar;
	public String goodsName;
	public String username;

}
