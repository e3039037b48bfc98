/*
 * Builds a bottom sheet of share targets at run time. One row comes from a string array of channel
 * names, numbered from 1, and a second row from ShareDialogBean entries read from the arguments.
 * Each target is a TextView made by addItem; a tap passes its id to the optional listener and then
 * dismisses. The cancel view dismisses without calling the listener, which must be set before a
 * tap to hear of it.
 */
package com.evvovia.mob.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evvovia.base.R;
import com.evvovia.base.base.BaseDialog;
import com.evvovia.mob.bean.ShareDialogBean;

import java.util.ArrayList;

/**
 * Bottom sheet with the share channels (ids 1 QQ, 2 QQ zone, 3 WeChat, 4 moments) and the extra
 * entries passed as "SHARE_DIALOG_OTHER_BEANS"; a click hands the entry's id to the listener and
 * closes the dialog.
 */
public class ShareDialog extends BaseDialog {
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(long id);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.BaseBottomDialog;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // The window is only as tall as its rows and cancel view need.
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.width = WindowManager.LayoutParams.MATCH_PARENT;
        attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attr.gravity = Gravity.BOTTOM;
        window.setAttributes(attr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_share;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LinearLayout channels = mRootView.findViewById(R.id.layoutShareChannels);
        String[] names = getResources().getStringArray(R.array.share_channel_names);
        // Ids follow the array order from 1: the first name gets 1 and the fourth gets 4.
        // Reordering the array changes the ids handed to the listener. Channels pass icon 0, so
        // they get no drawable.
        for (int i = 0; i < names.length; i++) {
            addItem(channels, i + 1, 0, names[i]);
        }
        LinearLayout others = mRootView.findViewById(R.id.layoutShareOthers);
        // With no arguments, or no list under the key, there are no extra entries. Each bean gives
        // icon before iconRes, and text before title.
        ArrayList<ShareDialogBean> beans = getArguments() == null ? null
                : getArguments().<ShareDialogBean>getParcelableArrayList("SHARE_DIALOG_OTHER_BEANS");
        if (beans != null) {
            for (ShareDialogBean bean : beans) {
                addItem(others, bean.id, bean.getIcon(), bean.getName());
            }
        }
        mRootView.findViewById(R.id.tvShareCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void addItem(LinearLayout parent, final long id, int icon, String name) {
        TextView item = new TextView(mContext);
        item.setGravity(Gravity.CENTER);
        item.setText(name);
        // The padding is in pixels, so it looks smaller on denser screens.
        item.setPadding(0, 24, 0, 24);
        if (icon != 0) {
            item.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        }
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(id);
                }
                dismiss();
            }
        });
        // Width 0 with weight 1 splits the row equally, so four channels take a quarter each.
        parent.addView(item, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
    }
}
