/*
 * Response shape for getMsgNotifySwitch: code, msg and the payload retObj, each exposed through an
 * ObjectResponse getter.
 */
package com.evvovia.bususer.model;

import com.evvovia.base.http.ObjectResponse;

public class MsgNotifySwitchVO_Ret implements ObjectResponse {

	public int code;
	public String msg;
	public MsgNotifySwitchVO retObj;

	@Override
	public int getCode() {
		return code;
	}

	@Override
	public String getMsg() {
		return msg;
	}

	@Override
	public Object getObj() {
		return retObj;
	}

}
