/*
 * Plain holder of three strings, desr, logo and name, with no behaviour.
 */
package com.evvovia.buscommon.model;

public class AppGradePrivilegeDTO {

	public String desr;
	public String logo;
	public String name;

}
