/*
 * Shows a centered dialog with a contact detail passed in the arguments, titled as a QQ number, a
 * WeChat ID or a phone number, with a copy button. A countdown closes the dialog by itself after
 * six one-second ticks. The copy button, the back key and the countdown's end all close it through
 * closeDialog, which disposes the timer before dismissing. The dismiss listener also disposes the
 * timer, so it stops however the dialog goes away.
 */
package com.evvovia.livecommon.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import com.evvovia.base.base.BaseDialog;
import com.evvovia.livecommon.R;
import com.evvovia.util.utils.DensityUtils;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.TextUtil;

import java.util.concurrent.TimeUnit;

public class LiveReceiveContactInfoDialog extends BaseDialog implements DialogInterface.OnKeyListener {

    /**
     * Holds the countdown subscription; it is disposed on every close path so no tick touches the
     * view after dismissal.
     */
    private Disposable disposable;

    private TextView timeView;

    /**
     * Kept as a field so the copy handler copies exactly the text that was shown.
     */
    private String contactDetails;

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {

        WindowManager.LayoutParams params = window.getAttributes();
        // The width is the screen width minus 100dp, leaving 50dp on each side.
        params.width = DensityUtils.getScreenWidth() - DensityUtils.dp2px(100);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_receive_contact_info;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Type 1 gives the QQ title and 2 gives WeChat; 0 (also the default when the key is
        // missing) or any other value gives the phone title.
        int contactType = getArguments().getInt("sendContactType", 0);
        contactDetails = getArguments().getString("contactDetails", "");
        if (contactType == 1) {
            ((TextView) mRootView.findViewById(R.id.tvTitle)).setText("我的QQ号");
        } else if (contactType == 2) {
            ((TextView) mRootView.findViewById(R.id.tvTitle)).setText("我的微信号");
        } else {
            ((TextView) mRootView.findViewById(R.id.tvTitle)).setText("我的手机号");
        }
        ((TextView) mRootView.findViewById(R.id.tvContent)).setText(contactDetails);
        timeView = mRootView.findViewById(R.id.tvTime);
        mRootView.findViewById(R.id.tvCopy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // Copying also closes the dialog.
                TextUtil.copyToClipboard(contactDetails);
                closeDialog();
            }
        });

        // Back is consumed (returns true) and routed to closeDialog, so the timer is disposed
        // before the dialog goes away.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    closeDialog();
                    return true;
                }
                return false;
            }
        });
        // Forwarding to the fragment's onDismiss keeps DialogFragment's own dismiss handling,
        // which setting this listener on the dialog would otherwise bypass.
        getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (disposable != null) {
                    disposable.dispose();
                }
                LiveReceiveContactInfoDialog.this.onDismiss(dialog);
            }
        });
        // 每秒刷新倒计时，结束后关闭弹窗
        disposable = Flowable.interval(1000, TimeUnit.MILLISECONDS)
                .take(6)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Ticks 0 to 5 arrive one second apart: 0 shows 4, 1 shows 3, 2 shows 2, 3
                        // shows 1, and 4 and 5 both show 0 (5 would give -1, so it is clamped).
                        // Until the first tick, the layout's own text is shown.
                        if (4 - aLong <= 0) {
                            timeView.setText("0");
                        } else {
                            timeView.setText(4 - aLong + "");
                        }
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs after the sixth tick, about six seconds after creation.
                        closeDialog();
                    }
                })
                .subscribe();
    }

    /**
     * Dismiss also fires the dismiss listener, which disposes the timer again; disposing twice has
     * no further effect in RxJava.
     */
    private void closeDialog() {
        if (disposable != null) {
            disposable.dispose();
        }
        dismiss();
    }

    /**
     * Same back-key handling as the dialog's listener: back closes through closeDialog and the
     * event is consumed.
     */
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeDialog();
            return true;
        }
        return false;
    }
}
