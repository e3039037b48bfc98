/*
 * Checks the invitation-code dialog against the stub server. A valid inviter code binds the
 * logged-in user to that inviter and closes the dialog, while a code that matches no user shows an
 * error toast and leaves the dialog open. setUp gives each test a fresh seeded store. The show
 * helper builds the dialog with its isRegCode argument and close listener, shows it and idles the
 * looper, so its views can be reached at once.
 */
package com.evvovia.main.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.evvovia.base.http.HttpManager;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.main.R;
import com.evvovia.main.activity.ChatLocalActivityTest;
import com.evvovia.util.utils.ApplicationUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicBoolean;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationUtil.class)
public class InvitationCodeDialogTest {

    @Before
    public void setUp() {
        // a fresh store from the seed for each test
        StubServer.stop();
        StubServer.start();
        HttpManager.getInstance().init(RuntimeEnvironment.getApplication());
        HttpManager.getInstance().setBaseUrl("https://app.chatapp.example");
        CacheManager.getInstance().clear();
    }

    /**
     * The arguments and listener are attached before show, so they are in place when the fragment
     * is created and its view is built.
     */
    private static InvitationCodeDialog show(int isRegCode, AtomicBoolean closed) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        InvitationCodeDialog dialog = new InvitationCodeDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("isRegCode", isRegCode);
        dialog.setArguments(bundle);
        dialog.setOnInvitationCodeDialogListener(() -> closed.set(true));
        dialog.show(activity.getSupportFragmentManager(), "InvitationCodeDialog");
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void theInvitersCodeIsBoundAndTheDialogCloses() throws Exception {
        ChatLocalActivityTest.logIn(10004);
        AtomicBoolean closed = new AtomicBoolean();
        InvitationCodeDialog dialog = show(1, closed);

        ((EditText) dialog.getDialog().findViewById(R.id.etInvitationCode)).setText("10001");
        dialog.getDialog().findViewById(R.id.btnInvitationSure).performClick();
        // The bind request is answered asynchronously and the listener fires only after that, so
        // the test polls the flag rather than checking it right after the click.
        ChatLocalActivityTest.waitFor(closed::get);

        assertTrue(closed.get());
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        // The binding is read back from the server side: user 10004's record now holds the inviter
        // 10001 in its pid field.
        assertEquals(10001L, StubServer.store().user(10004).getLongValue("pid"));
    }

    @Test
    public void aWrongCodeKeepsTheDialogOpen() throws Exception {
        ChatLocalActivityTest.logIn(10005);
        AtomicBoolean closed = new AtomicBoolean();
        InvitationCodeDialog dialog = show(1, closed);

        ((EditText) dialog.getDialog().findViewById(R.id.etInvitationCode)).setText("99999");
        dialog.getDialog().findViewById(R.id.btnInvitationSure).performClick();
        // The listener never fires on this path, so the test waits for a toast to appear as the
        // sign that the server's answer has been handled.
        ChatLocalActivityTest.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("邀请码无效", ShadowToast.getTextOfLatestToast());
        assertTrue(!closed.get());
        assertTrue(dialog.getDialog().isShowing());
    }
}
