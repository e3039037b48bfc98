/*
 * Package entry made of an id, a name, an androidPrice double, and a time with its timeUnits
 * string.
 */
package com.evvovia.libuser.model;

public class AppSvipPackageVO {

	public long id;
	public double androidPrice;
	public String name;
	public int time;
	public String timeUnits;

}
