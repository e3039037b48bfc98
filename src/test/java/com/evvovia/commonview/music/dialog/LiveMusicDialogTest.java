/*
 * Drives the room's music dialog along three paths. A LiveMusicComponent attached to a room view
 * opens it on the show-music bus event. A dialog built with no arguments can still open its upload
 * dialog. After the live-close event, the component no longer opens it. The first test puts a song
 * in the MusicViewManager singleton's library, adds it from the library page and checks both the
 * play list and the count shown on the first page. The layout helper is needed because
 * RecyclerView and ViewPager children exist only after a measure and layout pass.
 */
package com.evvovia.commonview.music.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evvovia.base.constants.AppConstants;
import com.evvovia.base.prefs.MessageBus;
import com.evvovia.commonview.R;
import com.evvovia.commonview.manager.MusicViewManager;
import com.evvovia.libuser.model.AppMusicDTO;
import com.evvovia.livecommon.component.LiveMusicComponent;
import com.evvovia.util.utils.ApplicationUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * The room's music dialog, opened by the room's music component on its bus event: a library song
 * is added to the play list, and the play list page counts it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationUtil.class)
public class LiveMusicDialogTest {

    @Test
    public void aLibrarySongIsAddedToThePlayList() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout room = new FrameLayout(activity);
        activity.setContentView(room);
        // No variable keeps the component; the test relies on its bus subscription alone to react
        // to the events dispatched below.
        new LiveMusicComponent(activity, room);
        AppMusicDTO song = new AppMusicDTO();
        song.name = "Moon River";
        song.author = "Mancini";
        // MusicViewManager is a singleton, so this library entry and the play list it fills live
        // in that shared instance.
        MusicViewManager.getInstance().getLibrary().add(song);

        MessageBus.getInstance().dispatch(AppConstants.EVENT_SHOW_LIVE_MUSIC, null);
        idle();
        LiveMusicDialog dialog = (LiveMusicDialog) activity.getSupportFragmentManager().findFragmentByTag("LiveMusicDialog");
        ViewPager pager = dialog.getView().findViewById(R.id.LiveMusic_viewpager);
        // Page 1 holds the library list; page 0 holds the play-list counter checked at the end.
        pager.setCurrentItem(1);
        layout(dialog);
        RecyclerView library = dialog.getView().findViewById(R.id.LiveMusicLibraryRe);
        View row = library.getChildAt(0);
        assertEquals("Moon River", ((TextView) row.findViewById(R.id.LiveMusicLibrary_Name)).getText().toString());

        row.findViewById(R.id.LiveMusicLibrary_add).performClick();
        layout(dialog);
        // The row is read again after the click and layout. Its add button must now show the added
        // label, and the play list must hold exactly this one song.
        assertEquals("已添加", ((TextView) library.getChildAt(0).findViewById(R.id.LiveMusicLibrary_add)).getText().toString());
        assertEquals(1, MusicViewManager.getInstance().getPlayList().size());

        pager.setCurrentItem(0);
        layout(dialog);
        // The first page shows the play list size as text, so one added song reads as 1.
        assertEquals("1", ((TextView) dialog.getView().findViewById(R.id.tvCollectionNum)).getText().toString());
    }

    @Test
    public void theUploadDialogOpensFromARecreatedMusicDialog() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // the no-argument form, as the system recreates the dialog after a rotation
        LiveMusicDialog dialog = new LiveMusicDialog();
        dialog.show(activity.getSupportFragmentManager(), "LiveMusicDialog");
        idle();

        dialog.getView().findViewById(R.id.upload_img).performClick();
        idle();

        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("LiveMusicUpLoadDialog"));
    }

    @Test
    public void aClosedLiveNoLongerOpensTheMusicDialog() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout room = new FrameLayout(activity);
        activity.setContentView(room);
        new LiveMusicComponent(activity, room);
        MessageBus.getInstance().dispatch(AppConstants.EVENT_LIVE_CLOSE, null);
        idle();

        MessageBus.getInstance().dispatch(AppConstants.EVENT_SHOW_LIVE_MUSIC, null);
        idle();

        assertNull(activity.getSupportFragmentManager().findFragmentByTag("LiveMusicDialog"));
    }

    /**
     * Idles before measuring so pending adapter updates are applied. It then measures and lays out
     * the whole dialog window at 720x1280 and idles again, so the rows those updates produce exist
     * as child views.
     */
    private static void layout(LiveMusicDialog dialog) {
        idle();
        View root = dialog.getDialog().getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        idle();
    }

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
