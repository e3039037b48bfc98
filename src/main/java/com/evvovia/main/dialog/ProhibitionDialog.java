/*
 * Shows a non-cancelable terms dialog that the user must either accept or leave by logging out.
 * The title and HTML body come from an AppPosts parcel under the "appPost" argument, and the Back
 * key is consumed, so only the two buttons can close it. Accepting needs the tick toggle to be
 * selected, then records acceptance through HttpApiAppLogin.addUseLicense and notifies the
 * registered listener. Declining calls logout and announces the result on EventBus with a
 * VisibilityHolder instead of notifying the listener.
 */
package com.evvovia.main.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.evvovia.base.base.BaseDialog;
import com.evvovia.base.data.VisibilityHolder;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.buspersonalcenter.httpApi.HttpApiUserController;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.libbas.model.SingleString;
import com.evvovia.libuser.entity.AppPosts;
import com.evvovia.libuser.httpApi.HttpApiAppLogin;
import com.evvovia.main.R;
import com.evvovia.util.utils.DensityUtils;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.ToastUtil;
import com.evvovia.util.utils.ViewUtils;

import org.greenrobot.eventbus.EventBus;

public class ProhibitionDialog extends BaseDialog implements DialogInterface.OnKeyListener {
    /**
     * Tick toggle whose selected state is the only record of consent that the Agree button checks.
     */
    private TextView selectView;
    /**
     * Receives onDismiss only after a successful accept; it may be null, which is checked before
     * each call.
     */
    private OnDismissListener dismissListener;


    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_prohibition;
    }

    @Override
    protected boolean canCancel() {
        return false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Returning true for Back consumes the key, so Back never closes the dialog. Together with
        // canCancel returning false, this leaves the two buttons as the only exits.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments or this parcel, the title and body views keep their layout
            // defaults.
            AppPosts user = bundle.getParcelable("appPost");
            if (user != null) {
                ((TextView) mRootView.findViewById(R.id.tvTitle)).setText(user.postTitle);
                ((TextView) mRootView.findViewById(R.id.tvTreaty)).setText(Html.fromHtml(user.postExcerpt));
            }
        }


        selectView = mRootView.findViewById(R.id.tvSelect);
        selectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the selected flag and swaps the icon in one step so that what is shown
                // always matches what Agree will read.
                if (selectView.isSelected()) {
                    selectView.setSelected(false);
                    ViewUtils.setDrawable(selectView, R.mipmap.icon_prohibition_agree_un);
                } else {
                    selectView.setSelected(true);
                    ViewUtils.setDrawable(selectView, R.mipmap.icon_prohibition_agree);
                }
            }
        });


        mRootView.findViewById(R.id.tvAgree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops repeated taps that FastClickUtil treats as too fast, so a double tap
                // cannot send two requests.
                if (FastClickUtil.isFastClick()) {
                    return;
                }

                if (selectView.isSelected()) {
                    HttpApiAppLogin.addUseLicense(new ObjectCallback<HttpNone>() {
                        @Override
                        public void onHttpRet(int code, String msg, HttpNone data) {
                            // A code of 1 means success. The listener fires before dismiss, so the
                            // caller is told while the dialog is still attached; any other code
                            // shows the server message and keeps the dialog open.
                            if (code == 1) {
                                if (dismissListener != null) {
                                    dismissListener.onDismiss();
                                }
                                ProhibitionDialog.this.dismiss();
                            } else {
                                ToastUtil.showToast(msg);
                            }
                        }
                    });
                } else {
                    ToastUtil.showToast("请先勾选同意条约");
                }
            }
        });

        mRootView.findViewById(R.id.tvDisagree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }

                // Declining needs no tick. On success it closes without calling dismissListener
                // and instead broadcasts VisibilityHolder(true) to EventBus subscribers.
                HttpApiUserController.logout(new ObjectCallback<SingleString>() {
                    @Override
                    public void onHttpRet(int code, String msg, SingleString data) {
                        if (code == 1) {
                            ProhibitionDialog.this.dismiss();
                            EventBus.getDefault().post(new VisibilityHolder(true));
                        } else {
                            ToastUtil.showToast(msg);
                        }
                    }
                });
            }
        });
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Consumes Back the same way as the listener set in onActivityCreated and lets every other
        // key pass.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    public void setOnProhibitionDialogListener(OnDismissListener listener) {
        dismissListener = listener;
    }

    public interface OnDismissListener {
        void onDismiss();
    }


    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        // Leaves a 40dp total horizontal margin, 20dp per side, and 80dp vertically, 40dp top and
        // bottom once centred. On a 1080×1920 px screen at density 3 this gives 960×1680 px.
        lp.width = DensityUtils.getScreenWidth() - DensityUtils.dp2px(40);
        lp.height = DensityUtils.getScreenHeight() - DensityUtils.dp2px(40 * 2);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }
}
