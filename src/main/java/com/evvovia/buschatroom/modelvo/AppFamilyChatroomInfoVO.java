/*
 * Family chat-room data: name, proclamation, patriarch id, sendTopMsgCoin and sendTopMsgScore as
 * doubles, and a nested AppChatFamilyMsgTopVO.
 */
package com.evvovia.buschatroom.modelvo;

public class AppFamilyChatroomInfoVO {

	public AppChatFamilyMsgTopVO appChatFamilyMsgTopVO;
	public String contributionFirstAvatar;
	public String familyName;
	public String familyProclamation;
	public int isShowProclamation;
	public long patriarchId;
	public double sendTopMsgCoin;
	public double sendTopMsgScore;

}
