/*
 * Pairs an ApiUserInfo with the int isAttentionUser; it is carried as the retObj of
 * UserInfoRelationVO2_Ret.
 */
package com.evvovia.buspersonalcenter.modelvo;

import com.evvovia.buscommon.model.ApiUserInfo;

public class UserInfoRelationVO2 {

	public int isAttentionUser;
	public ApiUserInfo userInfo;

}
