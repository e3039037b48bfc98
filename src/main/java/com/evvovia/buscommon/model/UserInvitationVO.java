package com.evvovia.buscommon.model;

import java.util.Date;

/**
 * Plain holder of a createTime Date and two double totals.
 */
public class UserInvitationVO {

	public Date createTime;
	public double totalAmount;
	public double totalTicket;

}
