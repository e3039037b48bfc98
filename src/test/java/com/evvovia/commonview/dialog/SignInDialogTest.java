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
    public void signingInReachesTheServerOnceADay() {
        ApiSignInDto before = signInfo();
        assertEquals(0, before.isSign);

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
        while (heard.length() == 0 && System.currentTimeMillis() < end) {
            idle();
        }

        assertEquals("signIn;dismiss;", heard.toString());
        assertEquals(1, signInfo().isSign);
    }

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

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
