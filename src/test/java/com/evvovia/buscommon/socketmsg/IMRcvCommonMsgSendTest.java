/*
 * Checks that IMRcvCommonMsgSend.onMsg picks the callback from the sub-type name and parses the
 * JSON body for it. The anonymous receiver records only the unread count, so the test can read
 * what was delivered.
 */
package com.evvovia.buscommon.socketmsg;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.evvovia.buscommon.modelvo.AdminSendTextVO;
import com.evvovia.buscommon.modelvo.UserSimpleInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IMRcvCommonMsgSendTest {

    /**
     * Starts at -1, so if the callback never fires the value cannot match the expected 7.
     */
    private long unread = -1;

    private final IMRcvCommonMsgSend receiver = new IMRcvCommonMsgSend() {
        @Override public void onAdminSendText(AdminSendTextVO adminSendTextVO) { }
        @Override public void onUserSimpleInfo(UserSimpleInfo modelVO) { }
        @Override public void onUserGetNoReadAll(long count) { unread = count; }
        @Override public void onUserLoginRewards(int i) { }
        @Override public void onOtherMsg(Object msg) { }
    };

    @Test
    public void unreadCountIsReadFromItsCountKey() {
        receiver.onMsg("onUserGetNoReadAll", "{\"count\":7}");
        assertEquals(7L, unread);
    }
}
