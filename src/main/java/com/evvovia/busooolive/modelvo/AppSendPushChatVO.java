/*
 * Answer to the addPushChat calls: display strings plus the sessionId of the push.
 */
package com.evvovia.busooolive.modelvo;

public class AppSendPushChatVO {

	public String oooAskWait;
	public String pushMusic;
	public String pushShowContent;
	public long sessionId;

}
