/*
 * Callback that IMUtil routes custom IM messages to by root type.
 */
package com.evvovia.base.socket;

public interface IMReceiver {
	void onMsg(String subType, String body);

	String getMsgType();

	void onOtherMsg(Object msg);
}
