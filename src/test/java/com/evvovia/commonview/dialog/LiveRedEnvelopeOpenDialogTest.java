/*
 * Runs LiveRedEnvelopeOpenDialog against StubServer through HttpManager. setUp starts the server,
 * points HttpManager at a base URL, and caches a uid and a session token issued by the server's
 * store. Each test seeds a red packet row in that store, shows the dialog, taps open and polls
 * until the response fills the amount text. The assertions cover the share shown, the
 * received-over-total text and the opener's stored coin balance.
 */
package com.evvovia.commonview.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.buscommon.model.RedPacketVO;
import com.evvovia.commonview.R;
import com.evvovia.util.utils.ApplicationUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/**
 * Opening a red envelope against the server stand-in: the opener gets an equal share.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationUtil.class)
public class LiveRedEnvelopeOpenDialogTest {

    @Before
    public void setUp() {
        // The server must be running before newSession is called on its store below.
        StubServer.start();
        HttpManager.getInstance().init(RuntimeEnvironment.getApplication());
        HttpManager.getInstance().setBaseUrl("https://app.chatapp.example");
        CacheManager.getInstance().put("uid", 10001L);
        CacheManager.getInstance().put("token", StubServer.store().newSession(10001L));
    }

    @After
    public void tearDown() {
        CacheManager.getInstance().put("uid", null);
        CacheManager.getInstance().put("token", null);
        StubServer.stop();
    }

    @Test
    public void openingAnEnvelopeGivesAnEqualShareOfItsTotal() {
        // The seeded packet has a total value of 100 over 4 packets, so one share is 100 / 4 = 25.
        seedEnvelope(7);

        Dialog dialog = openEnvelope(7);
        TextView received = dialog.findViewById(R.id.tvMyReceivedValue);
        TextView amount = dialog.findViewById(R.id.tvRedPacketAmount);

        assertEquals("25", received.getText().toString());
        // The count text shows received over total as decimals: 1.0 of 4.0.
        assertEquals("已领取(1.0/4.0)", amount.getText().toString());
        // The opener's coin balance in the server's store is expected to read 25 after opening.
        assertEquals(25, StubServer.store().user(10001L).getIntValue("coin"));
    }

    @Test
    public void openingAnEnvelopeTakenBeforeShowsTheShareTheServerReports() {
        seedEnvelope(8);
        // A receipt row for this packet and user makes the server report an earlier share of 25,
        // which the dialog is expected to show as is.
        JSONObject receipt = new JSONObject();
        receipt.put("redPacketId", 8);
        receipt.put("userId", 10001);
        receipt.put("myReceivedValue", 25);
        StubServer.store().table("redPacketReceipts").add(receipt);

        TextView received = openEnvelope(8).findViewById(R.id.tvMyReceivedValue);

        assertEquals("25", received.getText().toString());
    }

    /**
     * The sender, 10003, differs from the test user, 10001. redPacketAmount 4 and totalValue 100
     * are the inputs the share is worked out from.
     */
    private static void seedEnvelope(long id) {
        JSONObject packet = new JSONObject();
        packet.put("id", id);
        packet.put("fromUid", 10003);
        packet.put("redPacketAmount", 4);
        packet.put("totalValue", 100);
        StubServer.store().table("redPackets").add(packet);
    }

    /** Shows the envelope's open dialog from Yue, taps open and waits for the server's answer. */
    private static Dialog openEnvelope(long id) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LiveRedEnvelopeOpenDialog dialog = new LiveRedEnvelopeOpenDialog();
        dialog.setRedPacketParams(9, id, 100, "Yue", "", 1);
        RedPacketVO unopened = new RedPacketVO();
        unopened.isReceive = 1;
        dialog.setRedPacket(unopened);
        dialog.show(activity.getSupportFragmentManager(), "LiveRedEnvelopeOpenDialog");
        idle();

        dialog.getDialog().findViewById(R.id.ivOpen).performClick();
        TextView amount = dialog.getDialog().findViewById(R.id.tvRedPacketAmount);
        // Polls for up to 10 seconds until the response text lands; an empty amount text means no
        // answer has arrived yet.
        long end = System.currentTimeMillis() + 10000;
        while (amount.getText().length() == 0 && System.currentTimeMillis() < end) {
            idle();
        }
        return dialog.getDialog();
    }

    /**
     * Drains the main looper, then sleeps 10 ms so network threads can progress between drains. An
     * interrupt is restored rather than dropped.
     */
    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
