/*
 * One appeal type as listed by getUserAppealTypeList: a name and a long id.
 */
package com.evvovia.bususer.model;

public class UserAppealTypeVO {

	public String appealTypeName;
	public long id;

}
