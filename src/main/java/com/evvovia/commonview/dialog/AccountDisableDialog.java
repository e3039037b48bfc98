/*
 * Shows an account-disabled notice with the given text over the activity as soon as it is
 * constructed. The notice cannot be cancelled, so only the confirm button closes it. It is not
 * shown when the activity is already finishing, because a window cannot be shown for a finishing
 * activity.
 */
package com.evvovia.commonview.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evvovia.commonview.R;

/**
 * 账号封禁提示: shown at once over the given activity with the server's reason.
 */
public class AccountDisableDialog {

    private final Dialog dialog;

    public AccountDisableDialog(AppCompatActivity activity, String text) {
        dialog = new Dialog(activity, R.style.dialog);
        dialog.setContentView(R.layout.dialog_account_disable);
        dialog.setCancelable(false);
        ((TextView) dialog.findViewById(R.id.tv_content)).setText(text);
        dialog.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }
}
