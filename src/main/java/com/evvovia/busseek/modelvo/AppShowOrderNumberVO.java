/*
 * Two int counts with no behavior, decoded as the retObj of AppShowOrderNumberVO_Ret.
 */
package com.evvovia.busseek.modelvo;

public class AppShowOrderNumberVO {

	public int processingNum;
	public int waitingEvaluationNum;

}
