/*
 * Ranking list response that also receives pageIndex, pageSize, outTotalCount and outTotalPage
 * from the body.
 */
package com.evvovia.libuser.model;

import com.evvovia.base.http.ListResponse;
import com.evvovia.base.http.PageInfo;

import java.util.List;

public class RanksDto_RetPageArr implements ListResponse {

	public int code;
	public String msg;
	public int pageIndex;
	public int pageSize;
	public int outTotalCount;
	public int outTotalPage;
	public List<RanksDto> retArr;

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
	 * Builds a new PageInfo with its no-argument constructor on each call and never returns null;
	 * none of the four paging fields is read here.
	 */
	@Override
	public PageInfo getPageInfo() {
		return new PageInfo();
	}

}
