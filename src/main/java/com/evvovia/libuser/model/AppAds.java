/*
 * One ad entry made of icon, title and target url strings.
 */
package com.evvovia.libuser.model;

public class AppAds {

	public String adsIcon;
	public String adsTitle;
	public String adsUrl;

}
