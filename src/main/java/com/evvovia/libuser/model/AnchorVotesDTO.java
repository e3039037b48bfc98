/*
 * Holds a single double, anchorVotes, as a response payload.
 */
package com.evvovia.libuser.model;

public class AnchorVotesDTO {

	public double anchorVotes;

}
