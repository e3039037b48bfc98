/*
 * Wraps a MeetPostsVO answer as an ObjectResponse: getCode and getMsg return the code and msg
 * fields, and getObj returns retObj.
 */
package com.evvovia.busooolive.modelvo;

import com.evvovia.base.http.ObjectResponse;

public class MeetPostsVO_Ret implements ObjectResponse {

	public int code;
	public String msg;
	public MeetPostsVO retObj;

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
