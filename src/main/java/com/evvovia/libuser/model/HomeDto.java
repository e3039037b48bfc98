/*
 * Home payload that pairs a list of AppHotSort entries with a list of AppLiveChannel entries.
 */
package com.evvovia.libuser.model;

import java.util.List;

public class HomeDto {

	public List<AppHotSort> hotSorts;
	public List<AppLiveChannel> liveChannels;

}
