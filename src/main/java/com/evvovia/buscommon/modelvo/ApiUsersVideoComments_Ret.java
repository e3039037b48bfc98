/*
 * Wraps a single ApiUsersVideoComments reply as an ObjectResponse, with getters exposing its code,
 * message and payload object.
 */
package com.evvovia.buscommon.modelvo;

import com.evvovia.base.http.ObjectResponse;

public class ApiUsersVideoComments_Ret implements ObjectResponse {

	public int code;
	public String msg;
	public ApiUsersVideoComments retObj;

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
