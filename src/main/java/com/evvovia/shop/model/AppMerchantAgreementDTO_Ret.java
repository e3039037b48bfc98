/*
 * Wraps a merchant agreement response: getCode, getMsg and getObj expose code, msg and retObj
 * through ObjectResponse, with retObj returned typed as Object.
 */
package com.evvovia.shop.model;

import com.evvovia.base.http.ObjectResponse;

public class AppMerchantAgreementDTO_Ret implements ObjectResponse {

	public int code;
	public String msg;
	public AppMerchantAgreementDTO retObj;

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
