/*
 * Shows a list of GiftPackVO items in a three-column grid inside a dialog that closes only through
 * its receive button. The caller sets the gifts and the listener before the dialog's view is
 * built, because onActivityCreated hands the list to the adapter only once. Pressing the button
 * calls the listener's onDismiss, then dismisses.
 */
package com.evvovia.main.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.base.BaseDialog;
import com.evvovia.busnobility.model.GiftPackVO;
import com.evvovia.main.R;
import com.evvovia.main.adapter.GiftPackAdapter;
import com.evvovia.util.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The gift pack a new user receives on the first login; closing it tells the listener, which goes
 * on to the next startup dialog.
 */
public class BigGiftDialog extends BaseDialog {
    /**
     * Refilled in place by setGifts; onActivityCreated passes it to the adapter only once.
     */
    private final List<GiftPackVO> gifts = new ArrayList<>();
    private BigGiftDialogListener listener;

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_big_gift;
    }

    @Override
    protected boolean canCancel() {
        return false;
    }

    public void setGifts(List<GiftPackVO> list) {
        gifts.clear();
        // A null list leaves the gifts empty instead of failing.
        if (list != null) {
            gifts.addAll(list);
        }
    }

    public void setOnBigGiftDialogListener(BigGiftDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        RecyclerView recyclerView = mRootView.findViewById(R.id.rvBigGift);
        // Three items per row.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        GiftPackAdapter adapter = new GiftPackAdapter(mContext);
        recyclerView.setAdapter(adapter);
        adapter.setList(gifts);
        mRootView.findViewById(R.id.btnBigGiftReceive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is told first, so code waiting on the dialog runs before dismiss.
                // With no listener the dialog just closes.
                if (listener != null) {
                    listener.onDismiss();
                }
                dismiss();
            }
        });
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is the screen width less 80 dp, 40 dp on each side when centered. For example, a
        // 1080 px screen at 3x density gives 1080 - 240 = 840 px.
        lp.width = DensityUtils.getScreenWidth() - DensityUtils.dp2px(80);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    public interface BigGiftDialogListener {
        void onDismiss();
    }
}
