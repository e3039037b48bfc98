/*
 * Carries the response code and message with one CfgWechatVO, which getObj returns untyped under
 * the ObjectResponse contract.
 */
package com.evvovia.buspersonalcenter.model;

import com.evvovia.base.http.ObjectResponse;

public  class  CfgWechatVO_Ret implements ObjectResponse{
	public int code;
	public String msg;

	public CfgWechatVO retObj;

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
