/*
 * One-field holder: a single name string read straight from the response.
 */
package com.evvovia.libuser.model;

public class AppCommonWords {

	public String name;

}
