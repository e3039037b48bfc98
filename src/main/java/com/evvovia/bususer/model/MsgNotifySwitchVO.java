/*
 * Holds the single toneSwitch int that getMsgNotifySwitch reads back.
 */
package com.evvovia.bususer.model;

public class MsgNotifySwitchVO {

	public int toneSwitch;

}
