/*
 * Plain holder that pairs a numeric id with a name string.
 */
package com.evvovia.buscommon.entity;

public class AppTabInfo {

	public long id;
	public String name;

}
