/*
 * Tests the LiveDialogManager singleton through static flags in AppConstants and events on the
 * MessageBus singleton. Each event test follows the same steps: register a listener for one event,
 * set the flags, call a manager method, and drain the main looper so posted events arrive. It then
 * checks the flags and what the listener heard, and removes the listener so later tests do not
 * hear the event.
 */
package com.evvovia.commonview.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evvovia.base.callback.DataCallback;
import com.evvovia.base.constants.AppConstants;
import com.evvovia.base.prefs.MessageBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveDialogManagerTest {

    @Test
    public void leavingTheMinimizedRoomClearsItAndTellsTheRoomToExit() {
        final StringBuilder heard = new StringBuilder();
        MessageBus.getInstance().addListener(AppConstants.EVENT_EXIT_ROOM, new DataCallback() {
            @Override
            public void onData(Object data) {
                heard.append("exit");
            }
        });
        // closeRoom is expected to reset this minimized room with id 88 to false and 0.
        AppConstants.isRoomMinimized = true;
        AppConstants.currentRoomId = 88;

        LiveDialogManager.getInstance().closeRoom();
        // Without this drain, an event posted to the main thread would not reach the listener
        // before the assertions.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(AppConstants.isRoomMinimized);
        assertEquals(0, AppConstants.currentRoomId);
        assertEquals("exit", heard.toString());
        MessageBus.getInstance().removeListeners(AppConstants.EVENT_EXIT_ROOM);
    }

    @Test
    public void takingTheLiveDialogOffTellsTheRoomToExitAndEndsTheShowingLive() {
        final StringBuilder heard = new StringBuilder();
        MessageBus.getInstance().addListener(AppConstants.EVENT_LIVE_EXIT, new DataCallback() {
            @Override
            public void onData(Object data) {
                heard.append("exit");
            }
        });
        AppConstants.isLiveShowing = true;
        AppConstants.dialogShowing = true;

        // Both flags start true; dismiss is expected to clear both and post EVENT_LIVE_EXIT.
        LiveDialogManager.getInstance().dismiss();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(AppConstants.dialogShowing);
        assertFalse(AppConstants.isLiveShowing);
        assertEquals("exit", heard.toString());
        MessageBus.getInstance().removeListeners(AppConstants.EVENT_LIVE_EXIT);
    }

    @Test
    public void theFloatingRoomHidesWithoutOverlayPermissionAndComesBackWithIt() {
        LiveDialogManager manager = LiveDialogManager.getInstance();
        // The singleton keeps this hidden flag between tests; the grant call restores it to not
        // hidden before the test ends.
        manager.onPermissionDenied();
        assertTrue(manager.isFloatingHidden());
        manager.onPermissionGranted();
        assertFalse(manager.isFloatingHidden());
    }
}
