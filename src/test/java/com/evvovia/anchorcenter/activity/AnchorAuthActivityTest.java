/*
 * Robolectric tests of the anchor application screen, run against a local stub server. The form is
 * sent through the controller and the screen is opened through the router. Results are read both
 * from the views and from the server's stored user. setUp gives each test a new session for user
 * 10002, and waitFor pumps the main looper while network callbacks arrive. One test covers a
 * complete application moving to review; the other covers the refusals when steps are missing.
 */
package com.evvovia.anchorcenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.anchorcenter.R;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.buspersonalcenter.apicontroller.httpApi.HttpApiAnchorAuthenticationController;
import com.evvovia.buspersonalcenter.model.AnchorAuthVO;
import com.evvovia.util.utils.ApplicationUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationUtil.class)
public class AnchorAuthActivityTest {

    @Before
    public void setUp() {
        // Stopping before starting ends any server a previous test left running, so each test
        // talks to a newly started one.
        StubServer.stop();
        StubServer.start();
        ARouter.init(RuntimeEnvironment.getApplication());
        HttpManager.getInstance().init(RuntimeEnvironment.getApplication());
        HttpManager.getInstance().setBaseUrl("https://app.chatapp.example");
        CacheManager.getInstance().clear();
        // The cached uid goes with a session token that the stub store issues for the same user
        // 10002.
        CacheManager.getInstance().put("uid", 10002L);
        CacheManager.getInstance().put("token", StubServer.store().newSession(10002));
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 200 times at 25 ms, about five seconds, idling the main looper each round so
        // posted callbacks run. On timeout it returns silently and leaves the failure to the
        // assertions after it.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The form sent as its submit sends it; the answer's code and message. */
    private static String submitForm(int height) throws InterruptedException {
        AnchorAuthVO form = new AnchorAuthVO();
        form.nickName = "Mei";
        form.height = height;
        // A one-element array lets the lambda store the answer. It stays null until the callback
        // runs, which is what waitFor watches. A result reads like "1 success".
        String[] answer = {null};
        HttpApiAnchorAuthenticationController.applyAuth(form, (code, msg, none) -> answer[0] = code + " " + msg);
        waitFor(() -> answer[0] != null);
        return answer[0];
    }

    @Test
    public void withBothStepsDoneTheApplicationGoesToReview() throws Exception {
        // With these two values the height-165 submit succeeds, whereas the same submit in the
        // other test is refused for a missing video price.
        StubServer.store().user(10002).put("videoCoin", 50);
        StubServer.store().user(10002).put("voiceCoin", 20);
        assertEquals("1 success", submitForm(165));
        // the real-people step sends a new form holding only the photo
        AnchorAuthVO photo = new AnchorAuthVO();
        photo.realPersonUrl = "http://127.0.0.1/real/10002.jpg";
        boolean[] saved = {false};
        HttpApiAnchorAuthenticationController.authUpdate(photo, (code, msg, none) -> saved[0] = code == 1);
        waitFor(() -> saved[0]);
        CacheManager.getInstance().putObject("UserInfo", new com.evvovia.buscommon.model.ApiUserInfo());

        ARouter.getInstance().build("/YLAnchorCenter/AnchorAuthActivity").navigation();
        // Under Robolectric the router's navigation only records the intent, so the test builds
        // the activity from that intent to let the route's extras reach the screen.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(AnchorAuthActivity.class, next).setup().get();
        TextView personal = activity.findViewById(R.id.tvJumpOne1);
        TextView real = activity.findViewById(R.id.tvJumpTwo1);
        // Both step labels come from a server answer, so the test waits for the first one before
        // reading either.
        waitFor(() -> "已完成".contentEquals(personal.getText()));
        assertEquals("已完成", personal.getText().toString());
        assertEquals("已完成", real.getText().toString());

        activity.findViewById(R.id.tvCode).performClick();
        // tvCode submits the application, and the screen finishing is the sign that the submit was
        // accepted.
        waitFor(activity::isFinishing);

        assertTrue(activity.isFinishing());
        // Status 1 on the server confirms that the application moved to review.
        assertEquals(1, StubServer.store().user(10002).getIntValue("anchorAuditStatus"));
    }

    @Test
    public void anIncompleteApplicationIsRefusedWithTheReason() throws Exception {
        // a name sent, the form never submitted
        AnchorAuthVO named = new AnchorAuthVO();
        named.nickName = "Mei";
        named.realPersonUrl = "http://127.0.0.1/real/10002.jpg";
        HttpApiAnchorAuthenticationController.authUpdate(named, (code, msg, none) -> { });
        // authUpdate stores a row in anchorAuths, and waiting for that row ensures the screen
        // loads a partial application.
        waitFor(() -> !StubServer.store().table("anchorAuths").isEmpty());

        ARouter.getInstance().build("/YLAnchorCenter/AnchorAuthActivity").navigation();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(AnchorAuthActivity.class, next).setup().get();
        activity.findViewById(R.id.tvCode).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // With the form never submitted, the screen refuses with the personal-profile reason and
        // stays open.
        assertEquals("请先完成个人资料", ShadowToast.getTextOfLatestToast());

        // the form sent without the seed's required height, then without a call price
        assertEquals("0 请填写身高", submitForm(0));
        // Height 0 is refused first. With height 165, the next missing field, the video call
        // price, becomes the reason.
        assertEquals("0 请设置您的视频接听收费", submitForm(165));
        assertFalse(activity.isFinishing());
        assertEquals(0, StubServer.store().user(10002).getIntValue("anchorAuditStatus"));
    }
}
