/*
 * Robolectric test of the ID-card upload screen, opened by its route with an empty AnchorAuthVO.
 * The test taps the front image, picks the album entry in the chooser dialog and hands back a
 * one-picture result as if from PictureChooseActivity. It then waits for the success toast and
 * checks two things: the stub server stored the upload and saved its address as the card's front,
 * and going back returns the updated AnchorAuthVO with that address. setUp restarts the stub
 * server, logs in as 10002 and grants storage permissions.
 */
package com.evvovia.anchorcenter.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.anchorcenter.R;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.buspersonalcenter.model.AnchorAuthVO;
import com.evvovia.util.utils.ApplicationUtil;
import com.evvovia.videocommon.activity.PictureChooseActivity;
import com.evvovia.videocommon.bean.PictureChooseBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationUtil.class)
public class UpLoadIdCardActivityTest {

    @Before
    public void setUp() {
        StubServer.stop();
        StubServer.start();
        ARouter.init(RuntimeEnvironment.getApplication());
        HttpManager.getInstance().init(RuntimeEnvironment.getApplication());
        HttpManager.getInstance().setBaseUrl("https://app.chatapp.example");
        CacheManager.getInstance().clear();
        CacheManager.getInstance().put("uid", 10002L);
        CacheManager.getInstance().put("token", StubServer.store().newSession(10002));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Up to 200 rounds of a 25 ms sleep and a main-looper idle, ending early once the condition
     * holds.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aPictureFromTheAlbumIsUploadedAndSavedAsTheCardsFront() throws Exception {
        // Passes an empty AnchorAuthVO under "beans". The same type comes back under "AnchorModel"
        // at the end.
        ARouter.getInstance().build("/YLAnchorCenter/UpLoadIdCardActivity")
                .withParcelable("beans", new AnchorAuthVO()).navigation();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(UpLoadIdCardActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.iv_id_front).performClick();
        AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        // Item 1 of the chooser's list must be the album entry. This assert guards the index
        // clicked next.
        assertEquals(activity.getString(R.string.common_album), chooser.getListView().getAdapter().getItem(1));
        shadowOf(chooser).clickOnItem(1);
        ShadowActivity.IntentForResult album = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PictureChooseActivity.class.getName(), album.intent.getComponent().getClassName());

        // A real temporary file with three bytes, so there is content at the chosen path for the
        // upload to read.
        File picture = File.createTempFile("front", ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        PictureChooseBean chosen = new PictureChooseBean();
        chosen.setPath(picture.getAbsolutePath());
        ArrayList<PictureChooseBean> pictures = new ArrayList<>();
        pictures.add(chosen);
        // The chosen picture list travels under the extra "pictureList".
        shadowOf(activity).receiveResult(album.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("pictureList", pictures));
        // Saving finishes asynchronously. The toast marks completion, so the table reads come only
        // after it.
        waitFor(() -> "success".equals(ShadowToast.getTextOfLatestToast()));

        // the picture is in the storage and its address in the application
        String url = StubServer.store().table("anchorAuths").get(0).getString("idCardFrontView");
        // Both tables hold one row here, so get(0) is this test's upload and application. The
        // address must be the upload domain string followed by the key.
        String key = StubServer.store().table("uploads").get(0).getString("key");
        assertEquals(activity.getString(R.string.upload_domain_name) + key, url);
        // Pressing back sets the result, which must be OK and carry the updated model under
        // "AnchorModel".
        activity.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        AnchorAuthVO returned = shadowOf(activity).getResultIntent().getParcelableExtra("AnchorModel");
        assertEquals(url, returned.idCardFrontView);
    }
}
