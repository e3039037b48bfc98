/*
 * Holds a common words list, an int flag isShowTips and a tips string.
 */
package com.evvovia.buschatroom.model;

import com.evvovia.libuser.model.AppCommonWords;
import java.util.List;

public class CommonTipsDTO {

	public List<AppCommonWords> commonWordsList;
	public int isShowTips;
	public String privateChatDeductionTips;

}
