/*
 * Holds one shared instance that shows a centred prompt which taps outside and the back key cannot
 * dismiss. Its open button asks SystemPermissionChecker to request its permission and then calls
 * the listener's onClick. Its cancel button calls onClose. Either button then closes the dialog.
 */
package com.evvovia.commonview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.evvovia.commonview.R;
import com.evvovia.util.permission.system.SystemPermissionChecker;
import com.evvovia.util.utils.DensityUtils;
import com.evvovia.util.utils.FastClickUtil;

public class SuspensionTipDialog  {

    /**
     * Lazy holder idiom: the class loader creates INSTANCE once, on the first call, without
     * explicit locking.
     */
    public static final SuspensionTipDialog getInstance() {
        return SuspensionTipDialog.InstanceHolder.INSTANCE;
    }


    /**
     * Each call builds a new Dialog, so two calls stack two prompts; listener may be null.
     */
    public void showTip(Context context, SuspensionTipListener listener) {
        Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_suspension_tip);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width leaves 90 dp of total margin; on a 1080 px screen at density 3 that is 1080 - 270
        // = 810 px.
        lp.width = DensityUtils.getScreenWidth() -  DensityUtils.dp2px( 90);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        dialog.findViewById(R.id.open).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap judged too fast is ignored and the dialog stays open.
                if(FastClickUtil.isFastClick()){
                    return;
                }
                SystemPermissionChecker.getInstance().requestPermission(context);
                if(listener != null){
                    listener.onClick();
                }
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(FastClickUtil.isFastClick()){
                    return;
                }
                if(listener != null){
                    listener.onClose();
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    public interface SuspensionTipListener {
        void onClick();//打开
        void onClose();//关闭
    }

    private static class InstanceHolder {
        private static final SuspensionTipDialog INSTANCE = new SuspensionTipDialog();
    }

    private SuspensionTipDialog(){}
}
