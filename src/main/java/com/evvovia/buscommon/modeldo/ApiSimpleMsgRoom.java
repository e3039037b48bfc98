package com.evvovia.buscommon.modeldo;

/**
 * Flat holder of one message's fields: sender identity and grade images, content and translation,
 * gift details, and noble and guard markers. It has no behaviour, and every field is public and
 * set directly.
 */
public class ApiSimpleMsgRoom {

	public String anchorGradeImg;
	public String anchorName;
	public String avatar;
	public String content;
	public int fontDiscoloration;
	public String giftIcon;
	public long giftId;
	public String giftName;
	public int giftNumber;
	public int giftType;
	public int guardType;
	public int isFans;
	public String nobleAvatarFrame;
	public int nobleGrade;
	public String nobleGradeImg;
	public String nobleMedal;
	public String nobleName;
	public int role;
	public int roomId;
	public String translation;
	public int type;
	public String userGradeImg;
	public long userId;
	public String userName;
	public String wealthGradeImg;

}
