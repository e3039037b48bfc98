package com.renvevik.ydy.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * The way in from the start, by a finger on a phone of 360 by 740 dp, drawn as on a device: each
 * control a step touches has a size, lies on the screen, and a tap at its centre reaches it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WalkTest {

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void eachTouchFromTheStartReachesItsControl() throws Exception {
        Start.startServer();
        Start.maxScreens = 30;
        Start.run("", "");

        touch(Start.shownWith(Start.top(), "tvAgree", null, 1));
        assertScreen("LoginActivity");
        touch(Start.shownWith(Start.top(), "ivTipAgreement", null, 1));
        // the second way in is the phone's
        touch(((ViewGroup) Start.shownWith(Start.top(), "rvLoginType", null, 1)).getChildAt(1));
        assertScreen("PhoneCodeActivity");
        touch(Start.shownWith(Start.top(), "tvOther", null, 1));
        assertScreen("PasswordLoginActivity");
        ((TextView) Start.find(Start.top(), "tvPhone3")).setText("13800000001");
        ((TextView) Start.find(Start.top(), "etPassword")).setText("abc123");
        touch(Start.shownWith(Start.top(), "tvCode3", null, 1));
        assertScreen("MainActivity");
        // the sign-in calendar, then the floating-window tip
        touch(Start.shownWith(Start.top(), null, "关闭", 1));
        touch(Start.shownWith(Start.top(), null, "取消", 1));
        assertEquals(null, Start.dialogOf(Start.top()));

        // a row of the home's grid opens its user's page
        touch(Start.shownWith(Start.top(), null, "Chengdu", 1));
        assertScreen("HomePageActivity");
        Start.top().finish();
        Start.follow();
        // back on the main screen, the floating-window tip for calls
        touch(Start.shownWith(Start.top(), null, "取消", 1));
        touch(Start.shownWith(Start.top(), "tabMainTrend", null, 1));
        touch(Start.shownWith(Start.top(), "tvComment", null, 1));
        assertTrue(Start.dialogOf(Start.top()) != null);
        Start.back(Start.top());
        Start.follow();
        touch(Start.shownWith(Start.top(), "tabMainMsg", null, 1));
        touch(Start.shownWith(Start.top(), "tabMainMe", null, 1));
        touch(Start.shownWith(Start.top(), "layFans", null, 1));
        assertScreen("FollowActivity");
        Start.top().finish();
        Start.follow();
        touch(Start.shownWith(Start.top(), null, "我的金币", 1));
        assertScreen("MyCoinActivity");
    }

    static void assertScreen(String name) {
        assertEquals(name, Start.top().getClass().getSimpleName());
    }

    /**
     * A finger's tap at the centre of the view, through its window: the view must have a size, lie
     * on the screen, and the tap must click it or the parent that listens for it.
     */
    static void touch(View view) throws Exception {
        // the screen is drawn before a finger comes
        shadowOf(Looper.getMainLooper()).idle();
        String name = describe(view);
        assertTrue(name + " is " + view.getWidth() + "x" + view.getHeight() + " px", view.getWidth() > 0 && view.getHeight() > 0);
        int[] onScreen = new int[2];
        view.getLocationOnScreen(onScreen);
        DisplayMetrics screen = view.getResources().getDisplayMetrics();
        assertTrue(name + " at " + onScreen[0] + "," + onScreen[1] + " is off the screen",
                onScreen[0] >= 0 && onScreen[1] >= 0 && onScreen[0] + view.getWidth() <= screen.widthPixels
                        && onScreen[1] + view.getHeight() <= screen.heightPixels);
        List<View> clicked = new ArrayList<>();
        View.AccessibilityDelegate listening = new View.AccessibilityDelegate() {
            @Override
            public void sendAccessibilityEvent(View host, int eventType) {
                if (eventType == AccessibilityEvent.TYPE_VIEW_CLICKED) {
                    clicked.add(host);
                }
                super.sendAccessibilityEvent(host, eventType);
            }
        };
        View window = view.getRootView();
        for (View at = view; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            at.setAccessibilityDelegate(listening);
        }
        int[] inWindow = new int[2];
        view.getLocationInWindow(inWindow);
        float x = inWindow[0] + view.getWidth() / 2f;
        float y = inWindow[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        Start.idle();
        for (View at = view; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            at.setAccessibilityDelegate(null);
        }
        assertTrue("a tap at the centre of " + name + " reached nothing that listens for it", !clicked.isEmpty());
        Start.print(Start.top());
        Start.follow();
    }

    static String describe(View view) {
        String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " '" + ((TextView) view).getText() + "'" : "";
        return view.getClass().getSimpleName() + (id.isEmpty() ? "" : ":" + id) + text;
    }
}
