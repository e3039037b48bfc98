package com.evvovia.buscommon.mode;

public class CommentLableVO {

	public String fontColor;
	public String name;

}
