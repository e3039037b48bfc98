package com.evvovia.buscommon.model;

import com.evvovia.base.http.ListResponse;
import com.evvovia.base.http.PageInfo;

import java.util.List;

/**
 * Adapts a reply whose retArr holds TabTypeDto items to ListResponse. Paging is not carried.
 */
public class TabTypeDto_RetArr implements ListResponse {

	public int code;
	public String msg;
	public List<TabTypeDto> retArr;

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
	 * Always null, because this reply has no paging fields.
	 */
	@Override
	public PageInfo getPageInfo() { return null; }

}
