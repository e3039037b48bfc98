/*
 * Music entry made of a name, an author, a cover and an added int.
 */
package com.evvovia.libuser.model;

public class AppMusicDTO {

	public int added;
	public String author;
	public String cover;
	public String name;

}
