/*
 * Answer of meetPosts: two strings, carried in MeetPostsVO_Ret.retObj.
 */
package com.evvovia.busooolive.modelvo;

public class MeetPostsVO {

	public String multiplayerRule;
	public String oooSpeedDating;

}
