/*
 * Shows ShareDialog with one extra entry passed through its arguments, then checks its layout and
 * click handling. Extra entries travel as a Parcelable list under SHARE_DIALOG_OTHER_BEANS. The
 * share channels appear in one layout and each extra bean as a text view in another. Clicking an
 * extra hands its id to the listener and removes the dialog.
 */
package com.evvovia.mob.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.evvovia.base.R;
import com.evvovia.mob.bean.ShareDialogBean;
import com.evvovia.util.utils.ApplicationUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationUtil.class)
public class ShareDialogTest {

    @Test
    public void extraEntryIsShownAndItsClickHandsBackItsId() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The host gets an AppCompat theme for the dialog's views.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        ShareDialogBean report = new ShareDialogBean();
        report.id = 1003;
        report.title = "举报";
        ArrayList<ShareDialogBean> beans = new ArrayList<>();
        beans.add(report);
        Bundle bundle = new Bundle();
        // The dialog reads its extra entries from its arguments under this key.
        bundle.putParcelableArrayList("SHARE_DIALOG_OTHER_BEANS", beans);

        ShareDialog dialog = new ShareDialog();
        dialog.setArguments(bundle);
        // A one-element array lets the anonymous listener write the clicked id back to the test.
        final long[] clicked = {0};
        dialog.setOnItemClickListener(new ShareDialog.OnItemClickListener() {
            @Override
            public void onItemClick(long id) {
                clicked[0] = id;
            }
        });
        dialog.show(activity.getSupportFragmentManager(), "ShareDialog");
        // show commits its fragment transaction asynchronously. Idling runs it, so getDialog and
        // its views exist.
        shadowOf(Looper.getMainLooper()).idle();

        LinearLayout channels = dialog.getDialog().findViewById(R.id.layoutShareChannels);
        // Four child views are expected in the channel row.
        assertEquals(4, channels.getChildCount());
        TextView extra = (TextView) ((LinearLayout) dialog.getDialog().findViewById(R.id.layoutShareOthers)).getChildAt(0);
        assertEquals("举报", extra.getText().toString());

        extra.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The listener received the extra's id, 1003, and the dialog is no longer in the fragment
        // manager, so the click also dismissed it.
        assertEquals(1003L, clicked[0]);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("ShareDialog"));
    }
}
