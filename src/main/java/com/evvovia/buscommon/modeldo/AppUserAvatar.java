/*
 * A plain holder that pairs one user's avatar string with that user's name.
 */
package com.evvovia.buscommon.modeldo;

public class AppUserAvatar {

	public String userAvatar;
	public String userName;

}
