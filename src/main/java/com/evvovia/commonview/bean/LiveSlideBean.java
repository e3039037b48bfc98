/*
 * Groups a code, a thumbnail string, a hall entry and a join-room object into one item, set
 * together in the constructor.
 */
package com.evvovia.commonview.bean;

import com.evvovia.buscommon.AppHomeHallDTO;
import com.evvovia.libuser.model.AppJoinRoomVO;

public class LiveSlideBean {
    public int code;
    public String liveThumb;
    public AppHomeHallDTO appHomeHallDTO;
    public AppJoinRoomVO appJoinRoomVO;

    public LiveSlideBean(int code, String liveThumb, AppHomeHallDTO appHomeHallDTO, AppJoinRoomVO appJoinRoomVO) {
        this.code = code;
        this.liveThumb = liveThumb;
        this.appHomeHallDTO = appHomeHallDTO;
        this.appJoinRoomVO = appJoinRoomVO;
    }
}
