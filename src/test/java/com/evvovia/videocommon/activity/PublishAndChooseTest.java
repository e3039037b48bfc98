/*
 * Robolectric tests that drive the trend-publishing screens and the picture and video choosers
 * through ARouter navigation, direct onActivityResult calls and view clicks. Each test then checks
 * either what StubServer recorded in its tables or the result intent a chooser set. setUp restarts
 * StubServer and signs the app in by putting uid 10001 and a store-issued token into CacheManager.
 * Work done off the main thread is awaited with waitFor, which drains the main looper while it
 * polls.
 */
package com.evvovia.videocommon.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.busdynamiccircle.apicontroller.httpApi.HttpApiDynamicController;
import com.evvovia.util.utils.ApplicationUtil;
import com.evvovia.videocommon.R;
import com.evvovia.videocommon.bean.PictureChooseBean;
import com.evvovia.videocommon.bean.VideoBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import stubserver.Reply;
import stubserver.StubServer;

/** Trend publishing and the picture chooser, against the server stand-in signed in as Lin (10001). */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationUtil.class)
public class PublishAndChooseTest {

    @Before
    public void setUp() {
        // Stopping before starting makes each test begin from a newly started server, whatever the
        // previous test left.
        StubServer.stop();
        StubServer.start();
        ARouter.init(RuntimeEnvironment.getApplication());
        HttpManager.getInstance().init(RuntimeEnvironment.getApplication());
        HttpManager.getInstance().setBaseUrl("https://app.chatapp.example");
        // The cache is cleared, then given uid 10001 and a session the store created for that uid,
        // so published trends carry uid 10001, as the first test asserts.
        CacheManager.getInstance().clear();
        CacheManager.getInstance().put("uid", 10001L);
        CacheManager.getInstance().put("token", StubServer.store().newSession(10001));
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /**
     * Polls up to 200 times with 25 ms sleeps (about 5 s), idling the main looper each time so
     * callbacks posted from network threads run. On timeout it returns quietly and leaves the
     * assertions that follow to fail.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Builds a chooser bean with only its path set, which is all the publish screen's picture list
     * is given here.
     */
    private static PictureChooseBean picture(String path) {
        PictureChooseBean bean = new PictureChooseBean();
        bean.path = path;
        return bean;
    }

    @Test
    public void aTextTrendIsPublishedOnceThePictureIsTakenOff() throws Exception {
        ARouter.getInstance().build("/YLVideoCommon/TrendPublishActivity")
                .withObject("pictureList", new ArrayList<>(Arrays.asList(picture("/sdcard/DCIM/a.jpg"))))
                .navigation();
        // Under Robolectric the navigation only records the started intent. The test takes that
        // intent, checks that the route resolved to TrendPublishActivity, and builds the activity
        // from it.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TrendPublishActivity.class.getName(), intent.getComponent().getClassName());
        TrendPublishActivity activity = Robolectric.buildActivity(TrendPublishActivity.class, intent).setup().get();
        RecyclerView grid = activity.findViewById(R.id.recyclerViewPicture);
        // The grid shows one child more than it has pictures: 2 children with one picture, and 1
        // once that picture is deleted.
        waitFor(() -> grid.getChildCount() == 2);

        // the picture's own delete, then "删除" in the list that asks
        grid.getChildAt(0).findViewById(R.id.tvSelect).performClick();
        // Delete asks through an AlertDialog list in which item 0 confirms. Idling the looper lets
        // the dialog's handler remove the picture before the grid is polled.
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(ask).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> grid.getChildCount() == 1);

        ((TextView) activity.findViewById(R.id.etInput)).setText("Sunday walk");
        activity.findViewById(R.id.tvTrendPublish).performClick();
        // A finishing activity is taken as the sign that the publish call returned. The new trend
        // is then the last row of the trends table.
        waitFor(activity::isFinishing);

        assertTrue(activity.isFinishing());
        List<JSONObject> trends = StubServer.store().table("trends");
        JSONObject mine = trends.get(trends.size() - 1);
        assertEquals("Sunday walk", mine.getString("title"));
        assertEquals(10001L, mine.getLongValue("uid"));
    }

    @Test
    public void aPictureTrendUploadsItsPictureAndPublishesItsAddress() throws Exception {
        // Four bytes are written so that the upload's recorded size of 4 ties the upload to this
        // picture.
        File photo = File.createTempFile("walk", ".jpg");
        Files.write(photo.toPath(), new byte[] {1, 2, 3, 4});
        ARouter.getInstance().build("/YLVideoCommon/TrendPublishActivity")
                .withObject("pictureList", new ArrayList<>(Arrays.asList(picture(photo.getPath()))))
                .navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        TrendPublishActivity activity = Robolectric.buildActivity(TrendPublishActivity.class, intent).setup().get();
        ((TextView) activity.findViewById(R.id.etInput)).setText("Pier");
        activity.findViewById(R.id.tvTrendPublish).performClick();
        waitFor(activity::isFinishing);

        JSONObject upload = StubServer.store().table("uploads").get(0);
        assertEquals(4, upload.getIntValue("size"));
        List<JSONObject> trends = StubServer.store().table("trends");
        JSONObject mine = trends.get(trends.size() - 1);
        // The images field must be the upload_domain_name string followed by the key StubServer
        // recorded for the upload, which is the uploaded picture's full address.
        assertEquals(activity.getString(R.string.upload_domain_name) + upload.getString("key"), mine.getString("images"));
    }

    @Test
    public void aTrendOfTwoPicturesIsPublishedOnceAndListedFirst() throws Exception {
        ArrayList<PictureChooseBean> pictures = new ArrayList<>();
        for (String name : new String[] {"pier", "sea"}) {
            File photo = File.createTempFile(name, ".jpg");
            Files.write(photo.toPath(), new byte[] {1, 2, 3});
            pictures.add(picture(photo.getPath()));
        }
        int before = StubServer.store().table("trends").size();
        ARouter.getInstance().build("/YLVideoCommon/TrendPublishNewActivity").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        TrendPublishNewActivity activity = Robolectric.buildActivity(TrendPublishNewActivity.class, intent).setup().get();
        // the album chooser's answer
        activity.onActivityResult(1, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("pictureList", pictures));
        ((TextView) activity.findViewById(R.id.etInput)).setText("Two views");
        activity.findViewById(R.id.tvTrendPublish).performClick();
        waitFor(activity::isFinishing);
        // After the screen finishes, the test waits one more second of real time, so that a second
        // publish request, if one were sent, would be in the table before the count is checked.
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > end);

        assertEquals(before + 1, StubServer.store().table("trends").size());
        List<String> firsts = new ArrayList<>();
        // Asks the dynamic list API through HttpApiDynamicController and keeps the first entry's
        // title. That title must be the new trend's, so the newest is listed first.
        HttpApiDynamicController.getDynamicList(0, 0, 30, 0, 0, (code, msg, page, list) -> firsts.add(list.get(0).title));
        waitFor(() -> !firsts.isEmpty());
        assertEquals("Two views", firsts.get(0));
    }

    @Test
    public void aVideoTrendWithoutWordsIsPublished() throws Exception {
        File clip = File.createTempFile("clip", ".mp4");
        Files.write(clip.toPath(), new byte[] {1, 2, 3});
        // Registers a frame for the clip's path with ShadowMediaMetadataRetriever, so the screen
        // can read a thumbnail from a file that holds only 3 bytes.
        ShadowMediaMetadataRetriever.addFrame(clip.getPath(), 0, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        ARouter.getInstance().build("/YLVideoCommon/TrendPublishActivity")
                .withString("videoPath", clip.getPath()).withLong("videoDuration", 10000L).navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        TrendPublishActivity activity = Robolectric.buildActivity(TrendPublishActivity.class, intent).setup().get();
        // No text is typed: a video alone is enough to publish, and the trend is stored with type
        // 1 and an empty title.
        activity.findViewById(R.id.tvTrendPublish).performClick();
        waitFor(activity::isFinishing);

        List<JSONObject> trends = StubServer.store().table("trends");
        JSONObject mine = trends.get(trends.size() - 1);
        assertEquals(1, mine.getIntValue("type"));
        assertEquals("", mine.getString("title"));
    }

    @Test
    public void aDeletedVideoIsNotPublishedAndTheNextChosenOneGoesWithItsLength() throws Exception {
        List<String> sentLengths = new CopyOnWriteArrayList<>();
        // Replaces the publish route with a handler that records each request's videoTime and
        // replies ok, so the test sees every publish that was sent.
        StubServer.route("/api/dynamic/publishDynamic", req -> {
            sentLengths.add(req.str("videoTime"));
            return Reply.ok();
        });
        ARouter.getInstance().build("/YLVideoCommon/TrendPublishNewActivity").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        TrendPublishNewActivity activity = Robolectric.buildActivity(TrendPublishNewActivity.class, intent).setup().get();
        File[] clips = new File[2];
        for (int i = 0; i < clips.length; i++) {
            clips[i] = File.createTempFile("clip", ".mp4");
            Files.write(clips[i].toPath(), new byte[] {1, 2, 3});
            ShadowMediaMetadataRetriever.addFrame(clips[i].getPath(), 0, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        }
        // the video chooser's answer, then the video's own delete (the picture tiles have one too)
        activity.onActivityResult(0, Activity.RESULT_OK, new Intent().putExtra("videoPath", clips[0].getPath()).putExtra("videoDuration", 8000L));
        // ivDelete is looked up inside layoutVideo because the picture tiles also carry an
        // ivDelete id, and a plain lookup could find one of those.
        activity.findViewById(R.id.layoutVideo).findViewById(R.id.ivDelete).performClick();
        activity.findViewById(R.id.tvTrendPublish).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With the video removed and no pictures, publishing is refused with this toast and
        // nothing reaches the route, so sentLengths stays empty until the second clip.
        assertEquals("发布动态需要上传图片或视频呢", ShadowToast.getTextOfLatestToast());

        activity.onActivityResult(0, Activity.RESULT_OK, new Intent().putExtra("videoPath", clips[1].getPath()).putExtra("videoDuration", 12000L));
        activity.findViewById(R.id.tvTrendPublish).performClick();
        waitFor(activity::isFinishing);
        // Exactly one publish was sent, and its videoTime is "12000": the deleted clip's 8000
        // never went out.
        assertEquals(Arrays.asList("12000"), sentLengths);
    }

    @Test
    public void theChooserNumbersPicturesInTheOrderTakenAndReturnsThem() throws Exception {
        // The chooser is started with a plain intent; PICTURE_CHOOSE_NUM of 2 caps how many
        // pictures can be taken.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PictureChooseActivity.class);
        intent.putExtra("PICTURE_CHOOSE_NUM", 2);
        PictureChooseActivity activity = Robolectric.buildActivity(PictureChooseActivity.class, intent).setup().get();
        // the media store here holds no picture; once its scan is in, three are shown instead
        waitFor(() -> activity.findViewById(R.id.noData).getVisibility() == View.VISIBLE);
        List<PictureChooseBean> found = new ArrayList<>(Arrays.asList(picture("/p/1.jpg"), picture("/p/2.jpg"), picture("/p/3.jpg")));
        activity.showPictures(found);
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        waitFor(() -> grid.getChildCount() == 3);

        // Taps take pictures 3, then 1, then 2. The third tap goes past the limit of 2, so picture
        // 2 keeps index 0 (not taken) and the button reads 完成(2/2).
        grid.getChildAt(2).findViewById(R.id.tvSelect).performClick();
        grid.getChildAt(0).findViewById(R.id.tvSelect).performClick();
        // a third is one more than asked for and is not taken
        grid.getChildAt(1).findViewById(R.id.tvSelect).performClick();
        assertEquals(0, found.get(1).getIndex());
        assertEquals("完成(2/2)", ((TextView) activity.findViewById(R.id.tvConfirm)).getText().toString());

        // letting the first go renumbers the other
        grid.getChildAt(2).findViewById(R.id.tvSelect).performClick();
        // After picture 3 is released, picture 1 moves up to number 1, so numbering stays 1-based
        // with no gaps.
        assertEquals(1, found.get(0).getIndex());

        // Confirm sets RESULT_OK with only the still-taken pictures under pictureList, which here
        // is just /p/1.jpg.
        activity.findViewById(R.id.tvConfirm).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        ArrayList<PictureChooseBean> chosen = shadowOf(activity).getResultIntent().getParcelableArrayListExtra("pictureList");
        assertEquals(1, chosen.size());
        assertEquals("/p/1.jpg", chosen.get(0).getPath());
    }

    @Test
    public void theVideoChooserSaysWhenThereIsNoVideoAndReturnsTheOneTapped() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoChooseActivity.class);
        // videoDuration is passed in at 30000, but the result below carries the tapped video's own
        // 12000.
        intent.putExtra("videoDuration", 30000L);
        VideoChooseActivity activity = Robolectric.buildActivity(VideoChooseActivity.class, intent).setup().get();
        waitFor(() -> activity.findViewById(R.id.noData).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.noData).getVisibility());

        VideoBean video = new VideoBean();
        video.setPath("/sdcard/DCIM/clip.mp4");
        video.setDuration(12000L);
        // onItemClick is called directly with a VideoBean built in code, and the result intent
        // carries that bean's path and duration.
        activity.onItemClick(0, video);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("/sdcard/DCIM/clip.mp4", shadowOf(activity).getResultIntent().getStringExtra("videoPath"));
        assertEquals(12000L, shadowOf(activity).getResultIntent().getLongExtra("videoDuration", 0));
    }

    @Test
    public void theRecordScreensUploadOpensThePictureChooserInPictureMode() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Starts VideoRecordActivity through its own helper from a bare host activity. The last
        // argument, 9, must reach the chooser as PICTURE_CHOOSE_NUM.
        VideoRecordActivity.startFromActivity(host, 1002, 1, false, true, 0, 9);
        Intent intent = shadowOf(host).getNextStartedActivity();
        VideoRecordActivity activity = Robolectric.buildActivity(VideoRecordActivity.class, intent).setup().get();

        // Tapping upload must start PictureChooseActivity, not a video chooser, with the picture
        // limit carried over.
        activity.findViewById(R.id.tvUpload).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(PictureChooseActivity.class.getName(), chooser.getComponent().getClassName());
        assertEquals(9, chooser.getIntExtra("PICTURE_CHOOSE_NUM", 0));
    }
}
