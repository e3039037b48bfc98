/*
 * Comment message record with a sender name, avatar, content, link and int flags; addtime is a
 * java.util.Date.
 */
package com.evvovia.libuser.model;

import java.util.Date;

public class ApiCommentsMsg {

	public Date addtime;
	public String avatar;
	public String content;
	public int isRead;
	public int sourceType;
	public int type;
	public String url;
	public String userName;

}
