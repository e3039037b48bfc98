/*
 * Presents an invitation card built from an OooAskPopUp taken from the fragment arguments. On
 * confirm it starts a push chat through LiveCallHelper using that object's chatType, feeId and
 * oooChannelId. Cancel and confirm both dismiss the dialog, and confirm dismisses whether or not
 * the chat call ran.
 */
package com.evvovia.commonview.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvovia.base.base.BaseDialog;
import com.evvovia.busooolive.modelvo.OooAskPopUp;
import com.evvovia.commonview.R;
import com.evvovia.commonview.helper.LiveCallHelper;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.utils.DensityUtils;
import com.evvovia.util.utils.FastClickUtil;

public class InviteCallDialog extends BaseDialog {

    private OooAskPopUp askPopUp;

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_invite_call;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The arguments bundle must hold the popup under the key "OooAskPopUp"; its avatar, title
        // and description fill the card at once.
        askPopUp = getArguments().getParcelable("OooAskPopUp");
        String avatar = askPopUp.showAvatar;
        ImageView ivAvatar = mRootView.findViewById(R.id.ivAvatar);
        int placeholder = R.mipmap.icon_invite_call_avatar;
        // The same mipmap is passed for both image slots of the loader.
        GlideImageLoader.displayUrlWithSize(avatar, ivAvatar, placeholder, placeholder);
        TextView tvTitle = mRootView.findViewById(R.id.tvTitle);
        tvTitle.setText(askPopUp.showTitle);
        TextView tvContent = mRootView.findViewById(R.id.tvContent);
        tvContent.setText(askPopUp.showDescribe);

        View layoutCancel = mRootView.findViewById(R.id.layoutCancel);
        layoutCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap that isFastClick reports as a rapid repeat is ignored.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                dismiss();
            }
        });
        View layoutConfirm = mRootView.findViewById(R.id.layoutConfirm);
        layoutConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap reported as a rapid repeat is dropped, so a double tap does not send the
                // chat request twice.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                if (askPopUp != null) {
                    // getActivity() supplies the context for the request, and the three popup
                    // fields are forwarded unchanged.
                    LiveCallHelper.getInstance().sendPushChat(getActivity(), askPopUp.chatType, askPopUp.feeId, askPopUp.oooChannelId);
                }
                dismiss();
            }
        });
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        // The window is centred, the screen width minus 80dp, and as tall as its content.
        params.width = DensityUtils.getScreenWidth() - DensityUtils.dp2px(80);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }
}
