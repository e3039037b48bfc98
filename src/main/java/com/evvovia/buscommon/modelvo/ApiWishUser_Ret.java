package com.evvovia.buscommon.modelvo;

import com.evvovia.base.http.ObjectResponse;

/**
 * Wraps a single ApiWishUser reply as an ObjectResponse, with getters exposing its code, message
 * and payload.
 */
public class ApiWishUser_Ret implements ObjectResponse {

	public int code;
	public String msg;
	public ApiWishUser retObj;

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
