package com.evvovia.buscommon.model;

/**
 * Plain holder bundling audit status and reason, several long counters, two expiry-day ints and a
 * nested ApiUserInfo.
 */
public class ApiUserInfoMyHead {

	public String anchorAuditReason;
	public int anchorAuditStatus;
	public long collectNum;
	public long fansNum;
	public long followNum;
	public int isVipSee;
	public long likeNum;
	public int nobleExpireDay;
	public long readMeUsersNumber;
	public int svipExpireDay;
	public long televisionNum;
	public ApiUserInfo userInfo;

}
