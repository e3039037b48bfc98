/*
 * Carries the response code and message with one UserInterestTabVO, which getObj hands back
 * untyped for the ObjectResponse contract.
 */
package com.evvovia.buspersonalcenter.model;

import com.evvovia.base.http.ObjectResponse;

public  class  UserInterestTabVO_Ret implements ObjectResponse{
	public int code;
	public String msg;

	public UserInterestTabVO retObj;

	@Override
	public int getCode(){
		return code;
	}
	@Override
	public String getMsg(){
		return msg;
	}

	@Override
	public Object getObj() {
		return retObj;
	}
}
