/*
 * List response that holds CallRecordDto entries together with code and msg.
 */
package com.evvovia.libuser.model;

import com.evvovia.base.http.ListResponse;
import com.evvovia.base.http.PageInfo;

import java.util.List;

public class CallRecordDto_RetArr implements ListResponse {

	public int code;
	public String msg;
	public List<CallRecordDto> retArr;

	@Override
	public int getCode() {
		return code;
	}

	@Override
	public String getMsg() {
		return msg;
	}

	@Override
	public Object getRetArr() {
		return retArr;
	}

	/**
	 * No paging is carried, so this returns null on each call and callers must null-check it.
	 */
	@Override
	public PageInfo getPageInfo() { return null; }

}
