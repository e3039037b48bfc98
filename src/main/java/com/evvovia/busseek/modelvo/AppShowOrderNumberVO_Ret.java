/*
 * Response wrapper that returns code, msg and the AppShowOrderNumberVO payload through
 * ObjectResponse, with getObj returning retObj as a plain Object.
 */
package com.evvovia.busseek.modelvo;

import com.evvovia.base.http.ObjectResponse;

public class AppShowOrderNumberVO_Ret implements ObjectResponse {

	public int code;
	public String msg;
	public AppShowOrderNumberVO retObj;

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
