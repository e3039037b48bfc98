/*
 * Single-object response that hands the decoded code, message and WithdrawalMethod to
 * ObjectResponse readers through its three getters.
 */
package com.evvovia.busfinance.modeldo;

import com.evvovia.base.http.ObjectResponse;

public class WithdrawalMethod_Ret implements ObjectResponse {

	public int code;
	public String msg;
	public WithdrawalMethod retObj;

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
