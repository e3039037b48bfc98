package com.evvovia.buscommon.model;

import com.evvovia.base.http.ObjectResponse;

/**
 * Wraps one ApiDefaultAvatar with a status code and message. ApiDefaultAvatar has no fields, so
 * only code and msg carry data.
 */
public class ApiDefaultAvatar_Ret implements ObjectResponse {

	public int code;
	public String msg;
	public ApiDefaultAvatar retObj;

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
