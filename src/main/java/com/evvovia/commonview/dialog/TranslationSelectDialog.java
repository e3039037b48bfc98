/*
 * Bottom-sheet menu for a long-pressed message with four action rows. The boolean arguments
 * "translate" (both translation rows together), "copy" and "delete" decide which rows are visible.
 * setup binds each row to an action code from 0 to 3, and a click maps that code to one listener
 * method and then dismisses. Cancel only dismisses.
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
 * 消息长按菜单: translate (vi->cn, cn->vi), copy and delete, each shown when its argument is true.
 */
public class TranslationSelectDialog extends BaseDialog {

    public interface TranslationSelectListener {
        void onDelete();

        void onCopy();

        void onTranslateViToCn();

        void onTranslateCnToVi();
    }

    private TranslationSelectListener listener;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_translation_select;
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
        // Missing arguments become an empty Bundle, so every getBoolean returns false and only
        // cancel remains visible.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        // One flag drives both directions, so the two translation rows are always shown or hidden
        // together.
        boolean translate = args.getBoolean("translate");
        setup(R.id.tv_vi_to_cn, translate, 0);
        setup(R.id.tv_cn_to_vi, translate, 1);
        setup(R.id.tv_copy, args.getBoolean("copy"), 2);
        setup(R.id.tv_delete, args.getBoolean("delete"), 3);
        mRootView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * action selects the callback: 0 onTranslateViToCn, 1 onTranslateCnToVi, 2 onCopy, anything
     * else onDelete. It is final so the anonymous listener can capture it.
     */
    private void setup(int id, boolean visible, final int action) {
        View view = mRootView.findViewById(id);
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    if (action == 0) {
                        listener.onTranslateViToCn();
                    } else if (action == 1) {
                        listener.onTranslateCnToVi();
                    } else if (action == 2) {
                        listener.onCopy();
                    } else {
                        listener.onDelete();
                    }
                }
                // Dismisses even when no listener is set, so every action row closes the menu.
                dismiss();
            }
        });
    }

    public void setOnTranslationSelectListener(TranslationSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }
}
