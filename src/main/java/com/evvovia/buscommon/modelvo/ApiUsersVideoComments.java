package com.evvovia.buscommon.modelvo;

/**
 * One comment on a trend or short video: who wrote it (uid, userName, avatar), to whom when it is a
 * reply (commentType other than 1, toUserName), its text and when it was written.
 */
public class ApiUsersVideoComments {
	public int id;
	public long uid;
	public String avatar;
	public String userName;
	public int commentType;
	public String toUserName;
	public String content;
	public String addtimeStr;
}
