/*
 * Entry made of a head image, a source cover and a username string.
 */
package com.evvovia.libuser.model;

public class HomeO2OData {

	public String headImg;
	public String sourceCover;
	public String username;

}
