/*
 * Lets the anchor edit the live room title in a centred dialog. The room arrives as a parcelable
 * under "ApiJoinRoom" and pre-fills the text box. On confirm, the trimmed text is checked, then
 * sent with the room's liveType and roomId to the live title update endpoint. Only a response code
 * of 1 notifies the registered listener and closes the dialog. Both roomInfo and titleEdit are set
 * in onActivityCreated, and the click handlers rely on them afterwards.
 */
package com.evvovia.livecommon.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.evvovia.base.base.BaseDialog;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.baseLive.httpApi.HttpApiPublicLive;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.libuser.model.AppJoinRoomVO;
import com.evvovia.livecommon.R;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.ToastUtil;

/**
 * 修改直播间标题弹窗
 */

public class AnchorChangeRoomTitleDialog extends BaseDialog {
    /**
     * Optional receiver of the new title. It is read when the server replies, so it may be set
     * before or after showing; when null, success just closes the dialog.
     */
    private RoomTitleListener changeTitleListener;
    /**
     * Null when there are no arguments or no parcelable under the key; confirm then closes without
     * sending any request.
     */
    private AppJoinRoomVO roomInfo;
    private EditText titleEdit;

    public interface RoomTitleListener {
        void onTitleChanged(String title);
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
    protected int getLayoutId() {
        return R.layout.dialog_anchor_change_room_title;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            roomInfo = bundle.getParcelable("ApiJoinRoom");
        }
        titleEdit = (EditText) mRootView.findViewById(R.id.etTitle);
        if (roomInfo != null) {
            titleEdit.setText(roomInfo.title);
        }
        mRootView.findViewById(R.id.ivClear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps are dropped by the shared fast-click check before the field is
                // cleared.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                titleEdit.setText("");
            }
        });
        mRootView.findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                dismiss();
            }
        });
        mRootView.findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // Trimming rejects whitespace-only input: "   " becomes "", so the toast shows and
                // nothing is sent.
                String str = titleEdit.getText().toString().trim();
                if (TextUtils.isEmpty(str)) {
                    ToastUtil.showToast("请输入名称");
                    return;
                }
                if (roomInfo != null) {
                    // Re-reads and trims the field rather than reusing str, which yields the same
                    // value since nothing runs in between.
                    updateRoomTitle(titleEdit.getText().toString().trim());
                } else {
                    dismiss();
                }
            }
        });
    }

    private void updateRoomTitle(final String title) {
        // roomInfo is non-null here because the only caller checks it first.
        HttpApiPublicLive.updateLiveTitle(roomInfo.liveType, roomInfo.roomId,
                title, new ObjectCallback<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone bean) {
                        // The server message is shown whatever the outcome, so failures also give
                        // feedback.
                        ToastUtil.showToast(msg);
                        // Any code other than 1 leaves the dialog open with the text intact so the
                        // user can retry.
                        if (code == 1) {
                            if (changeTitleListener != null) {
                                // Passes the locally entered title that was sent, not a value
                                // returned by the server, whose body is HttpNone.
                                changeTitleListener.onTitleChanged(title);
                            }
                            dismiss();
                        }
                    }
                });
    }


    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        // Full screen width, height fitted to content, centred vertically.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    public void setOnChangeRoomTitleListener(RoomTitleListener listener) {
        changeTitleListener = listener;
    }
}
