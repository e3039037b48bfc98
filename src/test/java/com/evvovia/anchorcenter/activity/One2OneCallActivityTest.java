/*
 * Exercises the call-settings screen of user 10003, opened by openSettings from its ARouter route
 * with the first loads already run. One test seeds a saved greeting and checks its length text.
 * The other two reach into CallSettingFragment by reflection, calling upImage and uploadVideo
 * directly with small files written to the cache directory. They then wait for StubServer to
 * record the uploads and the user's poster or video field. The video test destroys the screen
 * before the upload answers, checking that the save still happens.
 */
package com.evvovia.anchorcenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.anchorcenter.R;
import com.evvovia.anchorcenter.fragment.CallSettingFragment;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.util.utils.ApplicationUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationUtil.class)
public class One2OneCallActivityTest {

    @Before
    public void setUp() {
        StubServer.stop();
        StubServer.start();
        ARouter.init(RuntimeEnvironment.getApplication());
        HttpManager.getInstance().init(RuntimeEnvironment.getApplication());
        HttpManager.getInstance().setBaseUrl("https://app.chatapp.example");
        CacheManager.getInstance().clear();
        CacheManager.getInstance().put("uid", 10003L);
        CacheManager.getInstance().put("token", StubServer.store().newSession(10003));
    }

    /**
     * Runs at most 200 rounds of a 25 ms sleep and a main-looper idle, about 5 seconds, and
     * returns quietly on timeout.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theCallSettingsShowTheSavedVoiceGreeting() throws Exception {
        // With voiceTime 12, the screen is expected to show "12s" and hide the add button.
        StubServer.store().user(10003).put("voice", "http://127.0.0.1/voice/10003.mp3");
        StubServer.store().user(10003).put("voiceTime", 12);

        Activity activity = openSettings().get();
        // The null check covers the time before the view holding the length is in the layout.
        waitFor(() -> activity.findViewById(R.id.tvVoiceTime) != null
                && "12s".contentEquals(((TextView) activity.findViewById(R.id.tvVoiceTime)).getText()));

        assertEquals("12s", ((TextView) activity.findViewById(R.id.tvVoiceTime)).getText().toString());
        assertEquals(android.view.View.GONE, activity.findViewById(R.id.ivVoiceAdd).getVisibility());
    }

    @Test
    public void twoPicturesPickedTogetherForTheAddSlotAreBothSaved() throws Exception {
        One2OneCallActivity activity = openSettings().get();
        // Takes the first fragment the activity added, which this test expects to be the call
        // settings.
        CallSettingFragment fragment = (CallSettingFragment) activity.getSupportFragmentManager().getFragments().get(0);
        List<File> pictures = Arrays.asList(picture(activity, "a.png"), picture(activity, "b.png"));
        // the add slot was tapped (imgId -1) and the album gave two pictures
        Field imgId = CallSettingFragment.class.getDeclaredField("imgId");
        // imgId is private, so reflection sets it before upImage reads it.
        imgId.setAccessible(true);
        imgId.setInt(fragment, -1);
        Method upImage = CallSettingFragment.class.getDeclaredMethod("upImage", List.class);
        upImage.setAccessible(true);
        // Calling upImage directly skips the album picker and hands it both files at once.
        upImage.invoke(fragment, pictures);
        // This loop only sleeps and never idles the looper, so it waits for both uploads to reach
        // the server without running main-thread work; it gives up after about 5 seconds.
        for (int i = 0; i < 200 && StubServer.store().table("uploads").size() < 2; i++) {
            Thread.sleep(25);
        }
        // waitFor then idles the looper so the poster save that follows the uploads can run; a
        // comma means more than one picture is stored.
        waitFor(() -> StubServer.store().user(10003).getString("poster") != null
                && StubServer.store().user(10003).getString("poster").contains(","));

        String poster = StubServer.store().user(10003).getString("poster");
        // Passing poster as the message shows the stored value if the count is not 2.
        assertEquals(poster, 2, poster.split(",").length);
    }

    @Test
    public void aVideoUploadAnsweredAfterTheScreenClosedIsStillSaved() throws Exception {
        ActivityController<One2OneCallActivity> screen = openSettings();
        CallSettingFragment fragment = (CallSettingFragment) screen.get().getSupportFragmentManager().getFragments().get(0);
        Method uploadVideo = CallSettingFragment.class.getDeclaredMethod("uploadVideo", String.class, File.class);
        uploadVideo.setAccessible(true);
        // picture writes three bytes to any named file, here the video and its cover.
        uploadVideo.invoke(fragment, picture(screen.get(), "v.mp4").getPath(), picture(screen.get(), "cover.jpg"));
        // the user leaves before the storage answers
        screen.pause().stop().destroy();
        waitFor(() -> !TextUtils.isEmpty(StubServer.store().user(10003).getString("video")));

        // The saved video URL begins with the upload domain string.
        assertTrue(StubServer.store().user(10003).getString("video")
                .startsWith(RuntimeEnvironment.getApplication().getString(R.string.upload_domain_name)));
    }

    /** Opens the call settings as the route does and lets their first loads run. */
    private static ActivityController<One2OneCallActivity> openSettings() {
        ARouter.getInstance().build("/YLAnchorCenter/One2OneCallActivity").navigation();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // setup runs create, start and resume; the controller is returned so a test can drive the
        // later lifecycle steps.
        ActivityController<One2OneCallActivity> screen = Robolectric.buildActivity(One2OneCallActivity.class, next).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static File picture(Activity activity, String name) throws Exception {
        // The file goes in the activity's cache directory under the given name, overwriting any
        // earlier file of that name.
        File file = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        return file;
    }
}
