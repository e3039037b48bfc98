/*
 * Response wrapper pairing a status code and message with one SingleString payload, read back
 * through the ObjectResponse getters.
 */
package com.evvovia.libbas.model;

import com.evvovia.base.http.ObjectResponse;

public class SingleString_Ret implements ObjectResponse {

	public int code;
	public String msg;
	public SingleString retObj;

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
