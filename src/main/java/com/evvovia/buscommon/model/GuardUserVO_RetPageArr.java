/*
 * Pairs one page of guard records with a status code, a message and four paging counts for
 * ListResponse.
 */
package com.evvovia.buscommon.model;

import com.evvovia.base.http.ListResponse;
import com.evvovia.base.http.PageInfo;

import java.util.List;

public class GuardUserVO_RetPageArr implements ListResponse {
	public int code;
	
	public String msg;
	
	public List<GuardUserVO> retArr;

	public int pageIndex;
	
	public int pageSize;
	
	public int outTotalCount;
	
	public int outTotalPage;

	@Override
	public int getCode() {
		return code;
	}

	@Override
	public String getMsg() {
		return msg;
	}

	@Override
	public PageInfo getPageInfo() {
		// Builds a new default PageInfo on each call; pageIndex, pageSize, outTotalCount and
		// outTotalPage are left unused.
		return new PageInfo();
	}

	@Override
	public Object getRetArr() {
		return retArr;
	}
}
