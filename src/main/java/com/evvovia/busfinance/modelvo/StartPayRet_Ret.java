/*
 * Wraps code, msg and one StartPayRet in retObj; getObj returns it typed as Object, so callers
 * cast it back.
 */
package com.evvovia.busfinance.modelvo;

import com.evvovia.base.http.ObjectResponse;

public class StartPayRet_Ret implements ObjectResponse {

	public int code;
	public String msg;
	public StartPayRet retObj;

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
