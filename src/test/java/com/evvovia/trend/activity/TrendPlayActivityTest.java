package com.evvovia.trend.activity;

import static com.evvovia.trend.activity.TrendScreensTest.routed;
import static com.evvovia.trend.activity.TrendScreensTest.texts;
import static com.evvovia.trend.activity.TrendScreensTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.evvovia.buscommon.modelvo.ApiUserVideo;
import com.evvovia.trend.R;
import com.evvovia.util.utils.ApplicationUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import stubserver.StubServer;

/** The play screen of one trend (the seed's trend 1 by Yue): its like and its comments reach the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationUtil.class)
public class TrendPlayActivityTest {
    private final TrendScreensTest signIn = new TrendScreensTest();

    @Before
    public void setUp() {
        signIn.setUp();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private TrendPlayActivity open() throws Exception {
        ApiUserVideo trend = new ApiUserVideo();
        trend.id = 1;
        trend.uid = 10003;
        trend.title = "Rehearsal done, live at eight";
        trend.likes = 1;
        trend.comments = 1;
        ArrayList<ApiUserVideo> beans = new ArrayList<>();
        beans.add(trend);
        Intent intent = routed(ARouter.getInstance().build("/YLTrend/TrendPlayActivity")
                .withInt("videoType", -1).withInt("position", 0).withParcelableArrayList("beans", beans));
        TrendPlayActivity activity = Robolectric.buildActivity(TrendPlayActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() == 1);
        return activity;
    }

    @Test
    public void aLikeIsCountedByTheServerAndShown() throws Exception {
        TrendPlayActivity activity = open();
        View page = ((RecyclerView) activity.findViewById(R.id.recyclerView)).getChildAt(0);
        assertTrue(texts(page).contains("Rehearsal done, live at eight"));

        page.findViewById(R.id.layoutLike).performClick();
        TextView likes = page.findViewById(R.id.tvLikeNum);
        waitFor(() -> "2".contentEquals(likes.getText()));

        assertEquals("2", likes.getText().toString());
        assertEquals(2, StubServer.store().table("trends").get(0).getIntValue("likes"));
        assertEquals(2, StubServer.store().table("trendLikes").size());
    }

    @Test
    public void aCommentSentFromTheDialogIsStoredAndListed() throws Exception {
        TrendPlayActivity activity = open();
        View page = ((RecyclerView) activity.findViewById(R.id.recyclerView)).getChildAt(0);
        page.findViewById(R.id.layoutComment).performClick();
        waitFor(() -> dialog(activity) != null && dialog(activity).getView() != null);
        View dialogView = dialog(activity).getView();
        waitFor(() -> texts(dialogView).contains("See you there"));

        ((TextView) dialogView.findViewById(R.id.etComment)).setText("Count me in");
        dialogView.findViewById(R.id.tvSend).performClick();
        TextView title = dialogView.findViewById(R.id.tvCommentTitle);
        waitFor(() -> "2条评论".contentEquals(title.getText()));

        // the list now holds the new comment and the field is empty again
        assertEquals("", ((TextView) dialogView.findViewById(R.id.etComment)).getText().toString());
        assertTrue(texts(dialogView).toString(), texts(dialogView).contains("Count me in"));
        JSONObject stored = StubServer.store().table("trendComments").get(1);
        assertEquals(1L, stored.getLongValue("trendId"));
        assertEquals(10001L, stored.getLongValue("uid"));
        assertEquals("Lin", stored.getString("userName"));
        assertEquals(2, StubServer.store().table("trends").get(0).getIntValue("comments"));
    }

    private static DialogFragment dialog(TrendPlayActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            Fragment d = f.getChildFragmentManager().findFragmentByTag("TrendCommentDialog");
            if (d != null) {
                return (DialogFragment) d;
            }
        }
        return null;
    }
}
