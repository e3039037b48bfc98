/*
 * Plain holder that groups a list of AppHomeMyFamilyVO entries.
 */
package com.evvovia.buschatroom.modelvo;

import java.util.List;

public class AppHomeMyAllFamilyVO {

	public List<AppHomeMyFamilyVO> appHomeMyFamilyVOList;

}
