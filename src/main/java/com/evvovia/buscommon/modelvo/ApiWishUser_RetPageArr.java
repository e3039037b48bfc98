package com.evvovia.buscommon.modelvo;

import com.evvovia.base.http.ListResponse;
import com.evvovia.base.http.PageInfo;

import java.util.List;

/**
 * Holds a paged list reply of ApiWishUser items as a ListResponse, with page index, size and
 * totals in public fields beside the list.
 */
public class ApiWishUser_RetPageArr implements ListResponse {

	public int code;
	public String msg;
	public int pageIndex;
	public int pageSize;
	public int outTotalCount;
	public int outTotalPage;
	public List<ApiWishUser> retArr;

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
	 * Builds a new PageInfo with its no-argument constructor on every call.
	 */
	@Override
	public PageInfo getPageInfo() {
		return new PageInfo();
	}

}
