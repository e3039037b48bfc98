/*
 * Four string fields for one ad entry, filled when LiveHomeAdsVO_RetArr is decoded.
 */
package com.evvovia.buslivebas.model;

public class LiveHomeAdsVO {

	public String adsDescription;
	public String adsIcon;
	public String adsTitle;
	public String adsUrl;

}
