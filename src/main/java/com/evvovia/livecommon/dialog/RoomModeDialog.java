/*
 * Shows a bottom sheet where the user picks a live room mode and, for some modes, enters a value,
 * then either submits the change to the server or passes the choice on through an event.
 * onActivityCreated reads the arguments into fields, then initView builds the list and requests
 * the available modes, then initListeners wires the clicks and the adapter's selection callback.
 * initListeners must run after initView because the adapter is created in initView. The
 * roomTypeDto taken from the arguments is shared state: the load callback, the adapter listener
 * and the set button all write into it, and it is the event payload. An operateType of 1 sends the
 * update to the server, and any other value only dispatches the selection.
 */
package com.evvovia.livecommon.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.base.BaseDialog;
import com.evvovia.base.config.LiveConfig;
import com.evvovia.base.http.HttpCallback;
import com.evvovia.base.http.HttpListCallback;
import com.evvovia.base.prefs.EventDispatcher;
import com.evvovia.baseLive.httpApi.HttpApiPublicLive;
import com.evvovia.buscommon.model.LiveRoomTypeDTO;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.livecommon.R;
import com.evvovia.livecommon.adapter.RoomModeAdapter;
import com.evvovia.util.utils.ToastUtil;

import java.util.List;

public class RoomModeDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Room mode from the "LiveRoomTypeDTO" argument, changed in place by the load callback, the
     * selection listener and the set button, then dispatched as the result.
     */
    private LiveRoomTypeDTO roomTypeDto;
    private RoomModeAdapter roomModeAdapter;

    private int liveType;
    private String showId;
    /**
     * In onClick any value other than 1 takes the dispatch-only path, while in loadRoomTypes only
     * 2 tries to keep the current mode.
     */
    private int operateType;//操作类型 1.房主修改房间模式 2.进行其他操作

    private ImageView closeButton;//关闭
    private TextView roomTypeText;//房间模式
    private TextView setButton;//设置


    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.room_mode_dialog;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    public void initView() {
        closeButton = mRootView.findViewById(R.id.room_mode_close);
        roomTypeText = mRootView.findViewById(R.id.room_mode_type);
        setButton = mRootView.findViewById(R.id.room_mode_set);
        RecyclerView recyclerView = mRootView.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        roomModeAdapter = new RoomModeAdapter(mContext);
        recyclerView.setAdapter(roomModeAdapter);
        // roomTypeDto is dereferenced here, so the "LiveRoomTypeDTO" argument must be present.
        // With an empty name the label keeps its layout text until the load callback fills it.
        if (!TextUtils.isEmpty(roomTypeDto.roomName)) {
            roomTypeText.setText("当前房间模式：" + roomTypeDto.roomName);
        }

        //房间模式
        loadRoomTypes(liveType, showId);
    }

    private void loadRoomTypes(int liveType, String liveId) {
        HttpApiPublicLive.getLiveRoomType(liveType, liveId, new HttpListCallback<LiveRoomTypeDTO>() {
            @Override
            public void onHttpRet(int code, String msg, List<LiveRoomTypeDTO> roomTypes) {
                // Code 1 with a non-empty list counts as success. Otherwise the server message is
                // shown and the set button is hidden, so nothing can be submitted.
                if (code == 1 && roomTypes != null && roomTypes.size() > 0) {
                    if (operateType == 2) {//进行其他操作
                        boolean unselected = true;
                        // Looks for the current mode among the returned ones. For example, if
                        // roomType 2 sits at index 1, row 1 is selected and the earlier
                        // roomTypeVal is passed along with it.
                        for (int i = 0; i < roomTypes.size(); i++) {
                            if (roomTypeDto.roomType == roomTypes.get(i).roomType) {
                                roomTypeDto.roomName = roomTypes.get(i).roomName;
                                roomTypeText.setText("当前房间模式：" + roomTypes.get(i).roomName);
                                unselected = false;
                                roomModeAdapter.setSelection(i, roomTypeDto.roomTypeVal);
                                break;
                            }
                        }
                        // The current mode is not offered, so the first entry becomes the mode and
                        // its value starts empty.
                        if (unselected) {
                            roomTypeDto.roomType = roomTypes.get(0).roomType;
                            roomTypeDto.roomName = roomTypes.get(0).roomName;
                            roomTypeText.setText("当前房间模式：" + roomTypes.get(0).roomName);
                            roomModeAdapter.setSelection(0, "");
                        }
                    } else {
                        // Here the first mode is always preselected, whatever the current mode is,
                        // and the label is not updated.
                        roomTypeDto.roomType = roomTypes.get(0).roomType;
                        roomTypeDto.roomName = roomTypes.get(0).roomName;
                        roomModeAdapter.setSelection(0, "");
                    }
                    roomModeAdapter.setItems(roomTypes);
                } else {
                    ToastUtil.showToast(msg);
                    setButton.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Non-numeric text yields 0, so onClick rejects it like an empty amount. For example, "abc"
     * gives 0 and is refused, while "1.5" gives 1.5 and passes.
     */
    private static double parseAmount(String value) {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void initListeners() {
        closeButton.setOnClickListener(this);
        setButton.setOnClickListener(this);
        roomModeAdapter.setOnModeSelectListener(new RoomModeAdapter.OnModeSelectListener() {
            @Override
            public void onModeSelected(LiveRoomTypeDTO roomTypeDTO, String rate, int position) {
                roomTypeDto.roomType = roomTypeDTO.roomType;
                roomTypeDto.roomTypeVal = rate;
                roomTypeDto.roomName = roomTypeDTO.roomName;
            }
        });
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Assumes arguments were set. A missing key gives 0 or null for the matching field.
        Bundle args = getArguments();
        liveType = args.getInt("liveType");
        showId = args.getString("showId");
        operateType = args.getInt("operateType");
        roomTypeDto = args.getParcelable("LiveRoomTypeDTO");
        initView();
        initListeners();
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.room_mode_close) {//关闭
            dismiss();
        } else if (id == R.id.room_mode_set) {//设置
            // The value is read at submit time, so it overrides any rate stored by the selection
            // listener.
            roomTypeDto.roomTypeVal = roomModeAdapter.getInputValue();
            // Mode 1 needs exactly 6 characters, and only the length is checked. For example,
            // "12345" is refused. Modes 2 and 3 need a value that parses to more than 0.
            if (roomTypeDto.roomType == 1 && TextUtils.isEmpty(roomTypeDto.roomTypeVal)) {
                ToastUtil.showToast("密码为空");
                return;
            } else if (roomTypeDto.roomType == 1 && roomTypeDto.roomTypeVal.length() != 6) {
                ToastUtil.showToast("请输入6位数密码");
                return;
            } else if (roomTypeDto.roomType == 2 && (TextUtils.isEmpty(roomTypeDto.roomTypeVal) || parseAmount(roomTypeDto.roomTypeVal) <= 0)) {
                ToastUtil.showToast("收费为空");
                return;
            } else if (roomTypeDto.roomType == 3 && (TextUtils.isEmpty(roomTypeDto.roomTypeVal) || parseAmount(roomTypeDto.roomTypeVal) <= 0)) {
                ToastUtil.showToast("计时为空");
                return;
            }

            if (operateType == 1) {
                // Uses LiveConfig.liveRoomId rather than showId. On code 1 the update event is
                // dispatched and the dialog closes. The server message is shown whatever the code.
                HttpApiPublicLive.updateLiveType(LiveConfig.liveRoomId, roomTypeDto.roomType, roomTypeDto.roomTypeVal, new HttpCallback<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone resp) {
                        if (code == 1) {
                            EventDispatcher.getInstance().dispatch(LiveConfig.EVENT_ROOM_TYPE_UPDATED, roomTypeDto);
                            dismiss();
                        }
                        ToastUtil.showToast(msg);
                    }
                });
            } else {
                // No network call on this path. Listeners receive the DTO and decide what to do
                // with it.
                EventDispatcher.getInstance().dispatch(LiveConfig.EVENT_ROOM_TYPE_SELECTED, roomTypeDto);
                dismiss();
            }
        }
    }


    @Override
    protected void setWindowAttributes(Window window) {
        // Full width, height of its content, anchored to the bottom of the screen, with the
        // bottom-to-top animation.
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

}
