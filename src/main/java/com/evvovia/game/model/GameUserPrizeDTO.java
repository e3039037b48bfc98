/*
 * Groups a user's prize records under one luckDrawDate string.
 */
package com.evvovia.game.model;

import com.evvovia.game.entity.GamePrizeRecord;
import java.util.List;

public class GameUserPrizeDTO {

	public List<GamePrizeRecord> gamePrizeRecordList;
	public String luckDrawDate;

}
