/*
 * Centred card for one gift sender, showing the name, the count as "x" plus giftNumber, and the
 * avatar and gift icon loaded through GlideImageLoader. The sender comes from updateGiftSender or,
 * if none was given, from the "apiGiftSender" parcelable argument. show is the only rendering path
 * and does nothing until mRootView exists. An update that arrives before the view is built is
 * therefore stored and drawn later by onActivityCreated.
 */
package com.evvovia.commonview.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvovia.base.base.BaseDialog;
import com.evvovia.buscommon.modelvo.ApiGiftSender;
import com.evvovia.commonview.R;
import com.evvovia.util.glide.GlideImageLoader;

/**
 * 贵宾礼物展示: who sent which gift and how many; a newer gift replaces the one shown.
 */
public class VipGiftDialog extends BaseDialog {

    /**
     * Latest sender; written by updateGiftSender and read back when the view is first built.
     */
    private ApiGiftSender giftSender;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_vip_gift;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A sender set through updateGiftSender before the view is created takes priority over the
        // argument.
        if (giftSender == null && getArguments() != null) {
            giftSender = getArguments().getParcelable("apiGiftSender");
        }
        mRootView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        show(giftSender);
    }

    /**
     * Can be called while the dialog is open to replace the shown gift in place without reopening
     * it.
     */
    public void updateGiftSender(ApiGiftSender sender) {
        giftSender = sender;
        show(sender);
    }

    private void show(ApiGiftSender sender) {
        // Returns early when no sender is known or the layout is not inflated yet;
        // onActivityCreated later calls show with the stored sender.
        if (sender == null || mRootView == null) {
            return;
        }
        ((TextView) mRootView.findViewById(R.id.tv_user_name)).setText(sender.userName);
        ((TextView) mRootView.findViewById(R.id.tv_gift_number)).setText("x" + sender.giftNumber);
        GlideImageLoader.displayUrl(sender.userAvatar, (ImageView) mRootView.findViewById(R.id.iv_avatar));
        GlideImageLoader.displayUrl(sender.gifticon, (ImageView) mRootView.findViewById(R.id.iv_gift));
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
