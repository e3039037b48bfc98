/*
 * Two int fields, isSquareMute and muteStatus, with no behaviour.
 */
package com.evvovia.buschatroom.modelvo;

public class AppChatFamilyOptIntoVO {

	public int isSquareMute;
	public int muteStatus;

}
