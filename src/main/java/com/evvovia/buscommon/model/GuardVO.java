/*
 * Holds an id, androidPrice and coin as doubles, and a list of CfgPayWayDTO entries.
 */
package com.evvovia.buscommon.model;

import com.evvovia.buscommon.modelvo.CfgPayWayDTO;
import java.util.List;

public class GuardVO {

	public long id;
	public double androidPrice;
	public double coin;
	public List<CfgPayWayDTO> payList;

}
