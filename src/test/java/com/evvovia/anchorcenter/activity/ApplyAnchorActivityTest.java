/*
 * Drives the anchor application form through Robolectric against StubServer, signed in as user
 * 10002 with video and voice coin values of 50 and 20. Each test seeds picture rows or an
 * application row, opens the form from the auth center's personal-data step with openForm, and
 * then submits or taps it. It checks either what the server stored or the toast of the first check
 * that failed. setUp runs in a fixed order: the server is restarted before newSession is asked for
 * a token, and the cache is cleared before uid and token are put. waitFor sleeps and idles the
 * main looper in turns, so work posted to the main thread (such as response handling) gets run.
 */
package com.evvovia.anchorcenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.evvovia.anchorcenter.R;
import com.evvovia.anchorcenter.adapter.EditAnchorAdapter;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.buspersonalcenter.apicontroller.httpApi.HttpApiAnchorAuthenticationController;
import com.evvovia.util.utils.ApplicationUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationUtil.class)
public class ApplyAnchorActivityTest {

    @Before
    public void setUp() {
        // Stopping first ends any server a previous test left running, so start always begins on a
        // new one.
        StubServer.stop();
        StubServer.start();
        ARouter.init(RuntimeEnvironment.getApplication());
        HttpManager.getInstance().init(RuntimeEnvironment.getApplication());
        HttpManager.getInstance().setBaseUrl("https://app.chatapp.example");
        // Clearing before the puts keeps a previous test's uid or token from lingering in the
        // shared cache.
        CacheManager.getInstance().clear();
        CacheManager.getInstance().put("uid", 10002L);
        // The token comes from the server just started, so it belongs to this test's session for
        // 10002 only.
        CacheManager.getInstance().put("token", StubServer.store().newSession(10002));
        JSONObject user = StubServer.store().user(10002);
        // These coins feed the call-price rows: the first test expects the first call row to begin
        // with 50.0, and missingPicturesOrRequiredRowsStopTheSubmit sets voiceCoin to 0 to make
        // the price check fail.
        user.put("videoCoin", 50);
        user.put("voiceCoin", 20);
    }

    /**
     * Checks the condition before each round and runs at most 200 rounds of a 25 ms sleep plus a
     * main-looper idle, about 5 seconds in all. It returns quietly on timeout, so the caller's
     * next assertion is what reports the failure.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Adds one picture row for user 10002 with approval status 1, an empty upload and an old
     * content URL built from the type, so type 2 gives a URL ending in p2.png. The tests add types
     * 1 and 2 and then expect two pictures in the form.
     */
    private static void picture(int dataType) {
        JSONObject picture = new JSONObject();
        picture.put("id", StubServer.store().nextId("userDataReviews"));
        picture.put("userId", 10002L);
        picture.put("dataType", dataType);
        picture.put("oldUserContent", "http://127.0.0.1/p" + dataType + ".png");
        picture.put("upUserContent", "");
        picture.put("approvalStatus", 1);
        StubServer.store().table("userDataReviews").add(picture);
    }

    /**
     * The form opened from the auth center's personal-data step, once its rows (and pictures, when
     * some are stored) have loaded; half a second apart, as FastClickUtil lets taps through.
     */
    private static Activity openForm(int pictures) throws InterruptedException {
        Thread.sleep(500);
        Activity auth = Robolectric.buildActivity(AnchorAuthActivity.class).setup().get();
        auth.findViewById(R.id.tvJumpOne1).performClick();
        // Robolectric only records the intent the tap asked for, so the form is built from that
        // intent by hand and gets whatever extras the auth center put in it.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ApplyAnchorActivity.class.getName(), next.getComponent().getClassName());
        Activity form = Robolectric.buildActivity(ApplyAnchorActivity.class, next).setup().get();
        RecyclerView rows = form.findViewById(R.id.rvBaseInfo);
        RecyclerView images = form.findViewById(R.id.rvImages);
        // Both parts must hold: at least one laid-out row and exactly the expected picture count.
        // Without the second part, a form whose picture request has not yet answered would be
        // returned.
        waitFor(() -> rows.getChildCount() > 0 && images.getAdapter().getItemCount() == pictures);
        return form;
    }

    /**
     * Reads the url field of the adapter item at index, which holds the value the row shows; with
     * a height of 165 on the application, index 3 of rvBaseInfo gives "165cm".
     */
    private static String row(Activity form, int list, int index) {
        RecyclerView rows = form.findViewById(list);
        return ((EditAnchorAdapter) rows.getAdapter()).getList().get(index).url;
    }

    @Test
    public void aCompleteFormIsSentForReview() throws Exception {
        picture(1);
        picture(2);
        JSONObject auth = new JSONObject();
        auth.put("userId", 10002L);
        auth.put("height", 165);
        // The application row supplies the height the form shows as 165cm; the two pictures above
        // let the picture checks pass.
        StubServer.store().table("anchorAuths").add(auth);

        Activity form = openForm(2);
        // the name comes from the user, the height from the application, the price from the user
        assertEquals("Mei", row(form, R.id.rvBaseInfo, 0));
        assertEquals("165cm", row(form, R.id.rvBaseInfo, 3));
        // The video coin of 50 from setUp shows here as a decimal, so only the start of the text
        // is compared.
        assertTrue(row(form, R.id.rvCallInfo, 0).startsWith("50.0"));

        form.findViewById(R.id.tvSubmit).performClick();
        waitFor(form::isFinishing);

        assertTrue(form.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // The submitted nickname lands in the one anchorAuths row seeded above.
        assertEquals("Mei", StubServer.store().table("anchorAuths").get(0).getString("nickName"));
        // the submitted form completes the personal data; the review waits for the application
        int[] personal = {-1};
        // getAuthCompletion answers asynchronously; personal starts at -1 so waitFor can tell that
        // the callback has run from any flag it reports, which is 0 or more.
        HttpApiAnchorAuthenticationController.getAuthCompletion((code, msg, done) -> personal[0] = done.personalData.flag);
        waitFor(() -> personal[0] >= 0);
        assertEquals(1, personal[0]);
        assertEquals(0, StubServer.store().user(10002).getIntValue("anchorAuditStatus"));
    }

    @Test
    public void missingPicturesOrRequiredRowsStopTheSubmit() throws Exception {
        // With no picture rows seeded, this submit stops at the first check and shows its toast.
        Activity noAvatar = openForm(1);
        noAvatar.findViewById(R.id.tvSubmit).performClick();
        assertEquals("请上传用户头像", ShadowToast.getTextOfLatestToast());

        // The two pictures get the next form past the picture checks, and with no height on record
        // it stops at the height row instead.
        picture(1);
        picture(2);
        Activity noHeight = openForm(2);
        noHeight.findViewById(R.id.tvSubmit).performClick();
        assertEquals("请选择您的身高", ShadowToast.getTextOfLatestToast());

        // anchorAuths holds a row by now even though this test seeds none. Giving it height 165
        // moves the third form past the height check, and voiceCoin 0 leaves the voice price unset
        // so that check fails.
        StubServer.store().table("anchorAuths").get(0).put("height", 165);
        StubServer.store().user(10002).put("voiceCoin", 0);
        Activity noPrice = openForm(2);
        noPrice.findViewById(R.id.tvSubmit).performClick();
        assertEquals("请设置您的语音接听收费", ShadowToast.getTextOfLatestToast());

        // The failed submit left the second form open and the audit status unchanged.
        assertFalse(noHeight.isFinishing());
        assertEquals(0, StubServer.store().user(10002).getIntValue("anchorAuditStatus"));
    }

    @Test
    public void deletingTheOnlyPortraitStopsTheSubmit() throws Exception {
        picture(1);
        picture(2);
        Activity form = openForm(2);
        RecyclerView images = form.findViewById(R.id.rvImages);
        // The same half-second gap openForm keeps between taps comes before tapping the picture.
        Thread.sleep(500);
        // Child 1 is the second of the two pictures; tapping its image opens the chooser dialog.
        images.getChildAt(1).findViewById(R.id.ivImage).performClick();
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        // The chooser's last entry is picked, and the positive button of the confirmation dialog
        // it opens is pressed, after which the list drops from two items to one.
        shadowOf(chooser).clickOnItem(chooser.getListView().getCount() - 1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> images.getAdapter().getItemCount() == 1);

        Thread.sleep(500);
        form.findViewById(R.id.tvSubmit).performClick();
        assertEquals("请上传个人主页图片", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void everyRowIsLaidOutAndATapOnItOpensItsEditor() throws Exception {
        Activity form = openForm(0);
        RecyclerView calls = form.findViewById(R.id.rvCallInfo);
        waitFor(() -> calls.getChildCount() > 0);
        // Every call row is a laid-out child, so none is left unbound below the screen.
        assertEquals(calls.getAdapter().getItemCount(), calls.getChildCount());

        // a tap in the middle of the 身高 row
        View height = ((RecyclerView) form.findViewById(R.id.rvBaseInfo)).getLayoutManager().findViewByPosition(3);
        // The timestamp is taken before the half-second sleep, so both events carry the earlier
        // time while the tap itself arrives after the gap.
        long now = SystemClock.uptimeMillis();
        Thread.sleep(500);
        // A down-up pair at the centre of the height row (position 3, the row that showed 165cm in
        // the first test) goes through the row's own touch handling instead of performClick.
        height.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, height.getWidth() / 2f, height.getHeight() / 2f, 0));
        height.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, height.getWidth() / 2f, height.getHeight() / 2f, 0));
        // Idling runs the click and the fragment transaction it posts, so the height dialog can be
        // found by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((FragmentActivity) form).getSupportFragmentManager().findFragmentByTag("SelectHeightDialog") != null);
    }
}
