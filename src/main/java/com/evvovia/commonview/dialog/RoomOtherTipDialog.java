/*
 * Shows a centered tip before entering a room with an entry condition, using the type and content
 * stored by setTypeAndContent. onActivityCreated reads those two fields once to adjust the title,
 * price line and confirm button of the join-room layout. Type 2 is a ticket room, 3 a timed room
 * and 4 a noble room. The confirm button calls the OnSureListener and then dismisses, while the
 * close icon only dismisses. The window is the screen width less 90dp.
 */
package com.evvovia.commonview.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvovia.base.base.BaseDialog;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.commonview.R;
import com.evvovia.util.utils.DensityUtils;

public class RoomOtherTipDialog extends BaseDialog {
    /**
     * Must be called before the dialog's onActivityCreated runs, because the fields are read only
     * there; a later call does not change views already set up.
     */
    public void setTypeAndContent(int type, String content) {
        this.type = type;
        this.content = content;
    }

    /**
     * Chooses the layout variant: 2, 3 and 4 each reconfigure views, and any other value leaves
     * the layout as inflated, with only the two click handlers attached.
     */
    private int type;
    /**
     * For types 2 and 3, the amount placed in front of the coin name; type 4 does not read it.
     */
    private String content;

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_joinroom;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Types 2 and 3 hide the content text and show the price line with a unit suffix. For
        // example, type 2 with content "10" shows "10" + coin name + "/张", and type 3 shows "10" +
        // coin name + "/分钟".
        if (type == 2) {
            TextView tv_title = mRootView.findViewById(R.id.tv_title);
            tv_title.setText("门票房间");
            mRootView.findViewById(R.id.tv_content).setVisibility(View.GONE);
            TextView tv_price = mRootView.findViewById(R.id.tv_price);
            tv_price.setVisibility(View.VISIBLE);
            tv_price.setText(content + CacheManager.getInstance().getCoinName() + "/张");
            TextView tv_sure = mRootView.findViewById(R.id.tv_sure);
            tv_sure.setText("我要去看看");
        } else if (type == 3) {
            TextView tv_title = mRootView.findViewById(R.id.tv_title);
            tv_title.setText("计时房间");
            mRootView.findViewById(R.id.tv_content).setVisibility(View.GONE);
            TextView tv_price = mRootView.findViewById(R.id.tv_price);
            tv_price.setVisibility(View.VISIBLE);
            tv_price.setText(content + CacheManager.getInstance().getCoinName() + "/分钟");
            TextView tv_sure = mRootView.findViewById(R.id.tv_sure);
            tv_sure.setText("我要去看看");
        } else if (type == 4) {
            TextView tv_title = mRootView.findViewById(R.id.tv_title);
            tv_title.setText("贵族房间");
            mRootView.findViewById(R.id.tv_content).setVisibility(View.VISIBLE);
            mRootView.findViewById(R.id.layoutPrice).setVisibility(View.GONE);
            TextView tv_sure = mRootView.findViewById(R.id.tv_sure);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tv_sure.getLayoutParams();
            lp.setMargins(0, DensityUtils.dp2px(15), 0, 0);
            tv_sure.setText("去开通贵族");
        }
        mRootView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // The listener runs before dismiss, so the caller acts while the dialog is still attached;
        // with no listener set, the button only closes the dialog.
        mRootView.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSure();
                }
                dismiss();
            }
        });
    }

    /**
     * Set through setOnRoomOtherListener and may stay null.
     */
    private OnSureListener listener;

    public interface OnSureListener {
        void onSure();
    }

    public void setOnRoomOtherListener(OnSureListener listener) {
        this.listener = listener;
    }


    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams x = window.getAttributes();
        // For example, a 1080px-wide screen at 3x density gives 1080 - 270 = 810px.
        x.width = DensityUtils.getScreenWidth() - DensityUtils.dp2px(90);
        x.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        x.gravity = Gravity.CENTER;
        window.setAttributes(x);
    }
}
