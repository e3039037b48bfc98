/*
 * A centered dialog where the user types a new shortcut phrase and submits it to the server.
 * initView finds the input and counter views, and initListener attaches a counter that updates on
 * every keystroke plus the cancel and confirm handlers. On confirm, empty text is rejected with a
 * toast; otherwise the text goes to HttpApiShorcutController.insertUserShortcut. When the response
 * arrives the dialog closes, and the registered ShortcutAddedListener is told only when the code
 * is 1.
 */
package com.evvovia.imjmessage.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.evvovia.base.base.BaseDialog;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.buschatroom.apicontroller.httpApi.HttpApiShorcutController;
import com.evvovia.imjmessage.R;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.util.utils.DensityUtils;
import com.evvovia.util.utils.DeviceUtil;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.ToastUtil;

public class AddShortcutDialog extends BaseDialog {

    /**
     * Set in initView; the confirm handler reads its text both to validate and to submit.
     */
    private EditText inputView;
    private TextView countView;

    /**
     * Optional; when it is null a successful insert still closes the dialog without notifying
     * anyone.
     */
    private ShortcutAddedListener listener;

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_add_shortcut;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must run before initListener, because the listeners dereference inputView and
        // countView.
        initView();
        initListener();
    }

    private void initView() {
        inputView = mRootView.findViewById(R.id.etInput);
        countView = mRootView.findViewById(R.id.tvNum);
    }

    private void initListener() {

        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (countView != null) {
                    // Shows the current length over a fixed 50, for example "12/50" after twelve
                    // characters; the text itself is not trimmed or limited here.
                    countView.setText(charSequence.length() + "/50");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        mRootView.findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps that come too close together are ignored, so one burst of taps dismisses
                // the dialog once.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                closeDialog();
            }
        });
        mRootView.findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // Only empty text is rejected; text made only of spaces passes TextUtils.isEmpty
                // and is submitted.
                if (TextUtils.isEmpty(inputView.getText().toString())) {
                    ToastUtil.showToast("请填写常用语");
                    return;
                }
                // Hides the keyboard before the request so it does not stay up after the dialog
                // dismisses.
                DeviceUtil.hideKeyboard(inputView);
                HttpApiShorcutController.insertUserShortcut(inputView.getText().toString(), new ObjectCallback<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone info) {
                        // Only code 1 notifies the listener, but dismiss below runs for every
                        // response code, so a failed insert also closes the dialog.
                        if (code == 1) {
                            if (listener != null) {
                                listener.onSuccess();
                            }
                        }
                        dismiss();
                    }
                });
            }
        });
    }

    private void closeDialog() {
        dismiss();
    }

    /**
     * Register before the user confirms, because the callback reads the field only when the
     * response arrives.
     */
    public void setOnAddShortcutListener(ShortcutAddedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        // Leaves 50dp of total side margin; for example a 1080px-wide screen at density 3 gives
        // 1080 - 150 = 930px.
        params.width = DensityUtils.getScreenWidth() - DensityUtils.dp2px(50);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    protected boolean canCancel() {
        // Lets the dialog be dismissed without tapping cancel.
        return true;
    }

    public interface ShortcutAddedListener {

        void onSuccess();
    }
}
