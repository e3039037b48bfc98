package com.evvovia.imjmessage.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.base.base.BaseDialog;
import com.evvovia.imjmessage.R;
import com.evvovia.util.utils.DensityUtils;
import com.evvovia.util.utils.FastClickUtil;

public class MsgClearDialog extends BaseDialog implements View.OnClickListener{

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_msg_clear;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mRootView.findViewById(R.id.tvMsgClear).setOnClickListener(this);
        mRootView.findViewById(R.id.tvMsgDelete).setOnClickListener(this);
        mRootView.findViewById(R.id.tvBlockList).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick())return;
        if (v.getId() == R.id.tvMsgClear) {
            if (null != listener) {
                listener.onClearAll();
            }
            dismiss();
        } else if (v.getId() == R.id.tvMsgDelete) {
            if (null != listener) {
                listener.onDeleteAll();
            }
            dismiss();
        } else if(v.getId() == R.id.tvBlockList){
            ARouter.getInstance().build("/YLMessage/BlockListActivity").navigation();
            dismiss();
        }
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    private OnMsgClearListener listener;

    public void setOnMsgClearDialogListener(OnMsgClearListener listener) {
        this.listener = listener;
    }

    public interface OnMsgClearListener {
        /**
         * 清空消息列表（将未读消息计数全部变为已读）
         */
        void onClearAll();

        /**
         * 删除消息列表
         */
        void onDeleteAll();
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.RIGHT | Gravity.TOP;
        lp.y = DensityUtils.dp2px(35);
        window.setAttributes(lp);
    }
}
