/*
 * Holds just one user id, with a long value and no other fields.
 */
package com.evvovia.buscommon.modelvo;

public class ApiKick {

	public long userId;

}
