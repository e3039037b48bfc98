/*
 * Plain holder of three strings: avatar, userName and vipName.
 */
package com.evvovia.buscommon.modeldo;

public class ApiElasticFrame {

	public String avatar;
	public String userName;
	public String vipName;

}
