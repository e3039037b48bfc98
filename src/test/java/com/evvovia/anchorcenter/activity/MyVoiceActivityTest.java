/*
 * Tests recording a voice greeting as user 10003. The recorder is driven by touch events on its
 * record button, and its seconds come from a TestScheduler installed as RxJava's computation
 * scheduler, so a take's length is set by advancing that clock instead of by waiting. The main
 * test follows the call settings' start-for-result intent to the recorder, records five seconds,
 * passes the result back, and checks the upload and the user's voice fields. The other two tests
 * cover a take under three seconds and tapping audition twice. tearDown resets RxJava's plugins so
 * the handler does not reach other tests.
 */
package com.evvovia.anchorcenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.anchorcenter.R;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.util.utils.ApplicationUtil;

import org.junit.After;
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
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationUtil.class)
public class MyVoiceActivityTest {
    /**
     * JUnit creates a new instance for each test, so each test's clock starts at zero.
     */
    private final TestScheduler clock = new TestScheduler();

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
        // The audio and storage permissions are granted up front, so the screens' permission
        // checks pass without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the recording's seconds tick on this clock
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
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

    /** Holds the record button for the given seconds. */
    private void record(Activity recorder, int seconds) {
        View button = recorder.findViewById(R.id.ivVoice);
        long now = SystemClock.uptimeMillis();
        // The event coordinates play no part; only the down and up actions matter to the button.
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // The clock is advanced and the looper idled while the button is still held, so the ticks
        // and the UI updates they post run before the up event ends the take.
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    @Test
    public void aRecordedGreetingIsUploadedAndShownInTheCallSettings() throws Exception {
        ARouter.getInstance().build("/YLAnchorCenter/One2OneCallActivity").navigation();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity settings = Robolectric.buildActivity(One2OneCallActivity.class, next).setup().get();
        // The idle lets the settings screen's first loads finish before the add button is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        settings.findViewById(R.id.ivVoiceAdd).performClick();
        // The tap started the recorder for a result; the recorder is built from that same intent.
        ShadowActivity.IntentForResult toRecorder = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(MyVoiceActivity.class.getName(), toRecorder.intent.getComponent().getClassName());

        Activity recorder = Robolectric.buildActivity(MyVoiceActivity.class, toRecorder.intent).setup().get();
        record(recorder, 5);
        // Five seconds on the clock read as 00:00:05.
        assertEquals("00:00:05", ((TextView) recorder.findViewById(R.id.tvTime)).getText().toString());
        assertEquals(View.VISIBLE, recorder.findViewById(R.id.ivUpload).getVisibility());
        recorder.findViewById(R.id.ivUpload).performClick();
        // The result intent carries voiceTime and voicePath, and the test passes both back to the
        // settings screen.
        Intent recorded = shadowOf(recorder).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(recorder).getResultCode());
        assertEquals(5L, recorded.getLongExtra("voiceTime", 0));

        // the microphone's take (no device here: a few bytes in its place)
        Files.write(new File(recorded.getStringExtra("voicePath")).toPath(), new byte[]{1, 2, 3});
        // receiveResult matches the recorder intent to the request the settings screen made, and
        // calls its result handling with RESULT_OK and the recorded extras.
        shadowOf(settings).receiveResult(toRecorder.intent, Activity.RESULT_OK, recorded);
        TextView length = settings.findViewById(R.id.tvVoiceTime);
        waitFor(() -> "5s".contentEquals(length.getText()));

        assertEquals("5s", length.getText().toString());
        // The user's stored voice URL is the upload domain string followed by the key of the first
        // upload.
        String key = StubServer.store().table("uploads").get(0).getString("key");
        assertEquals(settings.getString(R.string.upload_domain_name) + key, StubServer.store().user(10003).getString("voice"));
        assertEquals(5, StubServer.store().user(10003).getIntValue("voiceTime"));
    }

    @Test
    public void aTakeUnderThreeSecondsIsDropped() throws Exception {
        Activity recorder = Robolectric.buildActivity(MyVoiceActivity.class).setup().get();
        // Two seconds on the clock is below the three-second length the toast names.
        record(recorder, 2);

        assertEquals("录音时间小于3秒", ShadowToast.getTextOfLatestToast());
        // The timer is back at zero and the upload button stays invisible, so nothing from this
        // take can be sent.
        assertEquals("00:00:00", ((TextView) recorder.findViewById(R.id.tvTime)).getText().toString());
        assertEquals(View.INVISIBLE, recorder.findViewById(R.id.ivUpload).getVisibility());
        assertFalse(recorder.isFinishing());
    }
    @Test
    public void anAuditionWithoutATakeCanBeStoppedAgain() throws Exception {
        Activity recorder = Robolectric.buildActivity(MyVoiceActivity.class).setup().get();
        // Five seconds pass the length check.
        record(recorder, 5);
        // the microphone left no file here, so the first tap plays nothing
        recorder.findViewById(R.id.ivStart).performClick();
        // The second tap switches the audition back, and the label shows the audition text again.
        recorder.findViewById(R.id.ivStart).performClick();

        assertEquals(recorder.getString(R.string.anchor_voice_audition),
                ((TextView) recorder.findViewById(R.id.tvStart)).getText().toString());
    }
}
