/*
 * One gift target; giftSender serializes a list of these to JSON.
 */
package com.evvovia.busnobility.model;

public class GiftSenderData {

	public long anchorId;
	public long roomId;
	public String showId;
	public long taggerUserId;

}
