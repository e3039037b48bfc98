/*
 * Noble-center payload: a nested AppVipDTO, grade and endDay ints, and a list of
 * AppGradePrivilegeDTO entries.
 */
package com.evvovia.libuser.model;

import com.evvovia.buscommon.model.AppGradePrivilegeDTO;
import java.util.List;

public class AppNobleCenterDTO {

	public AppVipDTO appVipDTO;
	public int endDay;
	public int grade;
	public List<AppGradePrivilegeDTO> noblePricelegeList;

}
