/*
 * Short-video record holding author details, media strings, counters and int flags; looks is a
 * long while comments and likes are ints.
 */
package com.evvovia.libuser.model;

public class ApiShortVideoDto {

	public String adsText;
	public String adsTitle;
	public String avatar;
	public int comments;
	public String images;
	public int isLike;
	public int isPay;
	public int isPrivate;
	public int likes;
	public long looks;
	public String nobleAvatarFrame;
	public String thumb;
	public int type;
	public long userId;
	public String username;

}
