/*
 * Entry made of an avatar, a username and a videoCoin amount kept as a double.
 */
package com.evvovia.libuser.model;

public class EnableInvtHost {

	public String avatar;
	public String username;
	public double videoCoin;

}
