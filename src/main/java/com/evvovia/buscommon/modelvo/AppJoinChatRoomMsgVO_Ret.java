package com.evvovia.buscommon.modelvo;

import com.evvovia.base.http.ObjectResponse;

/**
 * Wraps a single AppJoinChatRoomMsgVO reply as an ObjectResponse, with getters exposing its code,
 * message and payload object.
 */
public class AppJoinChatRoomMsgVO_Ret implements ObjectResponse {

	public int code;
	public String msg;
	public AppJoinChatRoomMsgVO retObj;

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
