/*
 * Plain holder of an avatar, a username and their list of CommentLableVO entries.
 */
package com.evvovia.buscommon.model;

import java.util.List;

public class AnchorCommentVO {

	public String avatar;
	public List<CommentLableVO> commentList;
	public String username;

}
