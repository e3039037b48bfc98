/*
 * Response wrapper whose getters return code, msg and the AppSeekConsultantVO retObj as decoded,
 * with retObj returned as a plain Object.
 */
package com.evvovia.busseek.entity;

import com.evvovia.base.http.ObjectResponse;

public class AppSeekConsultantVO_Ret implements ObjectResponse {

	public int code;
	public String msg;
	public AppSeekConsultantVO retObj;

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
