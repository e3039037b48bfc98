/*
 * Music entry made of a long id, a name, an author and a cover.
 */
package com.evvovia.libuser.model;

public class AppUserMusicDTO {

	public String author;
	public String cover;
	public long id;
	public String name;

}
