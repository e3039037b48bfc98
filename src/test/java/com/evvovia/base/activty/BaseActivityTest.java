/*
 * Robolectric tests of BaseActivity through TitledScreen, a minimal subclass that uses the base
 * layout and sets a title in onCreate. They check that the screen is in BaseApplication's activity
 * list while alive and gone after destroy, that the title reaches tvBaseTitle, and that the back
 * icon finishes it.
 */
package com.evvovia.base.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.TextView;

import com.evvovia.base.R;
import com.evvovia.util.utils.ApplicationUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationUtil.class)
public class BaseActivityTest {

    public static class TitledScreen extends BaseActivity {
        @Override
        public int initContentView(Bundle savedInstanceState) {
            return R.layout.base;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Runs after super.onCreate, so the layout holding tvBaseTitle is already in place
            // when the title is set.
            setTitle("守护列表");
        }
    }

    @Test
    public void screenIsListedWhileOpenAndShowsItsTitle() {
        ActivityController<TitledScreen> controller = Robolectric.buildActivity(TitledScreen.class).setup();
        TitledScreen screen = controller.get();

        assertTrue(BaseApplication.getActivities().contains(screen));
        // The lookup is by the simple class name, not the fully qualified one.
        assertTrue(BaseApplication.isActivityRunning("TitledScreen"));
        assertEquals("守护列表", ((TextView) screen.findViewById(R.id.tvBaseTitle)).getText().toString());

        // The full pause, stop, destroy sequence is what removes the screen from the list.
        controller.pause().stop().destroy();
        assertFalse(BaseApplication.getActivities().contains(screen));
    }

    @Test
    public void backInTheTitleBarClosesTheScreen() {
        TitledScreen screen = Robolectric.buildActivity(TitledScreen.class).setup().get();
        screen.findViewById(R.id.ivBaseBack).performClick();
        assertTrue(screen.isFinishing());
    }
}
