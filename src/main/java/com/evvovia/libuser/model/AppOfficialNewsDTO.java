/*
 * News item with a java.util.Date publishTime; its other fields are an id and strings.
 */
package com.evvovia.libuser.model;

import java.util.Date;

public class AppOfficialNewsDTO {

	public String content;
	public long id;
	public String introduction;
	public String logo;
	public Date publishTime;
	public String title;

}
