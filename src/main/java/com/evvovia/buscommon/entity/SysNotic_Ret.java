package com.evvovia.buscommon.entity;

import com.evvovia.base.http.ObjectResponse;

/**
 * Wraps one SysNotic with a status code and message. getObj returns retObj unchanged.
 */
public class SysNotic_Ret implements ObjectResponse {

	public int code;
	public String msg;
	public SysNotic retObj;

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
