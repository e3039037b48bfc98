/*
 * Plain record of one top message: its content, family id, add time, an isShow flag, and user
 * profile fields.
 */
package com.evvovia.buschatroom.modelvo;

import java.util.Date;

public class AppChatFamilyMsgTopVO {

	public Date addTime;
	public int age;
	public long familyId;
	public String gradeImg;
	public int isShow;
	public String nobleAvatarFrame;
	public int sex;
	public String topMsgContent;
	public String userAvatar;
	public long userId;
	public String userName;

}
