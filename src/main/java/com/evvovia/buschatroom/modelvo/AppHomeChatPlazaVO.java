/*
 * One plaza entry: family identity, a realTimeNumber count, and lastMsgJson kept as a raw string.
 */
package com.evvovia.buschatroom.modelvo;

public class AppHomeChatPlazaVO {

	public String familyIcon;
	public long familyId;
	public String familyName;
	public String lastMsgJson;
	public int realTimeNumber;

}
