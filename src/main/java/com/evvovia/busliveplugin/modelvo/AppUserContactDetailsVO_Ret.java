/*
 * Wraps code, msg and one AppUserContactDetailsVO, each returned unchanged by its ObjectResponse
 * getter.
 */
package com.evvovia.busliveplugin.modelvo;

import com.evvovia.base.http.ObjectResponse;

public class AppUserContactDetailsVO_Ret implements ObjectResponse {

	public int code;
	public String msg;
	public AppUserContactDetailsVO retObj;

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
