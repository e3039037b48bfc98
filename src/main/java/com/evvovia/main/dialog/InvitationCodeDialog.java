/*
 * Collects an invitation code, sends it to HttpApiUserController.binding, and closes only when the
 * server reply has code 1. The isRegCode argument decides whether the skip link shows, and absent
 * arguments count as 0. Both the skip link and a successful bind go through close, which notifies
 * the listener and then dismisses.
 */
package com.evvovia.main.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.evvovia.base.base.BaseDialog;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.buspersonalcenter.httpApi.HttpApiUserController;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.main.R;
import com.evvovia.util.utils.DensityUtils;
import com.evvovia.util.utils.ToastUtil;

/**
 * Asks for the inviter's code and binds it on the server. With isRegCode 1 the code is required,
 * so the dialog has no way to skip it.
 */
public class InvitationCodeDialog extends BaseDialog {
    private InvitationCodeDialogListener listener;

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_invitation_code;
    }

    @Override
    protected boolean canCancel() {
        return false;
    }

    public void setOnInvitationCodeDialogListener(InvitationCodeDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Single exit path: the listener hears onDismiss before the dialog goes, whether the user
     * skipped or the bind succeeded.
     */
    private void close() {
        if (listener != null) {
            listener.onDismiss();
        }
        dismiss();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Missing arguments and a missing key both read as 0, which keeps the skip link visible.
        int isRegCode = getArguments() == null ? 0 : getArguments().getInt("isRegCode", 0);
        View skip = mRootView.findViewById(R.id.tvInvitationSkip);
        skip.setVisibility(isRegCode == 1 ? View.GONE : View.VISIBLE);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
        final EditText etCode = mRootView.findViewById(R.id.etInvitationCode);
        mRootView.findViewById(R.id.btnInvitationSure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Surrounding whitespace is trimmed, so a code of only spaces counts as empty.
                String code = etCode.getText().toString().trim();
                // Empty input shows the hint toast and sends nothing.
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showToastRes(R.string.main_invitation_hint);
                    return;
                }
                // Each tap sends a new request, and the dialog stays open until a reply arrives
                // with code 1.
                HttpApiUserController.binding(code, 2, new ObjectCallback<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone data) {
                        // The server's message is shown for success and failure alike, and any
                        // code other than 1 leaves the dialog open for another try. Here code is
                        // the reply's status and shadows the entered code.
                        ToastUtil.showToast(msg);
                        if (code == 1) {
                            close();
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is screen width minus 80 dp, e.g. 840 px on a 1080 px screen at 3x density.
        lp.width = DensityUtils.getScreenWidth() - DensityUtils.dp2px(80);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    public interface InvitationCodeDialogListener {
        void onDismiss();
    }
}
