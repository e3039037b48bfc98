/*
 * Shows a system notice dialog as either text or an image, built from a SysNotic parcel passed
 * under the "SysNotice" argument. The action button, the close icon and the Back key all leave
 * through notifyDismiss. That method notifies the registered listener and then dismisses, so the
 * caller hears about every exit. Only the action button also routes notice.url through LinkRouter
 * before closing.
 */
package com.evvovia.main.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvovia.base.base.BaseDialog;
import com.evvovia.buscommon.entity.SysNotic;
import com.evvovia.commonview.helper.LinkRouter;
import com.evvovia.main.R;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.utils.DensityUtils;
import com.evvovia.util.utils.FastClickUtil;

public class SystemNoticeDialog extends BaseDialog implements DialogInterface.OnKeyListener {
    private OnDismissListener dismissListener;
    /**
     * Kept as a field so the action button can read its url after setup. It stays null when no
     * argument was supplied.
     */
    private SysNotic notice;

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_system_notice;
    }

    @Override
    protected boolean canCancel() {
        return false;
    }

    /**
     * Single exit path: calls the optional listener first, then dismisses. Every close route goes
     * through here, so the listener never misses an exit.
     */
    private void notifyDismiss() {
        if (null != dismissListener) {
            dismissListener.onDismiss();
        }
        dismiss();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Unlike the non-cancelable flag alone, Back is handled here and closes through
        // notifyDismiss. Returning true stops the system from handling Back a second time.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    notifyDismiss();
                    return true;
                } else {
                    return false;
                }

            }
        });
        Bundle bundle = getArguments();
        if (bundle != null) {
            notice = bundle.getParcelable("SysNotice");
            if (null != notice) {
                // A shape of 1 selects the text layout. Any other value hides the tag and text
                // block and shows the picture block, loading imageUrl through Glide.
                if (notice.shape == 1) {
                    TextView textView = mRootView.findViewById(R.id.tv_system);
                    textView.setText(notice.content);
                } else {
                    mRootView.findViewById(R.id.ivSysNoticeTag).setVisibility(View.GONE);
                    mRootView.findViewById(R.id.layoutTxt).setVisibility(View.GONE);
                    mRootView.findViewById(R.id.layoutPicture).setVisibility(View.VISIBLE);
                    ImageView imageView = mRootView.findViewById(R.id.ivSysNotice);
                    GlideImageLoader.displayUrl(notice.imageUrl, imageView);
                }
            }
        }


        mRootView.findViewById(R.id.btn_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // Skips routing when no notice was supplied, but still closes the dialog
                // afterwards.
                if (notice != null) {
                    LinkRouter.handleLink(getContext(), notice.url);
                }
                notifyDismiss();
            }
        });
        mRootView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                notifyDismiss();
            }
        });
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Same Back handling as the listener set in onActivityCreated; other keys return false so
        // they pass through.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            notifyDismiss();
            return true;
        } else {
            return false;
        }
    }

    public void setOnSystemNoticeDialogListener(OnDismissListener listener) {
        dismissListener = listener;
    }

    public interface OnDismissListener {
        void onDismiss();
    }


    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        // Leaves 40dp on each side. For example, a 1080 px wide screen at density 3 gives 1080 −
        // 240 = 840 px. The height wraps, so it follows whichever of the text or picture layouts
        // is showing.
        lp.width = DensityUtils.getScreenWidth() - DensityUtils.dp2px(80);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }
}
