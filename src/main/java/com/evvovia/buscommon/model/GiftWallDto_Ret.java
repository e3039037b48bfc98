/*
 * Pairs a GiftWallDto result with a status code and message, returned through the ObjectResponse
 * getters.
 */
package com.evvovia.buscommon.model;

import com.evvovia.base.http.ObjectResponse;

public class GiftWallDto_Ret implements ObjectResponse {
	public int code;
	
	public String msg;
	
	public GiftWallDto retObj;
	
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
