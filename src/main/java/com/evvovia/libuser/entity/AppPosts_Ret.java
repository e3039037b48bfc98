/*
 * Response wrapper holding a code, a message and one AppPosts; getObj returns it as Object, so
 * callers cast it back.
 */
package com.evvovia.libuser.entity;

import com.evvovia.base.http.ObjectResponse;

public class AppPosts_Ret implements ObjectResponse {

	public int code;
	public String msg;
	public AppPosts retObj;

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
