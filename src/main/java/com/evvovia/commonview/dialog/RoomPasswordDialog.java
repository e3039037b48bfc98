/*
 * Collects a six-digit room password. The user types into one EditText, and its text is copied
 * character by character into six display boxes. On every change, the watcher writes the newest
 * character into its box and clears the boxes after it. At six characters it passes the whole
 * string to OnPasswordCompleteListener and dismisses, so the listener has to be set before entry
 * finishes. The centered window is the screen width less 90dp.
 */
package com.evvovia.commonview.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.evvovia.base.base.BaseDialog;
import com.evvovia.commonview.R;
import com.evvovia.util.utils.DensityUtils;

public class RoomPasswordDialog extends BaseDialog {
    /**
     * Display boxes filled from the typed text by position: box n shows character n-1.
     */
    private EditText digitInput1, digitInput2, digitInput3, digitInput4, digitInput5, digitInput6;


    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_join_pwdroom;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        digitInput1 = mRootView.findViewById(R.id.edit1);
        digitInput2 = mRootView.findViewById(R.id.edit2);
        digitInput3 = mRootView.findViewById(R.id.edit3);
        digitInput4 = mRootView.findViewById(R.id.edit4);
        digitInput5 = mRootView.findViewById(R.id.edit5);
        digitInput6 = mRootView.findViewById(R.id.edit6);
        mRootView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The field whose text drives all six boxes; only this one has a watcher.
        EditText editText = mRootView.findViewById(R.id.edit);
        editText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int n, int i2, int i22) {
            }

            public void onTextChanged(CharSequence s, int i, int i2, int n) {
            }

            // Mirrors each typed digit into its own box and submits once six digits are entered
            @Override
            public void afterTextChanged(Editable editable) {
                // Each branch writes only the box at the current last position and clears the
                // later ones; earlier boxes keep what previous calls wrote. Typing "1234" sets box
                // 4 to "4" and clears boxes 5 and 6. Deleting back to "123" rewrites box 3 and
                // clears boxes 4 to 6.
                String digitStr = editable.toString();
                // Empty text clears every box, for example after the last digit is deleted.
                if (digitStr.length() == 0) {
                    digitInput1.setText("");
                    digitInput2.setText("");
                    digitInput3.setText("");
                    digitInput4.setText("");
                    digitInput5.setText("");
                    digitInput6.setText("");
                } else if (digitStr.length() == 1) {
                    digitInput1.setText(digitStr);
                    digitInput2.setText("");
                    digitInput3.setText("");
                    digitInput4.setText("");
                    digitInput5.setText("");
                    digitInput6.setText("");
                } else if (digitStr.length() == 2) {
                    digitInput2.setText(digitStr.substring(1, 2));
                    digitInput3.setText("");
                    digitInput4.setText("");
                    digitInput5.setText("");
                    digitInput6.setText("");
                } else if (digitStr.length() == 3) {
                    digitInput3.setText(digitStr.substring(2, 3));
                    digitInput4.setText("");
                    digitInput5.setText("");
                    digitInput6.setText("");
                } else if (digitStr.length() == 4) {
                    digitInput4.setText(digitStr.substring(3, 4));
                    digitInput5.setText("");
                    digitInput6.setText("");
                } else if (digitStr.length() == 5) {
                    digitInput5.setText(digitStr.substring(4, 5));
                    digitInput6.setText("");
                } else if (digitStr.length() == 6) {
                    digitInput6.setText(digitStr.substring(5, 6));
                    if (listener != null) {
                        listener.onPasswordComplete(digitStr);
                    }
                    // Called after the listener, so the caller already has the password when the
                    // dialog starts closing.
                    dismiss();
                }
            }
        });
    }

    /**
     * Null unless set; without it, a full entry only closes the dialog.
     */
    private OnPasswordCompleteListener listener;

    public interface OnPasswordCompleteListener {
        void onPasswordComplete(String password);
    }

    public void setOnRoomPasswordListener(OnPasswordCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams x = window.getAttributes();
        // Same sizing as the other centered dialogs: for example, 1080px - 90dp at 3x density =
        // 810px wide.
        x.width = DensityUtils.getScreenWidth() - DensityUtils.dp2px(90);
        x.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        x.gravity = Gravity.CENTER;
        window.setAttributes(x);
    }
}
