/*
 * Chat payload: a city string plus a nested ChatData that holds three int counters.
 */
package com.evvovia.libuser.model;

public class OOOLiveTextChatData {

	public ChatData chatData;
	public String toUserCity;

	public static class ChatData {
		public int knowDay;
		public int chatNumber;
		public int hotNumber;
	}

}
