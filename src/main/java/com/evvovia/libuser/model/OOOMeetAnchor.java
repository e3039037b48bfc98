/*
 * Three lists: matching and request users as ApiUserInfoOOOReq, and no-answer entries as
 * OOOLiveRoomNoAnswerDto.
 */
package com.evvovia.libuser.model;

import com.evvovia.buscommon.model.ApiUserInfoOOOReq;
import java.util.List;

public class OOOMeetAnchor {

	public List<ApiUserInfoOOOReq> matchingUserList;
	public List<OOOLiveRoomNoAnswerDto> noAnswerUserList;
	public List<ApiUserInfoOOOReq> reqUserList;

}
