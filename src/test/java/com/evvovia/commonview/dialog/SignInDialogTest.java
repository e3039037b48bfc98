/*
 * Runs SignInDialog against StubServer as user 10002 and reads the sign-in state through
 * HttpApiUserController.getSignInfo before and after signing. The test seeds a balance of 5 coins,
 * signs through btn_sign, then checks the listener calls, the server's sign list and the balance.
 * It then shows a second dialog with the updated state, checks the button text, and taps again. A
 * toast is expected, and the coin balance must not change.
 */
package com.evvovia.commonview.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.buspersonalcenter.httpApi.HttpApiUserController;
import com.evvovia.commonview.R;
import com.evvovia.libuser.model.ApiSignInDto;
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
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * The daily sign-in dialog against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationUtil.class)
public class SignInDialogTest {

    @Before
    public void setUp() {
        StubServer.start();
        HttpManager.getInstance().init(RuntimeEnvironment.getApplication());
        HttpManager.getInstance().setBaseUrl("https://app.chatapp.example");
        CacheManager.getInstance().put("uid", 10002L);
        CacheManager.getInstance().put("token", StubServer.store().newSession(10002L));
    }

    @After
    public void tearDown() {
        CacheManager.getInstance().put("uid", null);
        CacheManager.getInstance().put("token", null);
        StubServer.stop();
    }

    @Test
    public void aUserWhoNeverSignedSeesTheCalendarAndSigningCreditsTheDaysRewardOnceADay() {
        // A user who has never signed is expected to get isSign 0 and a seven-entry list whose
        // first day is unsigned.
        ApiSignInDto before = signInfo();
        assertEquals(0, before.isSign);
        assertEquals(7, before.signList.size());
        assertEquals(0, before.signList.get(0).isSign);
        // A known start of 5 makes the reward measurable: after signing, the balance should be 5
        // plus day 0's coin value.
        StubServer.store().user(10002L).put("coin", 5);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SignInDialog dialog = new SignInDialog();
        dialog.setSignInfo(before);
        final StringBuilder heard = new StringBuilder();
        dialog.setOnSignInDialogListener(new SignInDialog.SignInDismissListener() {
            @Override
            public void onDismiss() {
                heard.append("dismiss;");
            }

            @Override
            public void onSignIn() {
                heard.append("signIn;");
            }
        });
        dialog.show(activity.getSupportFragmentManager(), "SignInDialog");
        idle();
        TextView sign = dialog.getDialog().findViewById(R.id.btn_sign);
        sign.performClick();
        long end = System.currentTimeMillis() + 10000;
        // The loop stops once anything is heard, yet the assertion needs both calls with sign-in
        // first, so both must arrive within the same drain.
        while (heard.length() == 0 && System.currentTimeMillis() < end) {
            idle();
        }

        assertEquals("signIn;dismiss;", heard.toString());
        ApiSignInDto after = signInfo();
        assertEquals(1, after.isSign);
        // Only day 0 becomes signed; day 1 stays unsigned.
        assertEquals(1, after.signList.get(0).isSign);
        assertEquals(0, after.signList.get(1).isSign);
        assertEquals(5 + before.signList.get(0).coin, StubServer.store().user(10002L).getIntValue("coin"));

        // Shown again the same day, the dialog says so, and the server refuses a second sign-in.
        SignInDialog again = new SignInDialog();
        again.setSignInfo(after);
        // Reuses the tag because the first dialog dismissed itself, as the recorded dismiss shows.
        again.show(activity.getSupportFragmentManager(), "SignInDialog");
        idle();
        TextView signAgain = again.getDialog().findViewById(R.id.btn_sign);
        assertEquals("今日已签到", signAgain.getText().toString());
        // Waiting 600 ms keeps this tap from being dropped as a repeat of the earlier one.
        sleep(600);
        signAgain.performClick();
        end = System.currentTimeMillis() + 10000;
        // Polls for this exact text instead of any toast, since the latest toast could be an
        // earlier one.
        while (!"今日已签到".equals(ShadowToast.getTextOfLatestToast()) && System.currentTimeMillis() < end) {
            idle();
        }
        assertEquals("今日已签到", ShadowToast.getTextOfLatestToast());
        // An unchanged balance shows that the server credited nothing for the second sign-in.
        assertEquals(5 + before.signList.get(0).coin, StubServer.store().user(10002L).getIntValue("coin"));
    }

    /**
     * Calls the API wrapper and waits up to 10 seconds for its callback. The code must be 1 and
     * the data non-null. An array holds the results because the anonymous callback can only write
     * into effectively final variables.
     */
    private static ApiSignInDto signInfo() {
        final Object[] answer = new Object[2];
        HttpApiUserController.getSignInfo(new ObjectCallback<ApiSignInDto>() {
            @Override
            public void onHttpRet(int code, String msg, ApiSignInDto data) {
                answer[0] = code;
                answer[1] = data;
            }
        });
        long end = System.currentTimeMillis() + 10000;
        while (answer[0] == null && System.currentTimeMillis() < end) {
            idle();
        }
        assertEquals(1, answer[0]);
        assertNotNull(answer[1]);
        return (ApiSignInDto) answer[1];
    }

    /**
     * Drains the main looper, then sleeps 10 ms so HTTP work on other threads can progress.
     */
    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        sleep(10);
    }

    /**
     * Restores the interrupt flag instead of dropping it.
     */
    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
