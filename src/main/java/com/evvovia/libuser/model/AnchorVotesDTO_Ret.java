/*
 * Response wrapper with a code, a message and one AnchorVotesDTO, which getObj hands out as
 * Object.
 */
package com.evvovia.libuser.model;

import com.evvovia.base.http.ObjectResponse;

public class AnchorVotesDTO_Ret implements ObjectResponse {

	public int code;
	public String msg;
	public AnchorVotesDTO retObj;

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
