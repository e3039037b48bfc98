/*
 * Drives the account activities end to end against StubServer through LoginTestServer. Each test
 * seeds a user, types into the activity's fields, taps the submit button and waits until the
 * activity finishes. It then reads the fields back from the same JSONObject addUser returned.
 * Those checks pass only if the server updates that stored object in place.
 */
package com.evvovia.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.evvovia.commonview.application.CommonApplication;
import com.evvovia.login.LoginTestServer;
import com.evvovia.login.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The pages a login leads to: forgotten password, change of password, missing profile. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CommonApplication.class)
public class AccountPagesTest {

    @Before
    public void setUp() {
        LoginTestServer.start();
    }

    /**
     * Sets text straight on the view, skipping key events; the activity reads the fields when its
     * button is tapped.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() throws Exception {
        String phone = "13900000041";
        JSONObject user = LoginTestServer.addUser(phone, "old-pass", "Forgot");
        // RegisterActivity is started with TYPE 2, the mode this test drives as a password reset.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class).putExtra("TYPE", 2);
        Activity activity = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        type(activity, R.id.editPhone, phone);
        activity.findViewById(R.id.btnCode).performClick();
        // The code request must finish before the code is read. Waiting for the latest toast to
        // match makes sure the store holds the code for this phone.
        LoginTestServer.waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));

        // Reads the code the server generated for this phone, so the test never needs a fixed
        // code.
        type(activity, R.id.editCode, StubServer.store().smsCode(phone));
        type(activity, R.id.editPwd, "new-pass");
        type(activity, R.id.editPwdMelody, "new-pass");
        shadowOf(Looper.getMainLooper()).idle();
        // FastClickUtil drops a second tap at the same place within 500 ms.
        Thread.sleep(500);
        activity.findViewById(R.id.btnRegister).performClick();
        // Finishing is the success signal. LoginTestServer.waitFor gives up after about 5 seconds
        // (200 × 25 ms) without failing, and the assertions below catch a timeout.
        LoginTestServer.waitFor(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("new-pass", user.getString("password"));
    }

    @Test
    public void passwordChangeReachesTheServer() throws Exception {
        JSONObject user = LoginTestServer.addUser("13900000042", "old-pass", "Change");
        LoginTestServer.signIn(user);
        Activity activity = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        type(activity, R.id.editNew, "next-pass");
        type(activity, R.id.editConfirm, "next-pass");
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btnConfirm).performClick();
        LoginTestServer.waitFor(activity::isFinishing);

        assertTrue(activity.isFinishing());
        assertEquals("next-pass", user.getString("password"));
    }

    @Test
    public void missingProfileIsFilledIn() throws Exception {
        // The user starts with an empty username, so the profile form has something to fill in.
        JSONObject user = LoginTestServer.addUser("13900000043", "pass", "");
        LoginTestServer.signIn(user);
        Activity activity = Robolectric.buildActivity(RequiredInfoActivity.class).setup().get();

        type(activity, R.id.etNickname, "Qing");
        ((RadioButton) activity.findViewById(R.id.rbFemale)).setChecked(true);
        type(activity, R.id.etBirthday, "1997-04-05");
        activity.findViewById(R.id.tvSubmit).performClick();
        LoginTestServer.waitFor(activity::isFinishing);

        assertTrue(activity.isFinishing());
        assertEquals("Qing", user.getString("username"));
        assertEquals(2, user.getIntValue("sex"));
        assertEquals("1997-04-05", user.getString("birthday"));
    }
}
