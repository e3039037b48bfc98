/*
 * Wraps a ProfitCenterDTO body with code and msg; getObj returns it as Object, so callers must
 * cast.
 */
package com.evvovia.libuser.modeldo;

import com.evvovia.base.http.ObjectResponse;

public class ProfitCenterDTO_Ret implements ObjectResponse {

	public int code;
	public String msg;
	public ProfitCenterDTO retObj;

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
