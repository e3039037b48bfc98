/*
 * Pairs a list of guard records with a status code and message for ListResponse.
 */
package com.evvovia.buscommon.model;

import com.evvovia.base.http.ListResponse;
import com.evvovia.base.http.PageInfo;

import java.util.List;

public class GuardUserVO_RetArr implements ListResponse {
	public int code;
	
	public String msg;
	
	public List<GuardUserVO> retArr;
	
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

	@Override
	public PageInfo getPageInfo() {
		// No paging fields exist here, so page info is null.
		return null;
	}
}
