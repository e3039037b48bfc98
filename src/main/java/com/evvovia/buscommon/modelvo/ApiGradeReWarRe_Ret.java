/*
 * A single-object response whose getters return the code, msg and ApiGradeReWarRe retObj fields as
 * they stand.
 */
package com.evvovia.buscommon.modelvo;

import com.evvovia.base.http.ObjectResponse;

public class ApiGradeReWarRe_Ret implements ObjectResponse {

	public int code;
	public String msg;
	public ApiGradeReWarRe retObj;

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
