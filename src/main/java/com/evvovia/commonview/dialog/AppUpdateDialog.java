/*
 * Prompts an app update from an ApiVersion passed in the "ApiVersion" argument. When isConstraint
 * is 1 the update is forced: canCancel is false, the later button is hidden, and confirm opens the
 * store without closing the dialog. Otherwise, confirm opens the store and closes. Every dismissal
 * is reported to the listener.
 */
package com.evvovia.commonview.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.evvovia.base.base.BaseDialog;
import com.evvovia.commonview.R;
import com.evvovia.libuser.model.ApiVersion;

/**
 * 版本更新提示: isConstraint 1 is a forced update (no "later" button, cannot be cancelled).
 */
public class AppUpdateDialog extends BaseDialog {

    public interface AppUpdateDismissListener {
        void onDismiss();
    }

    private AppUpdateDismissListener dismissListener;
    private ApiVersion apiVersion;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_app_update;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected boolean canCancel() {
        // Missing arguments leave apiVersion null, which counts as an optional update.
        return apiVersion == null || apiVersion.isConstraint != 1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The version is read before super.onCreate runs, so canCancel gives the right answer from
        // the start of creation.
        apiVersion = getArguments() == null ? null : (ApiVersion) getArguments().getParcelable("ApiVersion");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View later = mRootView.findViewById(R.id.btn_cancel);
        // For a forced update the later button is hidden, so no button can close the dialog.
        later.setVisibility(canCancel() ? View.VISIBLE : View.GONE);
        later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mRootView.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A market: URI for this app's own package opens its store page; NEW_TASK lets the
                // activity start from any context.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + v.getContext().getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // When no installed app handles market: links, resolveActivity returns null and
                // nothing starts, which avoids ActivityNotFoundException.
                if (intent.resolveActivity(v.getContext().getPackageManager()) != null) {
                    v.getContext().startActivity(intent);
                }
                // A forced update stays on screen after the store opens, so the user cannot get
                // past it.
                if (canCancel()) {
                    dismiss();
                }
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // This fires on every dismissal, whether from a button, back or an outside touch.
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public void setOnAppUpdateDialogListener(AppUpdateDismissListener listener) {
        this.dismissListener = listener;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }
}
