/*
 * Robolectric tests for the real-person step of anchor authentication, run against a stub server
 * that is restarted before each test and logged in as user 10002, with camera and storage
 * permissions granted. The openCamera helper walks from the auth center to the real-person screen
 * and taps the capture button. It returns that screen and passes the camera request back through a
 * one-element array. Two tests answer the request, one with a photo on disk and one without, then
 * check the stub server's tables, the screen's result and the auth center's label. A third test
 * checks that recreating the screen keeps one form fragment.
 */
package com.evvovia.anchorcenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;
import android.provider.MediaStore;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.anchorcenter.R;
import com.evvovia.base.config.AppPaths;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.util.utils.ApplicationUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationUtil.class)
public class RealPeopleAuthActivityTest {

    @Before
    public void setUp() {
        // Stop comes before start so each test gets a newly started server. The session token put
        // below comes from StubServer.store(), so it is created after the restart.
        StubServer.stop();
        StubServer.start();
        ARouter.init(RuntimeEnvironment.getApplication());
        HttpManager.getInstance().init(RuntimeEnvironment.getApplication());
        HttpManager.getInstance().setBaseUrl("https://app.chatapp.example");
        // Clearing first drops any uid or token an earlier test stored. The uid and the new
        // session that follow log in user 10002.
        CacheManager.getInstance().clear();
        CacheManager.getInstance().put("uid", 10002L);
        CacheManager.getInstance().put("token", StubServer.store().newSession(10002));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Polls the condition up to 200 times, about 5 seconds in all. Each round sleeps 25 ms and
     * then runs the main looper's queued tasks, so callbacks posted from network threads get to
     * run. It gives up without failing, which leaves the next assert to report the problem.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The real-people screen opened from the auth center, its camera started. */
    private Activity center;

    /**
     * Returns the real-person screen and stores its camera request in camera[0], which lets the
     * caller get both from one call. It also sets center, which the first test reads later.
     */
    private Activity openCamera(ShadowActivity.IntentForResult[] camera) throws Exception {
        Thread.sleep(500);
        center = Robolectric.buildActivity(AnchorAuthActivity.class).setup().get();
        center.findViewById(R.id.tvJumpTwo1).performClick();
        // Robolectric only records the started intent and does not launch it, so the test builds
        // RealPeopleAuthActivity itself from that intent.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RealPeopleAuthActivity.class.getName(), next.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(RealPeopleAuthActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tvCode).performClick();
        // The capture click is recorded as a start for result. The tests later answer it with
        // receiveResult.
        camera[0] = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera[0].intent.getAction());
        return activity;
    }

    @Test
    public void theFacePhotoIsUploadedAndCompletesTheStep() throws Exception {
        ShadowActivity.IntentForResult[] camera = new ShadowActivity.IntentForResult[1];
        Activity activity = openCamera(camera);
        // the camera writes its photo where it was told to
        Uri output = camera[0].intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Writes three bytes into AppPaths.IMAGE_DIR under the last segment of the output Uri, so
        // a file exists at the photo's location when the result arrives.
        Files.write(new File(AppPaths.IMAGE_DIR, output.getLastPathSegment()).toPath(), new byte[]{1, 2, 3});
        // An empty Intent is enough as data, because the photo's location was already set by the
        // request's EXTRA_OUTPUT.
        shadowOf(activity).receiveResult(camera[0].intent, Activity.RESULT_OK, new Intent());
        waitFor(activity::isFinishing);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The saved URL must be the upload domain string followed by the key the stub server
        // recorded for the first upload. For example, domain "d/" and key "k1" give "d/k1".
        String key = StubServer.store().table("uploads").get(0).getString("key");
        assertEquals(activity.getString(R.string.upload_domain_name) + key,
                StubServer.store().table("anchorAuths").get(0).getString("realPersonUrl"));
        // the auth center under it learns of the step
        TextView real = center.findViewById(R.id.tvJumpTwo1);
        // The auth center is still alive under the finishing screen. Its label changes
        // asynchronously, so the test waits before asserting.
        waitFor(() -> "已完成".contentEquals(real.getText()));
        assertEquals("已完成", real.getText().toString());
    }

    @Test
    public void withoutAPhotoTheUploadFailsAndNothingIsSaved() throws Exception {
        ShadowActivity.IntentForResult[] camera = new ShadowActivity.IntentForResult[1];
        Activity activity = openCamera(camera);
        // Same result as the success test, but no file was written under the output name.
        shadowOf(activity).receiveResult(camera[0].intent, Activity.RESULT_OK, new Intent());
        waitFor(() -> "上传失败".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("上传失败", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // noneMatch holds for every row, so this also passes when the anchorAuths table is empty.
        assertTrue(StubServer.store().table("anchorAuths").stream().noneMatch(a -> a.containsKey("realPersonUrl")));
    }
    @Test
    public void aRotationRebuildsTheFormOnce() throws Exception {
        // Built without an intent, since only the fragment count matters here.
        org.robolectric.android.controller.ActivityController<RealPeopleAuthActivity> controller =
                Robolectric.buildActivity(RealPeopleAuthActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // recreate() destroys and rebuilds the activity as a configuration change would. The count
        // of 1 rules out a second RealPeopleAuthFragment added on top of the restored one.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.evvovia.anchorcenter.fragment.RealPeopleAuthFragment).count());
    }
}
