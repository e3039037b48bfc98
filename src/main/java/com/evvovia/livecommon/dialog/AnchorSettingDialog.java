/*
 * Shows a bottom-anchored settings panel for the current live room. Rows are shown or hidden
 * according to resource flags, the room's liveType, the global room role and whether the signed-in
 * uid matches the anchor uid. Most row taps do not act themselves: they dispatch a MessageBus
 * event and close, leaving the work to whatever subscribes to that event. Clearing votes is the
 * one row that calls the server directly, and the shop checkbox flips liveFunction on the shared
 * room object before broadcasting it. The room must arrive as arguments under "ApiJoinRoom" before
 * onActivityCreated runs.
 */
package com.evvovia.livecommon.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import com.evvovia.base.constants.AppConstants;
import com.evvovia.base.base.BaseDialog;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.prefs.MessageBus;
import com.evvovia.baseLive.httpApi.HttpApiPublicLive;
import com.evvovia.buscommon.model.LiveRoomTypeDTO;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.libuser.model.AppJoinRoomVO;
import com.evvovia.livecommon.R;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.ResourceUtil;
import com.evvovia.util.utils.ToastUtil;

/**
 * 主播间设置弹窗
 */

public class AnchorSettingDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Room taken from the arguments. The shop toggle changes its liveFunction in place, so the
     * parcelable instance held by the arguments sees that change.
     */
    private AppJoinRoomVO roomInfo;

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.anchor_setting_dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        // Callers must supply arguments carrying a room under this key, because the bundle and the
        // room are both dereferenced directly below.
        roomInfo = bundle.getParcelable("ApiJoinRoom");
        ((TextView) mRootView.findViewById(R.id.tvRoomTitle)).setText(roomInfo.title);
        ((TextView) mRootView.findViewById(R.id.tvRoomType)).setText(roomInfo.roomTypeName);
        // A false liveModifyTitle resource flag hides the title row, so its click handler can
        // never fire.
        if (!ResourceUtil.getResBoolean(R.bool.liveModifyTitle)) {
            mRootView.findViewById(R.id.layoutRoomTitle).setVisibility(View.GONE);
        }
        // The clear-votes row is made visible only for liveType 2; for other types its visibility
        // is whatever the layout declares.
        if (roomInfo.liveType == 2) {
            mRootView.findViewById(R.id.layoutClearFire).setVisibility(View.VISIBLE);
        }

        // All three conditions must hold for the shop row to appear: the containShopping flag,
        // liveType 1 and the ANCHOR role. If any one fails, the row is forced to GONE.
        if (ResourceUtil.getResBoolean(R.bool.containShopping)
                && roomInfo.liveType == 1 && AppConstants.liveRole == AppConstants.RoomRole.ANCHOR) {
            mRootView.findViewById(R.id.layoutShop).setVisibility(View.VISIBLE);
            // liveFunction 1 shows as checked; 0 or any other value shows as unchecked.
            if (roomInfo.liveFunction == 1) {
                ((CheckBox) mRootView.findViewById(R.id.cbShop)).setChecked(true);
            } else {
                ((CheckBox) mRootView.findViewById(R.id.cbShop)).setChecked(false);
            }
        } else {
            mRootView.findViewById(R.id.layoutShop).setVisibility(View.GONE);
        }

        // Compares the anchor uid held in AppConstants with the logged-in uid, so only the anchor
        // sees the administrator list row.
        if (AppConstants.anchorUid == HttpManager.getUid()) {
            mRootView.findViewById(R.id.layoutAdministerList).setVisibility(View.VISIBLE);
        }
        initListeners();
    }

    private void initListeners() {
        // Every row shares the dialog's onClick, which branches on view id; registering hidden
        // rows does no harm.
        mRootView.findViewById(R.id.ivClose).setOnClickListener(this);
        mRootView.findViewById(R.id.layoutRoomTitle).setOnClickListener(this);
        mRootView.findViewById(R.id.layoutClearFire).setOnClickListener(this);
        mRootView.findViewById(R.id.layoutRoomType).setOnClickListener(this);
        mRootView.findViewById(R.id.layoutAdministerList).setOnClickListener(this);
        mRootView.findViewById(R.id.layoutForbiddenList).setOnClickListener(this);
        mRootView.findViewById(R.id.layoutKickList).setOnClickListener(this);
        ((CheckBox) mRootView.findViewById(R.id.cbShop)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle treats 0 as off and every other value as on: 0 becomes 1, while 1, or
                // an unexpected 2, becomes 0. The new value is then broadcast.
                if (roomInfo.liveFunction == 0) {
                    roomInfo.liveFunction = 1;
                } else {
                    roomInfo.liveFunction = 0;
                }
                MessageBus.getInstance().dispatch(AppConstants.EVENT_LIVE_FUNCTION, roomInfo.liveFunction);
                dismiss();
            }
        });
    }


    @Override
    public void onClick(View v) {
        // Drops taps that come too soon after the previous one, so a double tap cannot dispatch an
        // event twice.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        int viewId = v.getId();
        if (viewId == R.id.ivClose) {
            dismiss();
        } else if (viewId == R.id.layoutRoomTitle) {
            MessageBus.getInstance().dispatch(AppConstants.EVENT_EDIT_ROOM_TITLE, null);
            dismiss();
        } else if (viewId == R.id.layoutClearFire) {
            // The panel closes only on response code 1; on failure it stays open and the server
            // message is shown.
            HttpApiPublicLive.clearRoomVotes(roomInfo.liveType, roomInfo.roomId, new ObjectCallback<HttpNone>() {
                        @Override
                        public void onHttpRet(int code, String msg, HttpNone httpNone) {
                            ToastUtil.showToast(msg);
                            if (code == 1) {
                                dismiss();
                            }
                        }
                    }
            );
        } else if (viewId == R.id.layoutRoomType) {
            // Packs the current type into a DTO for subscribers; id is fixed at 1L and not taken
            // from the room.
            LiveRoomTypeDTO t = new LiveRoomTypeDTO();
            t.id = 1L;
            t.roomType = roomInfo.roomType;
            t.roomTypeVal = roomInfo.roomTypeVal;
            t.roomName = roomInfo.roomTypeName;
            MessageBus.getInstance().dispatch(AppConstants.EVENT_CHANGE_ROOM_TYPE, t);
            dismiss();
        } else if (viewId == R.id.layoutAdministerList) {
            // Broadcasts with a null payload because subscribers already know the room; the panel
            // closes right away.
            MessageBus.getInstance().dispatch(AppConstants.EVENT_ADMIN_LIST, null);
            dismiss();
        } else if (viewId == R.id.layoutForbiddenList) {
            MessageBus.getInstance().dispatch(AppConstants.EVENT_FORBIDDEN_LIST, null);
            dismiss();
        } else if (viewId == R.id.layoutKickList) {
            MessageBus.getInstance().dispatch(AppConstants.EVENT_KICK_LIST, null);
            dismiss();
        }
    }


    @Override
    protected void setWindowAttributes(Window window) {
        // Slides in from the bottom and spans the full width, with height fitted to the rows that
        // remain visible.
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }
}
