package com.evvovia.commonview.dialog;

import com.evvovia.base.constants.AppConstants;
import com.evvovia.base.prefs.MessageBus;

/**
 * Keeps the state of the live room that is shown as a dialog or minimized to a floating window,
 * and tells the room (through MessageBus) when it must close, come back or hide.
 */
public class LiveDialogManager {

    private static volatile LiveDialogManager instance;

    /**
     * True while the minimized room's floating window may not be shown: the overlay permission is
     * missing or the app is in the background.
     */
    private boolean floatingHidden;

    public static LiveDialogManager getInstance() {
        if (instance == null) {
            synchronized (LiveDialogManager.class) {
                if (instance == null) {
                    instance = new LiveDialogManager();
                }
            }
        }
        return instance;
    }

    public boolean isFloatingHidden() {
        return floatingHidden;
    }

    /**
     * Ends the live the user is in (own or watched).
     */
    public void closeLive() {
        AppConstants.isLiving = false;
        AppConstants.isLiveShowing = false;
        AppConstants.dialogShowing = false;
        MessageBus.getInstance().dispatch(AppConstants.EVENT_LIVE_CLOSE, null);
    }

    /**
     * Closes the live that is showing.
     */
    public void close() {
        AppConstants.isLiveShowing = false;
        AppConstants.dialogShowing = false;
        MessageBus.getInstance().dispatch(AppConstants.EVENT_LIVE_EXIT, null);
    }

    /**
     * Takes the live dialog off the screen; the room leaves the live with it.
     */
    public void dismiss() {
        AppConstants.isLiveShowing = false;
        AppConstants.dialogShowing = false;
        MessageBus.getInstance().dispatch(AppConstants.EVENT_LIVE_EXIT, null);
    }

    /**
     * Brings the minimized room back to full screen.
     */
    public void restoreRoom() {
        AppConstants.isRoomMinimized = false;
        floatingHidden = false;
        MessageBus.getInstance().dispatch(AppConstants.EVENT_REFRESH_ROOM, null);
    }

    /**
     * Leaves the minimized room.
     */
    public void closeRoom() {
        AppConstants.isRoomMinimized = false;
        AppConstants.currentRoomId = 0;
        MessageBus.getInstance().dispatch(AppConstants.EVENT_EXIT_ROOM, null);
    }

    public void onPermissionDenied() {
        floatingHidden = true;
    }

    public void onPermissionGranted() {
        floatingHidden = false;
    }

    public void onAppBackground() {
        floatingHidden = true;
    }
}
