/*
 * Bottom-sheet menu for a long-pressed shortcut phrase. The boolean arguments "send" and "delete"
 * switch its two action rows on or off, and a missing key reads as false, which hides that row.
 * Clicking either row first calls the matching listener method, if a listener was set, and then
 * dismisses. Cancel only dismisses.
 */
package com.evvovia.commonview.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.evvovia.base.base.BaseDialog;
import com.evvovia.commonview.R;

/**
 * 快捷语长按菜单: send and delete, each shown when its argument is true.
 */
public class ShortcutSelectDialog extends BaseDialog {

    /**
     * Callback for the two actions; each method runs before the dialog is dismissed.
     */
    public interface OnShortcutSelectListener {
        void onSend();

        void onDelete();
    }

    /**
     * May stay null; the click handlers then only dismiss.
     */
    private OnShortcutSelectListener listener;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_shortcut_select;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without arguments an empty Bundle is used, so getBoolean yields false for both keys and
        // both rows are hidden, leaving only cancel.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        View send = mRootView.findViewById(R.id.tv_send);
        send.setVisibility(args.getBoolean("send") ? View.VISIBLE : View.GONE);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSend();
                }
                // Dismissal follows the callback, so the listener runs while the dialog is still
                // attached.
                dismiss();
            }
        });
        View delete = mRootView.findViewById(R.id.tv_delete);
        delete.setVisibility(args.getBoolean("delete") ? View.VISIBLE : View.GONE);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDelete();
                }
                dismiss();
            }
        });
        mRootView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setOnShortcutSelectListener(OnShortcutSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        // MATCH_PARENT width with BOTTOM gravity makes the menu span the screen width along the
        // bottom edge, sliding in with bottomToTopAnim.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }
}
