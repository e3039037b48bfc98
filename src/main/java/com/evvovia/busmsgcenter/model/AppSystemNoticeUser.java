/*
 * A notice with title and content strings and addtime, a java.util.Date filled by JSON decoding.
 */
package com.evvovia.busmsgcenter.model;

import java.util.Date;

public class AppSystemNoticeUser {

	public Date addtime;
	public String content;
	public String title;

}
