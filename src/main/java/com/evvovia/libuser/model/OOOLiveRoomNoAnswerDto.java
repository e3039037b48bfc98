/*
 * Pair of long ids: audienceId and uid.
 */
package com.evvovia.libuser.model;

public class OOOLiveRoomNoAnswerDto {

	public long audienceId;
	public long uid;

}
