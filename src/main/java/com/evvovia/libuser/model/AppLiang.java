/*
 * Entry holding an id, a name and a coin amount kept as a double.
 */
package com.evvovia.libuser.model;

public class AppLiang {

	public double coin;
	public long id;
	public String name;

}
