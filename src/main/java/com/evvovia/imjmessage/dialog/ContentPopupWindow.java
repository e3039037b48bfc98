package com.evvovia.imjmessage.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.PopupWindow;

import com.evvovia.imjmessage.R;

public class ContentPopupWindow extends PopupWindow {

    private View anchorView;
    private View contentView;
    private int contentHeight;
    private DismissCallback dismissCallback;

    public ContentPopupWindow(View anchorView, View contentView, boolean hasAnim, DismissCallback dismissCallback) {
        super();
        this.anchorView = anchorView;
        this.dismissCallback = dismissCallback;
        ViewParent parent = contentView.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(contentView);
        }
        this.contentView = contentView;
        contentHeight = contentView.getMeasuredHeight();
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(false);
        if (hasAnim) {
            setAnimationStyle(R.style.bottomToTopAnim);
        }
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                ViewParent parent = ContentPopupWindow.this.contentView.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(ContentPopupWindow.this.contentView);
                }
                ContentPopupWindow.this.contentView = null;
                if (ContentPopupWindow.this.dismissCallback != null) {
                    ContentPopupWindow.this.dismissCallback.onDismiss2();
                }
                ContentPopupWindow.this.dismissCallback = null;
            }
        });
    }

    public int getContentHeight() {
        return contentHeight;
    }

    public View getPopupView() {
        return contentView;
    }
    public void showAtBottom() {
        showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
    }

    public interface DismissCallback {
        void onDismiss2();
    }
}
