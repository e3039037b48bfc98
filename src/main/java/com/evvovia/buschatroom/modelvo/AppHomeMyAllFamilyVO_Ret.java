/*
 * Wraps one AppHomeMyAllFamilyVO with a status code and message. getObj returns retObj unchanged,
 * typed as Object.
 */
package com.evvovia.buschatroom.modelvo;

import com.evvovia.base.http.ObjectResponse;

public class AppHomeMyAllFamilyVO_Ret implements ObjectResponse {

	public int code;
	public String msg;
	public AppHomeMyAllFamilyVO retObj;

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
