/*
 * Robolectric tests of the friend-card screens, run against a stub store that is restarted around
 * each test. open reaches a screen the way the app does: it sends an ARouter route, takes the
 * intent Robolectric recorded, builds that activity from it, and lets about a second of requests
 * and main-thread work run. Tests then type into fields, tap buttons, accept dialogs with confirm,
 * and poll with ChatLocalActivityTest.waitFor. Results are checked on the cards, users and coins
 * in the stub store. The list fragments are checked by hosting each one in a bare
 * FragmentActivity.
 */
package com.evvovia.main.activity;

import static com.evvovia.trend.activity.TrendScreensTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.buscommon.model.ApiUserInfo;
import com.evvovia.main.R;
import com.evvovia.main.adapter.KuolieAdapter;
import com.evvovia.main.fragment.KuolieGroupFragment;
import com.evvovia.main.fragment.KuolieNewFragment;
import com.evvovia.main.fragment.KuoliePeopleFragment;
import com.evvovia.util.utils.ApplicationUtil;
import com.evvovia.videocommon.bean.PictureChooseBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * Friend cards: one is published, listed among mine, withdrawn and edited; another user's opens; a
 * group card edits with its own types.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationUtil.class)
public class KuolieScreensTest {

    @Before
    public void setUp() {
        StubServer.stop();
        StubServer.start();
        // open resolves routes through ARouter, so it must be initialised here before any route is
        // built.
        ARouter.init(RuntimeEnvironment.getApplication());
        HttpManager.getInstance().init(RuntimeEnvironment.getApplication());
        HttpManager.getInstance().setBaseUrl("https://app.chatapp.example");
        CacheManager.getInstance().clear();
    }

    @After
    public void tearDown() {
        // Stopping the store after each test, as well as restarting it in setUp, leaves no server
        // running between test classes.
        StubServer.stop();
    }

    /** The screen a route opens. */
    private static Activity open(String path, String key, Object value) throws Exception {
        // Long ids go through withLong so the screen receives a long extra; other values, such as
        // the picture list, go through withObject.
        if (value instanceof Long) {
            ARouter.getInstance().build(path).withLong(key, (Long) value).navigation();
        } else {
            ARouter.getInstance().build(path).withObject(key, value).navigation();
        }
        // This takes the oldest recorded start, so any start recorded earlier and not consumed
        // would be built here instead of the routed screen.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Class.forName and asSubclass turn the recorded component name into the activity class; a
        // name that is not an Activity fails with ClassCastException.
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        // The wait is a fixed one second rather than a condition: waitFor polls until the clock
        // passes end and idles the looper every 25 ms, so loads started on open have time to
        // return.
        long end = System.currentTimeMillis() + 1000;
        ChatLocalActivityTest.waitFor(() -> System.currentTimeMillis() > end);
        return activity;
    }

    private static void confirm() throws Exception {
        // Acts on the dialog shown last, so it must follow the tap that opened the dialog; with no
        // dialog shown, getLatestDialog gives null and this throws.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
    }

    @Test
    public void aCardIsPublishedListedWithdrawnAndEdited() throws Exception {
        ChatLocalActivityTest.logIn(10005);
        ApiUserInfo hao = new ApiUserInfo();
        hao.userId = 10005;
        hao.sex = 1;
        CacheManager.getInstance().putObject("UserInfo", hao);
        // Storage, camera and audio are granted up front, so the publish and preview taps do not
        // stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA,
                android.Manifest.permission.RECORD_AUDIO);
        List<PictureChooseBean> pictures = onePicture();

        Activity publish = open("/YLMain/KuoliePublishActivity", "pictureList", pictures);
        ((TextView) publish.findViewById(R.id.etTitleInput)).setText("Guitar friends");
        ((TextView) publish.findViewById(R.id.etContentInput)).setText("Evenings");
        publish.findViewById(R.id.ivPreview).performClick();
        // Reading the preview intent here also consumes it; left in place, the next open would
        // take it instead of the route to the user's cards.
        assertEquals(KuoliePreviewActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        publish.findViewById(R.id.tvPublish).performClick();
        confirm();
        ChatLocalActivityTest.waitFor(publish::isFinishing);
        // Index 3 follows the seeded cards at 0 to 2. The test keeps this object and later polls
        // its status and title, so it relies on the store changing cards in place.
        JSONObject card = StubServer.store().table("kuolies").get(3);
        assertEquals("person", card.getString("type"));
        assertEquals("female", card.getString("secondType"));
        assertEquals(990, StubServer.store().user(10005).getIntValue("coin"));

        Activity mine = open("/YLMain/MyKuolieInfoActivity", "id", 0L);
        ChatLocalActivityTest.waitFor(() -> texts(mine.getWindow().getDecorView()).contains("Guitar friends"));
        mine.findViewById(R.id.ivWithdraw).performClick();
        confirm();
        ChatLocalActivityTest.waitFor(() -> card.getIntValue("status") == 4);
        assertEquals(4, card.getIntValue("status"));

        // The edit route takes the id of the card just published and withdrawn, read from the
        // store.
        Activity edit = open("/YLMain/MyKuolieEditActivity", "id", card.getLongValue("id"));
        ((TextView) edit.findViewById(R.id.etTitleInput)).setText("Guitar evenings");
        edit.findViewById(R.id.tvSave).performClick();
        ChatLocalActivityTest.waitFor(edit::isFinishing);
        assertEquals("Guitar evenings", card.getString("title"));

        Activity other = open("/YLMain/KuoliePageActivity", "id", 1L);
        // Texts are gathered from the whole view tree, so the check does not depend on which view
        // shows the title.
        ChatLocalActivityTest.waitFor(() -> texts(other.getWindow().getDecorView()).contains("周末一起去唱歌（个人）"));
        assertTrue(texts(other.getWindow().getDecorView()).contains("13"));
    }

    @Test
    public void aWithdrawnCardScrolledOffAndBackStillShowsItsDraftStatus() throws Exception {
        ChatLocalActivityTest.logIn(10001);
        CacheManager.getInstance().putObject("UserInfo", new ApiUserInfo());
        // The seeded card starts at status 3 here, and after the withdrawal the row's status label
        // must change to the draft text.
        StubServer.store().table("kuolies").get(2).put("status", 3);
        Activity mine = open("/YLMain/MyKuolieInfoActivity", "id", 0L);
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        // findViewById on the list returns the first matching row's view, the user's own card.
        list.findViewById(R.id.ivWithdraw).performClick();
        confirm();
        TextView shown = list.findViewById(R.id.onlineStatus);
        ChatLocalActivityTest.waitFor(() -> "草稿".equals(shown.getText().toString()));

        // the row coming back on screen is bound again from the adapter's list
        KuolieAdapter adapter = (KuolieAdapter) list.getAdapter();
        // A fresh holder bound at position 0 repeats what happens when the row comes back on
        // screen. The draft label must therefore come from the adapter's data, not only from the
        // view that was changed earlier.
        RecyclerView.ViewHolder back = adapter.createViewHolder(list, 0);
        adapter.onBindViewHolder(back, 0);
        assertEquals("草稿", ((TextView) back.itemView.findViewById(R.id.onlineStatus)).getText().toString());
    }

    @Test
    public void aGroupCardOpensInEditWithItsOwnTypesAndSavesThemOrTheOneChosen() throws Exception {
        ChatLocalActivityTest.logIn(10004);
        // the seeded card, with its own picture and sub-type, taken offline
        JSONObject card = StubServer.store().table("kuolies").get(1);
        card.put("status", 0);

        Activity edit = open("/YLMain/MyKuolieEditActivity", "id", 2L);
        // The spinners must open on the card's stored type and sub-type, and saving them unchanged
        // must write back group and wxGroup.
        assertEquals("交友群", ((Spinner) edit.findViewById(R.id.spinner1)).getSelectedItem().toString());
        assertEquals("微信群", ((Spinner) edit.findViewById(R.id.spinner2)).getSelectedItem().toString());
        ((TextView) edit.findViewById(R.id.etTitleInput)).setText("读书会");
        edit.findViewById(R.id.tvSave).performClick();
        ChatLocalActivityTest.waitFor(edit::isFinishing);
        assertEquals("读书会", card.getString("title"));
        assertEquals("group", card.getString("type"));
        assertEquals("wxGroup", card.getString("secondType"));

        // Reopening the same card covers the other path: a sub-type changed by hand is the one
        // that gets saved.
        Activity again = open("/YLMain/MyKuolieEditActivity", "id", 2L);
        Spinner subType = again.findViewById(R.id.spinner2);
        subType.setSelection(1);
        // Polling idles the main looper, which lets the spinner's posted selection callback run
        // before the save reads the choice.
        ChatLocalActivityTest.waitFor(() -> subType.getSelectedItemPosition() == 1);
        again.findViewById(R.id.tvSave).performClick();
        ChatLocalActivityTest.waitFor(again::isFinishing);
        assertEquals("qqGroup", card.getString("secondType"));
    }

    @Test
    public void theCardListsInSingleColumnShowTheirCards() throws Exception {
        ChatLocalActivityTest.logIn(10001);
        Fragment[] pages = {new KuolieNewFragment(0, true), new KuoliePeopleFragment(0, true), new KuolieGroupFragment(0, true)};
        // the seeded online cards: all three, the two "person" ones, the one "group"
        int[] counts = {3, 2, 1};
        for (int i = 0; i < pages.length; i++) {
            // Each fragment gets its own bare host, so findViewById can only find that fragment's
            // list under android.R.id.content.
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            // commitNow attaches the fragment and creates its views synchronously, so the list can
            // be looked up on the next line.
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, pages[i]).commitNow();
            RecyclerView list = host.findViewById(R.id.recyclerViewValue);
            ChatLocalActivityTest.waitFor(() -> list.getAdapter().getItemCount() > 0);

            assertEquals(counts[i], list.getAdapter().getItemCount());
        }
    }

    /** The album's answer: one small picture file. */
    private static List<PictureChooseBean> onePicture() throws Exception {
        // The file only has to exist and be non-empty, since the screen is handed just its path;
        // three bytes are enough.
        File photo = File.createTempFile("card", ".jpg");
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        PictureChooseBean picture = new PictureChooseBean();
        picture.path = photo.getPath();
        picture.index = 1;
        List<PictureChooseBean> pictures = new ArrayList<>();
        pictures.add(picture);
        return pictures;
    }

    @Test
    public void aBalanceEqualToThePricePublishes() throws Exception {
        ChatLocalActivityTest.logIn(10005);
        // The boundary case: a balance of 10 against a cached price of 10 must publish and leave
        // 10 - 10 = 0 coins.
        StubServer.store().user(10005).put("coin", 10);
        CacheManager.getInstance().put("kuoliePublicPrice", 10);
        List<PictureChooseBean> pictures = onePicture();

        Activity publish = open("/YLMain/KuoliePublishActivity", "pictureList", pictures);
        ((TextView) publish.findViewById(R.id.etTitleInput)).setText("Chess club");
        publish.findViewById(R.id.tvPublish).performClick();
        confirm();
        ChatLocalActivityTest.waitFor(publish::isFinishing);

        assertTrue(publish.isFinishing());
        assertEquals(0, StubServer.store().user(10005).getIntValue("coin"));
    }

    @Test
    public void theCardTabsOpenWithoutACachedUser() throws Exception {
        // Only uid and token are cached and no UserInfo is stored, which is the condition this
        // test exercises.
        ChatLocalActivityTest.logIn(10005);
        Activity all = Robolectric.buildActivity(KuolieInfoActivity.class).setup().get();
        Activity mine = Robolectric.buildActivity(MyKuolieInfoActivity.class).setup().get();

        assertEquals(View.VISIBLE, all.findViewById(R.id.btn_publish).getVisibility());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.btn_publish).getVisibility());
    }

    @Test
    public void theCardTabsComeBackAfterTheScreenIsRecreated() throws Exception {
        ChatLocalActivityTest.logIn(10005);
        ApiUserInfo hao = new ApiUserInfo();
        hao.userId = 10005;
        CacheManager.getInstance().putObject("UserInfo", hao);
        // Both screens are set up before either is recreated. recreate destroys and rebuilds the
        // activity, so get afterwards returns the new instance whose button is checked.
        ActivityController<KuolieInfoActivity> all = Robolectric.buildActivity(KuolieInfoActivity.class).setup();
        ActivityController<MyKuolieInfoActivity> mine = Robolectric.buildActivity(MyKuolieInfoActivity.class).setup();

        all.recreate();
        mine.recreate();

        assertEquals(View.VISIBLE, all.get().findViewById(R.id.btn_publish).getVisibility());
        assertEquals(View.VISIBLE, mine.get().findViewById(R.id.btn_publish).getVisibility());
    }
}
