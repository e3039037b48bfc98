/*
 * Wraps a single ranking entry with a status code and message for ObjectResponse; getObj returns
 * retObj untyped as Object.
 */
package com.evvovia.buscommon.model;

import com.evvovia.base.http.ObjectResponse;

public class AppUserIncomeRankingDto_Ret implements ObjectResponse {
	public int code;
	
	public String msg;
	
	public AppUserIncomeRankingDto retObj;
	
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
