/*
 * A centered permission request dialog that shows text passed in its arguments under "content". On
 * confirm it calls the listener's onSuccess and then closes; cancel closes without a callback.
 * initView must bind contentView before initListener reads the arguments, which onActivityCreated
 * guarantees by calling them in that order.
 */
package com.evvovia.commonview.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evvovia.base.base.BaseDialog;
import com.evvovia.commonview.R;
import com.evvovia.util.utils.DensityUtils;
import com.evvovia.util.utils.FastClickUtil;

/**
 * 请求权限弹窗
 */
public class PermissionAppDialog extends BaseDialog {

    /**
     * The empty initial value is replaced in initListener by the argument value, which may be
     * null.
     */
    private String content = "";

    private TextView contentView;

    private PermissionAppListener listener;

    public interface PermissionAppListener {
        void onSuccess();
    }


    private void initView() {
        contentView = mRootView.findViewById(R.id.tvContent);
    }

    private void initListener() {
        // The dialog needs an arguments Bundle; with none, getString is called on null and throws.
        Bundle bundle = getArguments();
        content = bundle.getString("content");
        // A null or empty value keeps whatever text the layout already has.
        if (content != null && !content.isEmpty()) {
            contentView.setText(content);
        }

        mRootView.findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                closeDialog();
            }
        });

        mRootView.findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // The listener is optional; without one, confirm behaves like cancel.
                if (listener != null) {
                    listener.onSuccess();
                }

                closeDialog();
            }
        });
    }

    /**
     * Both buttons close through here, so any shared close behavior belongs in this one place.
     */
    private void closeDialog() {
        dismiss();
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_permission_app;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initView();
        initListener();

    }

    public void setOnPermissionAppListener(PermissionAppListener listener1) {
        this.listener = listener1;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        // Uses a 50dp margin, which makes this dialog wider than the 90dp-margin dialogs, e.g.
        // 930px on a 1080px screen where 50dp is 150px.
        params.width = DensityUtils.getScreenWidth() - DensityUtils.dp2px(50);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

}
