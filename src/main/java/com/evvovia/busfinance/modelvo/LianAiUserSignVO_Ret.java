/*
 * Single-object response: code, msg and a LianAiUserSignVO in retObj, each returned unchanged by
 * its ObjectResponse getter.
 */
package com.evvovia.busfinance.modelvo;

import com.evvovia.base.http.ObjectResponse;

public class LianAiUserSignVO_Ret implements ObjectResponse {

	public int code;
	public String msg;
	public LianAiUserSignVO retObj;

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
