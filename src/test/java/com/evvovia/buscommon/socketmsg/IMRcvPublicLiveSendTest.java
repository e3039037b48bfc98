/*
 * Drives IMRcvPublicLiveSend.onMsg with the broadcast sub-type and a raw JSON body, and captures
 * what reaches onMsgAllForBroadCast in two fields. One receiver takes both calls in the single
 * test, so the second call overwrites what the first stored.
 */
package com.evvovia.buscommon.socketmsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.evvovia.buscommon.modeldo.ApiSimpleMsgRoom;
import com.evvovia.buscommon.modelvo.ApiGiftSender;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IMRcvPublicLiveSendTest {

    /**
     * -1 and null hold only until the first delivery; the empty body later sets them to 0 and
     * null, which shows the callback ran a second time.
     */
    private long roomId = -1;
    private ApiSimpleMsgRoom room;

    private final IMRcvPublicLiveSend receiver = new IMRcvPublicLiveSend() {
        @Override public void onMsgAll(ApiGiftSender apiGiftSender) { }
        @Override public void onSimpleMsgAll(ApiSimpleMsgRoom apiSimpleMsgRoom) { }
        @Override public void onSimpleMsgRoom(ApiSimpleMsgRoom apiSimpleMsgRoom) { }
        @Override public void onMsgAllForBroadCast(long roomID, ApiSimpleMsgRoom apiSimpleMsgRoom) {
            roomId = roomID;
            room = apiSimpleMsgRoom;
        }
        @Override public void onMonitoringTip(int duration, String content) { }
        @Override public void onUserBan(long duration, String content) { }
        @Override public void onRoomBan(long sessionID, String banInfo) { }
        @Override public void onRoomVipSeats(String vipAvatar, int needToBuy) { }
        @Override public void onOtherMsg(Object msg) { }
    };

    @Test
    public void broadcastReadsTheRoomAndTheNestedMessage() {
        // The room id is above the int range, so this passes only if it is read as a long. The
        // nested object must fill the userName and giftNumber fields of ApiSimpleMsgRoom.
        receiver.onMsg("onMsgAllForBroadCast",
                "{\"roomId\":9000000001,\"apiSimpleMsgRoom\":{\"userName\":\"ann\",\"giftNumber\":3}}");
        assertEquals(9000000001L, roomId);
        assertEquals("ann", room.userName);
        assertEquals(3, room.giftNumber);

        // An empty object has neither key. The callback is still expected to run, with 0 for the
        // id and null for the nested message.
        receiver.onMsg("onMsgAllForBroadCast", "{}");
        assertEquals(0L, roomId);
        assertNull(room);
    }
}
