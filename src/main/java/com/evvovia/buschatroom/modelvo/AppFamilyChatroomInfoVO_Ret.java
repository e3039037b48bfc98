/*
 * Response wrapper pairing code and msg with the AppFamilyChatroomInfoVO that getObj returns.
 */
package com.evvovia.buschatroom.modelvo;

import com.evvovia.base.http.ObjectResponse;

public class AppFamilyChatroomInfoVO_Ret implements ObjectResponse {

	public int code;
	public String msg;
	public AppFamilyChatroomInfoVO retObj;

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
