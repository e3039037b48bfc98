/*
 * Plain data holder for the recharge center answer, which RechargeCenterVO_Ret carries in retObj;
 * it holds int settings, display strings and two rule lists, with no logic.
 */
package com.evvovia.busnobility.model;

import com.evvovia.busfinance.modelvo.FixedWithdrawRuleVO;
import java.util.List;

public class RechargeCenterVO {

	public int coinExchange;
	public List<FixedWithdrawRuleVO> fixedWithdrawRuleVOList;
	public int isFirstRecharge;
	public int isVip;
	public String nobleIcon;
	public String nobleName;
	public String promptContent;
	public List<RechargeRulesVO> rechargeRulesVOList;
	public int withdrawalAmountManner;

}
