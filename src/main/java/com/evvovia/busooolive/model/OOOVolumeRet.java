/*
 * Volume change answer: the acting user and status, plus OTMAssisRet entries.
 */
package com.evvovia.busooolive.model;

import java.util.List;

public class OOOVolumeRet {

	public int operateStatus;
	public long operateUid;
	public List<OTMAssisRet> otmAssisRetList;

}
