/*
 * Robolectric tests of the login entry screen. One checks that the ARouter path resolves to
 * LoginActivity by reading back the intent that the shadow application recorded. The other drives
 * the phone entry through the privacy dialog, where order matters: the agreement tip starts
 * unselected, so the first tap on the phone entry must only open the dialog and start nothing.
 * Only the dialog's agree button both selects the tip and starts PhoneCodeActivity.
 */
package com.evvovia.loginpage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.commonview.application.CommonApplication;
import com.evvovia.login.LoginTestServer;
import com.evvovia.loginpage.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = CommonApplication.class)
public class LoginActivityTest {

    @Before
    public void setUp() {
        LoginTestServer.start();
    }

    @Test
    public void loginRouteOpensTheLoginPage() {
        // Under Robolectric, navigation only records the start on the shadow application and
        // builds no activity, so the test checks the captured intent's component instead of a live
        // screen.
        ARouter.getInstance().build("/loginpage/LoginActivity").navigation();

        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void phoneEntryAsksForTheAgreementThenOpensPhoneLogin() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Idling the main looper runs work posted during setup, so the list rows exist before any
        // view is read or clicked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.findViewById(R.id.layoutTipAgreement).isSelected());

        // The second entry of the list is the phone login (id 3).
        RecyclerView entries = activity.findViewById(R.id.rvLoginType);
        entries.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A null next intent shows that the tap was held back until the agreement is accepted.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // The dialog is found by its fragment tag, so this lookup depends on LoginActivity showing
        // it under exactly this tag.
        DialogFragment privacy = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("PrivacyDialogLast");
        assertNotNull(privacy);
        privacy.getDialog().findViewById(R.id.tvAgree).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.findViewById(R.id.layoutTipAgreement).isSelected());
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PhoneCodeActivity.class.getName(), opened.getComponent().getClassName());
    }
}
