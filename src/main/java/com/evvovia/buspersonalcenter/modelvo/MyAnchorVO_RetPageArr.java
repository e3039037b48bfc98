/*
 * Carries a paged list of MyAnchorVO with the code, the message, the page index, the page size and
 * the totals, for ListResponse.
 */
package com.evvovia.buspersonalcenter.modelvo;

import com.evvovia.base.http.ListResponse;
import com.evvovia.base.http.PageInfo;

import java.util.List;

public  class  MyAnchorVO_RetPageArr  implements ListResponse {
	public int code;
	public String msg;

	public int pageIndex;
	public int pageSize;
	public int outTotalCount;
	public int outTotalPage;
	public List<MyAnchorVO> retArr;

	@Override
	public int getCode(){
		return code;
	}
	@Override
	public String getMsg(){
		return msg;
	}
	@Override
	public PageInfo getPageInfo() {
		return new PageInfo();
	}

	@Override
	public Object getRetArr() {
		return retArr;
	}
}
