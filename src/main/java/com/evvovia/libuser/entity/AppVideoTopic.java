/*
 * Plain record for a video topic: a numeric id, an image string and a name.
 */
package com.evvovia.libuser.entity;

public class AppVideoTopic {

	public long id;
	public String image;
	public String name;

}
