/*
 * Shows a full-screen panel, sliding in from the right, that lists guilds and the live rooms of
 * one selected guild so the user can jump to another room. onActivityCreated builds both lists,
 * wires the listeners and then requests the guilds. The first guild's rooms load automatically,
 * and tapping a guild clears the room list and requests that guild's rooms. The guildId field
 * records the guild most recently requested and is passed along when a room is entered. The
 * add-guild entry opens a web page only for users whose cached role is 1.
 */
package com.evvovia.livecommon.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.base.base.BaseDialog;
import com.evvovia.base.callback.ItemClickListener;
import com.evvovia.base.constants.AppConstants;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ListCallback;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.buscommon.model.ApiUserInfo;
import com.evvovia.busfinance.httpApi.HttpApiApiGuild;
import com.evvovia.busfinance.modelvo.LiveRoomInfoVO;
import com.evvovia.commonview.helper.RoomJoinManager;
import com.evvovia.libuser.model.AdminUser;
import com.evvovia.livecommon.R;
import com.evvovia.livecommon.adapter.GuildAdapter;
import com.evvovia.livecommon.adapter.LiveGuildRoomAdapter;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.ToastUtil;

import java.util.List;

public class LiveFamilyDialog extends BaseDialog {

    private GuildAdapter guildAdapter;

    private LiveGuildRoomAdapter roomAdapter;

    /**
     * Shown only when a guild's room request succeeds with an empty list, and hidden again once a
     * non-empty list arrives.
     */
    private TextView tvNoRoom;

    /**
     * guildId is the guild whose rooms were last requested and is passed on when entering a room.
     * currentRoomId, the room the user is in when the panel opens, is compared with a tapped room
     * so the user is not sent into the room they are already in.
     */
    private long currentRoomId, guildId;
    /**
     * When this equals 3, room taps are ignored.
     */
    private int sourceType;

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    /**
     * The window fills the whole screen, anchored to the right with a right-to-left animation.
     */
    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.rightToLeftAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.RIGHT;
        window.setAttributes(params);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_family;
    }

    private void initListener() {
        mRootView.findViewById(R.id.layoutFamilyClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Repeated rapid taps are dropped so dismiss is not triggered twice.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                dismiss();
            }
        });
        guildAdapter.setOnItemClickListener(new ItemClickListener<AdminUser>() {
            @Override
            public void onItemClick(int position, AdminUser adminUser) {
                // Clearing first matters because loadRooms leaves the adapter untouched when the
                // new guild has no rooms, so the previous guild's rooms would otherwise stay
                // listed.
                roomAdapter.clearList();
                loadRooms(adminUser.id);
            }
        });
        guildAdapter.setOnLiveRoomGuildAddListener(new GuildAdapter.OnGuildAddListener() {
            @Override
            public void onClick() {
                // The role is read from the user object cached under "UserInfo"; only role 1 may
                // open the guild list page.
                ApiUserInfo userInfo = CacheManager.getInstance().getObject("UserInfo", ApiUserInfo.class);
                if (userInfo.role == 1) {
                    // The page URL carries the base URL, the user's uid and token, page size 10,
                    // page index 0, and the uid again as anchorId.
                    ARouter.getInstance().build("/YLMoney/WebViewActivity")
                            .withString("webUrl", HttpManager.getInstance().getBaseUrl() + "/api/guild/toGuildList"
                                    + "?_uid_=" + HttpManager.getUid() + "&_token_=" + HttpManager.getToken() + "&pageSize=10" + "&pageIndex=" + 0
                                    + "&anchorId=" + HttpManager.getUid()).navigation();
                } else {
                    ToastUtil.showToast("认证成为主播后才能加入哦～");
                }
            }
        });
        roomAdapter.setOnItemClickListener(new ItemClickListener<LiveRoomInfoVO>() {
            @Override
            public void onItemClick(int position, LiveRoomInfoVO liveRoomInfoVO) {
                if (sourceType != 3) {
                    // Compares against the room the user was in when the panel opened, so tapping
                    // that room only shows a toast.
                    if (currentRoomId == liveRoomInfoVO.roomId) {
                        ToastUtil.showToast("您正在此房间中");
                    } else {
                        // Passes the guildId of the last room request, which is the guild whose
                        // rooms are currently listed.
                        RoomJoinManager.getInstance().enterHomeRoom(getContext(), liveRoomInfoVO.liveType, liveRoomInfoVO.roomId, 1, -1, "", -1, guildId, -1, -1);
                    }
                }
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Snapshot taken once at creation; later changes to AppConstants.currentRoomId are not
        // seen by this panel.
        currentRoomId = AppConstants.currentRoomId;
        tvNoRoom = mRootView.findViewById(R.id.tvRoomNone);
        RecyclerView rvGuild = mRootView.findViewById(R.id.rvGuild);
        rvGuild.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        guildAdapter = new GuildAdapter(mContext);
        rvGuild.setAdapter(guildAdapter);

        RecyclerView rvRoom = mRootView.findViewById(R.id.rvRoom);
        rvRoom.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        roomAdapter = new LiveGuildRoomAdapter(mContext);
        rvRoom.setAdapter(roomAdapter);
        // Listeners are wired only after both adapters exist, because initListener calls methods
        // on them; guilds are requested last.
        initListener();
        loadGuilds();
    }

    private void loadGuilds() {
        HttpApiApiGuild.getGuildAll(new ListCallback<AdminUser>() {
            @Override
            public void onHttpRet(int retcode, String retmsg, List<AdminUser> infos) {
                // A retcode of 1 with a non-null list is treated as success; anything else only
                // shows the server message.
                if (retcode == 1 && infos != null) {
                    guildAdapter.setList(infos);

                    if (infos.size() > 0) {
                        // Auto-selects the first guild so the room list is not empty on open; with
                        // no guilds, no room request is made.
                        loadRooms(infos.get(0).id);
                    }
                } else {
                    ToastUtil.showToast(retmsg);
                }
            }
        });
    }

    private void loadRooms(long guildId) {
        // Stored before the request so room taps use this guild even while the response is still
        // pending.
        this.guildId = guildId;
        HttpApiApiGuild.getGuildLiveRoom(guildId, new ListCallback<LiveRoomInfoVO>() {
            @Override
            public void onHttpRet(int retcode, String retmsg, List<LiveRoomInfoVO> infos) {
                if (retcode == 1 && infos != null) {
                    // An empty result shows the placeholder but does not clear the adapter, which
                    // is why callers clear it first.
                    if (infos.size() > 0) {
                        roomAdapter.setList(infos);

                        tvNoRoom.setVisibility(View.GONE);
                    } else {
                        tvNoRoom.setVisibility(View.VISIBLE);
                    }
                } else {
                    ToastUtil.showToast(retmsg);
                }
            }
        });
    }
}
