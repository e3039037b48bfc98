/*
 * Checks the invitation screens against StubServer with user 10001 signed in. It covers the code
 * page opened by its route, that page surviving a recreation, the record list built directly, and
 * the share picture opened with an InviteDto. Tests seed the invitations table, open the activity,
 * then poll the main looper until the server's answer reaches the views.
 */
package com.evvovia.invitation.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.invitation.R;
import com.evvovia.util.utils.ApplicationUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/** The invitation code page, opened by its route as Lin (10001) against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationUtil.class)
public class InvitationCodeActivityTest {

    @Before
    public void setUp() {
        // Stopping before starting resets StubServer even if an earlier test left it running.
        StubServer.stop();
        StubServer.start();
        // ARouter must be initialised before any route is built, and HttpManager before any
        // request goes out.
        ARouter.init(RuntimeEnvironment.getApplication());
        HttpManager.getInstance().init(RuntimeEnvironment.getApplication());
        HttpManager.getInstance().setBaseUrl("https://app.chatapp.example");
        // The cache is cleared first, then uid and token are set to a fresh session for 10001, so
        // requests are signed as that user.
        CacheManager.getInstance().clear();
        CacheManager.getInstance().put("uid", 10001L);
        CacheManager.getInstance().put("token", StubServer.store().newSession(10001));
        // Clearing the table keeps rows seeded by one test from leaking into the next.
        StubServer.store().table("invitations").clear();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void theCodePageShowsTheUsersCodeAndWhatItEarned() throws Exception {
        // One invitation row for 10001 with totalAmount 12. The page is expected to show 12 as the
        // earned amount.
        StubServer.store().table("invitations").add(JSON.parseObject("{userId: 10001, totalAmount: 12, totalTicket: 3}"));
        ARouter.getInstance().build("/YLInvitation/InvitationCodeActivity").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        InvitationCodeActivity activity = Robolectric.buildActivity(InvitationCodeActivity.class, intent).setup().get();
        TextView code = activity.findViewById(R.id.tvInvitationCode);
        // Up to 800 rounds of 25 ms, about 20 seconds. Each round idles the main looper so
        // callbacks posted by the HTTP layer run. The loop ends as soon as the code text is
        // non-empty.
        for (int i = 0; i < 800 && code.getText().length() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The code shown is the user's id.
        assertEquals("10001", code.getText().toString());
        assertEquals("12", ((TextView) activity.findViewById(R.id.tvAmount)).getText().toString());
    }

    @Test
    public void theCodePageOutlivesARecreation() throws Exception {
        ARouter.getInstance().build("/YLInvitation/InvitationCodeActivity").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<InvitationCodeActivity> controller = Robolectric.buildActivity(InvitationCodeActivity.class, intent).setup();

        // recreate saves state, destroys the activity and builds a new instance; idling then runs
        // any work it posted.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        // controller.get() now returns the new instance, which must not be finishing.
        assertEquals(false, controller.get().isFinishing());
    }

    @Test
    public void theRecordPageListsTheUsersInvitations() throws Exception {
        StubServer.store().table("invitations").add(JSON.parseObject("{userId: 10001, totalAmount: 12, totalTicket: 3}"));
        StubServer.store().table("invitations").add(JSON.parseObject("{userId: 10001, totalAmount: 5, totalTicket: 0}"));
        // Two rows belong to 10001 and one to 10002, so two children means only the signed-in
        // user's records are listed.
        StubServer.store().table("invitations").add(JSON.parseObject("{userId: 10002, totalAmount: 9, totalTicket: 0}"));
        InvitationRecordActivity activity = Robolectric.buildActivity(InvitationRecordActivity.class).setup().get();
        RecyclerView records = activity.findViewById(R.id.rvInvitationRecord);
        // Same polling as above, ending once two rows are laid out.
        for (int i = 0; i < 800 && records.getChildCount() < 2; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(2, records.getChildCount());
    }

    @Test
    public void theSharePictureShowsTheCodeItIsOpenedWith() {
        com.evvovia.libuser.model.InviteDto invite = new com.evvovia.libuser.model.InviteDto();
        invite.code = "10001";
        invite.inviteUrl = "https://app.chatapp.example/invite?code=10001";
        invite.shareBackgroundImgList = new java.util.ArrayList<>();
        // The InviteDto travels as a Parcelable extra named beans. Its background list is empty
        // rather than null.
        ARouter.getInstance().build("/YLInvitation/InvitationSharePictureActivity").withParcelable("beans", invite).navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        InvitationSharePictureActivity activity = Robolectric.buildActivity(InvitationSharePictureActivity.class, intent).setup().get();

        // No polling: the label must be set during setup from the extra alone, as a fixed prefix
        // followed by the code.
        assertEquals("邀请码 10001", ((TextView) activity.findViewById(R.id.tvInvitationCode)).getText().toString());
    }
}
