/*
 * Three int settings with no behavior, used as the retObj payload of UserSettingInfoVO_Ret.
 */
package com.evvovia.buspersonalcenter.modelvo;

public class UserSettingInfoVO {

	public int giftGlobalBroadcast;
	public int personality;
	public int whetherEnablePositioningShow;

}
