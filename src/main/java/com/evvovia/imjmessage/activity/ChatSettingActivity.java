/*
 * Shows chat settings for one user: single-chat or group sections, links to that user's homepage,
 * remarks and group members, and toggles that block chat, voice and video. initData chooses the
 * visible sections, loads the block state from the server and then attaches click handlers. A tap
 * flips a toggle with fromHttp false, which sends the matching block request. Server-driven
 * updates pass fromHttp true, so they change only the fields and icons. A request that is not
 * applied reverts its toggle and reloads the state.
 */
package com.evvovia.imjmessage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.base.activty.BaseMVVMActivity;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.buscommon.modelvo.ApiUsersVideoBlackVO;
import com.evvovia.buspersonalcenter.httpApi.HttpApiUserController;
import com.evvovia.imjmessage.R;
import com.evvovia.imjmessage.databinding.ActivityChatSettingBinding;
import com.evvovia.imjmessage.viewmodel.ChatSettingViewModel;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.ResourceUtil;

@Route(path = "/YLImJmessage/ChatSettingActivity")
public class ChatSettingActivity extends BaseMVVMActivity<ActivityChatSettingBinding, ChatSettingViewModel> implements View.OnClickListener {

    @Autowired(name = "userId")
    public long userId;

    @Autowired(name = "isSingle")
    public boolean isSingle;

    /**
     * Local copies of the three block states, shown by the ivNoChat, ivNoVoice and ivNoVideo icons
     * and inverted on each tap.
     */
    private boolean noChat;
    private boolean noVoice;
    private boolean noVideo;

    /**
     * Type 0 is sent by setNoChat, 1 by setNoVoice and 2 by setNoVideo; if the request is not
     * applied, the local toggle is reverted and the state is reloaded from the server.
     */
    private void sendBlockOperation(int type) {
        HttpApiUserController.blockOperation(type, userId, new ObjectCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone bean) {
                // Any code other than 1 counts as not applied. The revert passes fromHttp true so
                // it sends no new request, and it inverts whatever the field holds when the
                // response arrives.
                if (code != 1) {
                    if (type == 0) {
                        setNoChat(!noChat, true);
                    } else if (type == 1) {
                        setNoVoice(!noVoice, true);
                    } else if (type == 2) {
                        setNoVideo(!noVideo, true);
                    }
                    loadBlockInfo();
                }
            }
        });
    }

    private void loadBlockInfo() {
        HttpApiUserController.getBlockinfo(userId, new ObjectCallback<ApiUsersVideoBlackVO>() {
            @Override
            public void onHttpRet(int code, String msg, ApiUsersVideoBlackVO bean) {
                // A 1 in a server field means blocked; any other value clears that toggle.
                if (code == 1 && bean != null) {
                    setNoChat(bean.userBlack == 1, true);
                    setNoVoice(bean.voiceBlack == 1, true);
                    setNoVideo(bean.videoBlack == 1, true);
                }
            }
        });
    }

    private void bindClickListeners() {
        binding.layoutInfo.setOnClickListener(this);
        binding.layoutRemarks.setOnClickListener(this);
        binding.ivNoChat.setOnClickListener(this);
        binding.ivNoVoice.setOnClickListener(this);
        binding.ivNoVideo.setOnClickListener(this);
        binding.layoutGroupMember.setOnClickListener(this);
    }

    @Override
    public void initData() {
        setTitle("聊天设置");

        // Exactly one of the single and group sections is visible.
        binding.layoutSingle.setVisibility(isSingle ? View.VISIBLE : View.GONE);
        binding.layoutGroup.setVisibility(isSingle ? View.GONE : View.VISIBLE);

        // The one-to-one section is shown only when containOne2One is true, and hideOneVoice
        // additionally hides its voice row and divider line.
        if (ResourceUtil.getResBoolean(R.bool.containOne2One)) {
            binding.layoutOne2One.setVisibility(View.VISIBLE);

            if (ResourceUtil.getResBoolean(R.bool.hideOneVoice)) {
                binding.viewO2OVoiceLine.setVisibility(View.GONE);
                binding.layoutO2OVoice.setVisibility(View.GONE);
            }
        } else {
            binding.layoutOne2One.setVisibility(View.GONE);
        }

        // The load starts before listeners are attached. Its result arrives through the callback
        // and sets all three toggles with fromHttp true.
        loadBlockInfo();

        bindClickListeners();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_chat_setting;
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    public void onClick(View v) {
        // Taps that FastClickUtil reports as too quick are ignored.
        if (FastClickUtil.isFastClick()) return;

        if (v.getId() == R.id.layoutInfo) {
            ARouter.getInstance().build("/YLHomePage/HomePageActivity")
                    .withLong("userId", userId)
                    .navigation();
        } else if (v.getId() == R.id.layoutRemarks) {
            ARouter.getInstance().build("/YLHome/RemarksActivity")
                    .withLong("userId", userId)
                    .navigation();
        } else if (v.getId() == R.id.ivNoChat) {
            setNoChat(!noChat, false);
        } else if (v.getId() == R.id.ivNoVoice) {
            setNoVoice(!noVoice, false);
        } else if (v.getId() == R.id.ivNoVideo) {
            setNoVideo(!noVideo, false);
        } else if (v.getId() == R.id.layoutGroupMember) {
            // Group members open through an explicit Intent rather than ARouter, with the same
            // userId extra.
            startActivity(new Intent(getBaseContext(), GroupMemberActivity.class).putExtra("userId", userId));
        }
    }

    public void setNoChat(boolean noChat, boolean fromHttp) {
        this.noChat = noChat;
        binding.ivNoChat.setImageResource(noChat ? R.mipmap.xiaoxishezhi_kai : R.mipmap.xiaoxishezhi_guan);

        // When containOne2One is true, blocking chat hides the one-to-one section and unblocking
        // shows it again.
        if (ResourceUtil.getResBoolean(R.bool.containOne2One)) {
            binding.layoutOne2One.setVisibility(noChat ? View.GONE : View.VISIBLE);
        }

        if (!fromHttp) {
            sendBlockOperation(0);

            // Unblocking chat also clears voice and video locally and resets their icons, but no
            // request is sent for them here.
            if (!noChat) {
                this.noVoice = false;
                binding.ivNoVoice.setImageResource(R.mipmap.xiaoxishezhi_guan);

                this.noVideo = false;
                binding.ivNoVideo.setImageResource(R.mipmap.xiaoxishezhi_guan);
            }
        }
    }

    public void setNoVideo(boolean noVideo, boolean fromHttp) {
        this.noVideo = noVideo;
        binding.ivNoVideo.setImageResource(noVideo ? R.mipmap.xiaoxishezhi_kai : R.mipmap.xiaoxishezhi_guan);

        if (!fromHttp) {
            sendBlockOperation(2);
        }
    }

    public void setNoVoice(boolean noVoice, boolean fromHttp) {
        this.noVoice = noVoice;
        binding.ivNoVoice.setImageResource(noVoice ? R.mipmap.xiaoxishezhi_kai : R.mipmap.xiaoxishezhi_guan);

        if (!fromHttp) {
            sendBlockOperation(1);
        }
    }
}
