/*
 * Checks that the new-user gift dialog lists each pack given through setGifts and calls its
 * listener when the receive button is pressed. The pack helper builds the inputs, and the expected
 * labels show that the price text is formatted differently for the two actions.
 */
package com.evvovia.main.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.busnobility.model.GiftPackVO;
import com.evvovia.main.R;
import com.evvovia.util.utils.ApplicationUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationUtil.class)
public class BigGiftDialogTest {

    /**
     * Builds a pack with only the three fields this test sets and reads back through the labels.
     */
    private static GiftPackVO pack(String action, String name, int typeVal) {
        GiftPackVO vo = new GiftPackVO();
        vo.action = action;
        vo.name = name;
        vo.typeVal = typeVal;
        return vo;
    }

    @Test
    public void listsTheNewUsersGiftsAndGoesOnWhenReceived() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BigGiftDialog dialog = new BigGiftDialog();
        dialog.setGifts(Arrays.asList(pack("gift", "Rose", 3), pack("car", "Car", 7)));
        AtomicBoolean next = new AtomicBoolean();
        dialog.setOnBigGiftDialogListener(() -> next.set(true));
        // show only commits a fragment transaction, so the dialog and its views exist only after
        // the main looper is idled; getDialog() would be null before that.
        dialog.show(activity.getSupportFragmentManager(), "BigGiftDialog");
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView gifts = dialog.getDialog().findViewById(R.id.rvBigGift);
        assertEquals(2, gifts.getAdapter().getItemCount());
        // The "gift" pack with value 3 shows as its name plus "(*3)", while the "car" pack with
        // value 7 shows as its name plus "(7天)", so the suffix is chosen by action.
        assertEquals("Rose(*3)", ((TextView) gifts.getChildAt(0).findViewById(R.id.tvPrice)).getText().toString());
        assertEquals("Car(7天)", ((TextView) gifts.getChildAt(1).findViewById(R.id.tvPrice)).getText().toString());
        // The assert follows without another idle, so the listener has to run within the click
        // itself.
        dialog.getDialog().findViewById(R.id.btnBigGiftReceive).performClick();

        assertTrue(next.get());
    }
}
