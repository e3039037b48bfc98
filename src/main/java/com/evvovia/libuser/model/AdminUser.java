/*
 * Plain record of an admin user: id, name, logo, coin total and state.
 */
package com.evvovia.libuser.model;

public class AdminUser {

	public double coinTotal;
	public long id;
	public String logo;
	public String name;
	public int userState;

}
