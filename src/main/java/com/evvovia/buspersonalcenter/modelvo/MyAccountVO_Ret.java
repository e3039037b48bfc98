/*
 * Carries the response code and message with one MyAccountVO, which getObj returns untyped for
 * ObjectResponse.
 */
package com.evvovia.buspersonalcenter.modelvo;

import com.evvovia.base.http.ObjectResponse;

public  class  MyAccountVO_Ret implements ObjectResponse{
	public int code;
	public String msg;

	public MyAccountVO retObj;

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
