package com.evvovia.map.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.map.R;
import com.evvovia.util.utils.ApplicationUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationUtil.class)
public class SeekMapActivityTest {

    @Test
    public void typingAnAddressOpensTheSuggestionsWhichTheSearchStandInLeavesEmpty() {
        ARouter.init(RuntimeEnvironment.getApplication());
        ARouter.getInstance().build("/YLMap/SeekMapActivity")
                .withString("city", "Hangzhou")
                .navigation();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        next.putExtra("latitude", 30.27).putExtra("longitude", 120.15);
        SeekMapActivity activity = Robolectric.buildActivity(SeekMapActivity.class, next).setup().get();

        assertEquals("Hangzhou", ((TextView) activity.findViewById(R.id.tvTip)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.layoutSearch).getVisibility());

        ((EditText) activity.findViewById(R.id.etAddress)).setText("West Lake");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutSearch).getVisibility());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rvSearch)).getAdapter().getItemCount());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rvLocationSearch)).getAdapter().getItemCount());
    }

    @Test
    public void thePlacePickerOfANewPostStartsAtTheUsersOwnCity() {
        com.evvovia.base.prefs.CacheManager.getInstance().put("city", "Chengdu");
        ARouter.init(RuntimeEnvironment.getApplication());
        ARouter.getInstance().build("/YLMap/MapActivity").navigation();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MapActivity activity = Robolectric.buildActivity(MapActivity.class, next).setup().get();

        assertEquals("Chengdu", ((TextView) activity.findViewById(R.id.tvTip)).getText().toString());
    }
}
