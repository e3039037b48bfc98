/*
 * Plain holder of a name and a fontColor string, with no behaviour.
 */
package com.evvovia.buscommon.model;

public class CommentLableVO {

	public String fontColor;
	public String name;

}
