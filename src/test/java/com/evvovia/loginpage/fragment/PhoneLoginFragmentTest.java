/*
 * Robolectric tests of code login by phone. The first test follows the flow across two screens.
 * The number page starts PhoneLoginActivity with the number in the "phone" extra, and that
 * captured intent is used to build the code page. The code recorded in the stub store for that
 * number is typed in, and the page must then finish with the new user's id cached. The second test
 * recreates the code page and checks that restoring it leaves exactly one fragment in the
 * container and the masked number shown.
 */
package com.evvovia.loginpage.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.evvovia.base.prefs.CacheManager;
import com.evvovia.commonview.application.CommonApplication;
import com.evvovia.login.LoginTestServer;
import com.evvovia.loginpage.R;
import com.evvovia.loginpage.activity.PhoneCodeActivity;
import com.evvovia.loginpage.activity.PhoneLoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = CommonApplication.class)
public class PhoneLoginFragmentTest {

    @Before
    public void setUp() {
        LoginTestServer.start();
    }

    @Test
    public void codeSentToThePhoneLogsIn() throws Exception {
        String phone = "13900000031";
        // The user is added to the stub store first, so its generated userId can be compared with
        // the cached uid at the end.
        long uid = LoginTestServer.addUser(phone, "", "Code").getLongValue("userId");
        Activity numberPage = Robolectric.buildActivity(PhoneCodeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) numberPage.findViewById(R.id.tvPhone2)).setText(phone);
        // Robolectric records this start instead of launching it, so the code page is built below
        // from the captured intent.
        numberPage.findViewById(R.id.tvCode).performClick();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PhoneLoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(phone, next.getStringExtra("phone"));

        // The code page asks the server for a code as it opens.
        Activity codePage = Robolectric.buildActivity(PhoneLoginActivity.class, next).setup().get();
        // Waiting for the sent-code toast puts the page's code request before the store is read
        // for the code.
        LoginTestServer.waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        String code = StubServer.store().smsCode(phone);

        ((TextView) codePage.findViewById(R.id.vet3)).setText(code);
        LoginTestServer.waitFor(codePage::isFinishing);

        assertTrue(codePage.isFinishing());
        assertEquals(uid, (long) CacheManager.getInstance().get("uid", 0L));
    }

    @Test
    public void aRecreatedCodePageHoldsOneLoginPageForTheSamePhone() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhoneLoginActivity.class).putExtra("phone", "13800000001");
        ActivityController<PhoneLoginActivity> controller = Robolectric.buildActivity(PhoneLoginActivity.class, intent).setup();
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        FragmentActivity page = controller.get();
        // Counts the fragments held in layoutContain; one added on recreate on top of the restored
        // one would make the count 2.
        assertEquals(1, page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getId() == R.id.layoutContain).count());
        // The middle four digits of 13800000001 are masked, leaving 138****0001.
        assertEquals("已发送至138****0001", ((TextView) page.findViewById(R.id.etPhoneInfo)).getText().toString());
    }
}
