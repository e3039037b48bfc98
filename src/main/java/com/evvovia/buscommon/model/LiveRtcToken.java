/*
 * Plain holder of a single rtcToken string and nothing else.
 */
package com.evvovia.buscommon.model;

public class LiveRtcToken {

	public String rtcToken;

}
