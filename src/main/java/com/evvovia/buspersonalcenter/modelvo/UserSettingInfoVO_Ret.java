/*
 * Response wrapper whose ObjectResponse getters return the decoded code, msg and UserSettingInfoVO
 * payload, with getObj returning retObj as a plain Object.
 */
package com.evvovia.buspersonalcenter.modelvo;

import com.evvovia.base.http.ObjectResponse;

public class UserSettingInfoVO_Ret implements ObjectResponse {

	public int code;
	public String msg;
	public UserSettingInfoVO retObj;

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
