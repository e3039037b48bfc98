package com.evvovia.buscommon.model;

import com.evvovia.buscommon.mode.CommentLableVO;
import java.util.List;

public class AnchorCommentVO {

	public String avatar;
	public List<CommentLableVO> commentList;
	public String username;

}
