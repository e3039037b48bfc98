/*
 * Wraps an AppSendPushChatVO answer as an ObjectResponse: getCode and getMsg return the code and
 * msg fields, and getObj returns retObj.
 */
package com.evvovia.busooolive.modelvo;

import com.evvovia.base.http.ObjectResponse;

public class AppSendPushChatVO_Ret implements ObjectResponse {

	public int code;
	public String msg;
	public AppSendPushChatVO retObj;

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
