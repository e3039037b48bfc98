/*
 * Response wrapper whose ObjectResponse getters expose code, msg and the CommonTipsDTO held in
 * retObj.
 */
package com.evvovia.buschatroom.model;

import com.evvovia.base.http.ObjectResponse;

public class CommonTipsDTO_Ret implements ObjectResponse {

	public int code;
	public String msg;
	public CommonTipsDTO retObj;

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
