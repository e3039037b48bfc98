/*
 * A group holding a list of NobLiveGift; the gift list answer returns several such groups.
 */
package com.evvovia.busnobility.model;

import com.evvovia.buscommon.entity.NobLiveGift;
import java.util.List;

public class ApiNobLiveGift {

	public List<NobLiveGift> giftList;

}
