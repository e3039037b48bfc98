/*
 * Sign-in data: a top-level isSign int alongside the per-day ApiSignIn entries in signList.
 */
package com.evvovia.libuser.model;

import java.util.List;

public class ApiSignInDto {

	public int isSign;
	public List<ApiSignIn> signList;

}
