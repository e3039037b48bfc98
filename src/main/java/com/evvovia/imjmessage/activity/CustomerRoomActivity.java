/*
 * Runs one single chat with a customer-service user. It loads the chat's latest messages into a
 * list, sends trimmed text from an input whose keyboard action is send, and inserts emoji from a
 * face panel that is created on first use. While the activity lives it is registered on the
 * EventBus, and onImMessage adds each message of this chat, after parseMessages marks whether the
 * message is the user's own. Registering in initData and unregistering in onDestroy must stay
 * paired, or the bus keeps calling a finished activity.
 */
package com.evvovia.imjmessage.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvovia.base.activty.BaseMVVMActivity;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.socket.IUIKitCallback;
import com.evvovia.base.socket.ImMessage;
import com.evvovia.commonview.view.EmojiUtil;
import com.evvovia.imjmessage.adapter.ChatMsgListAdapter;
import com.evvovia.imjmessage.audio.ImMessageUtil;
import com.evvovia.imjmessage.callback.MessageListCallback;
import com.evvovia.imjmessage.databinding.ActivityCustomerRoomBinding;
import com.evvovia.imjmessage.R;
import com.evvovia.imjmessage.view.FaceLayout;
import com.evvovia.imjmessage.viewmodel.CustomerRoomViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat with customer service (a user of the cached "customerList"): extras "userId", "title";
 * the messages of that chat, text and emoji typed and sent with the keyboard's send key, and new
 * messages of the chat as they come.
 */
@Route(path = "/YLImJmessage/CustomerRoomActivity")
public class CustomerRoomActivity extends BaseMVVMActivity<ActivityCustomerRoomBinding, CustomerRoomViewModel>
        implements FaceLayout.OnFaceListener {
    private long targetUserId;
    private ChatMsgListAdapter chatAdapter;
    private FaceLayout faceLayout;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_customer_room;
    }

    @Override
    public void initData() {
        EventBus.getDefault().register(this);
        // A missing extra gives 0, which loading and marking read then use as the peer's id.
        targetUserId = getIntent().getLongExtra("userId", 0);
        binding.tvTitleName.setText(getIntent().getStringExtra("title"));
        binding.backIv.setOnClickListener(v -> finish());
        binding.layoutChatTop.setVisibility(View.GONE);

        binding.rvChatMsg.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        chatAdapter = new ChatMsgListAdapter(this, true);
        binding.rvChatMsg.setAdapter(chatAdapter);

        // A single-line input makes the keyboard show a send action instead of a new-line key, and
        // the listener below turns that action into sendText.
        binding.etInput.setImeOptions(EditorInfo.IME_ACTION_SEND);
        binding.etInput.setSingleLine(true);
        binding.etInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendText();
                // Returning true consumes the send action; any other action falls through with
                // false so the keyboard handles it.
                return true;
            }
            return false;
        });
        binding.ivFace.setOnClickListener(v -> {
            // The panel is created and added to the container on the first tap only; later taps
            // toggle it between shown and gone.
            if (faceLayout == null) {
                faceLayout = new FaceLayout(this);
                faceLayout.setListener(this);
                binding.container.addView(faceLayout);
            } else {
                faceLayout.setVisibility(faceLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
        binding.ivPicture1.setVisibility(View.GONE);
        // Load-more is off, so only the latest page is ever requested here.
        binding.refreshChatMsg.setEnableLoadMore(false);
        loadMessages();
        // Marks this single chat as read; the posted unread count is refreshed once the SDK
        // confirms.
        ImMessageUtil.getInstance().markRead(targetUserId, false);
    }

    private void loadMessages() {
        // Page 0 of a non-group chat: up to the 20 newest messages, newest first.
        ImMessageUtil.getInstance().getMessageList(targetUserId, false, 0, new IUIKitCallback<List<ImMessage>>() {
            @Override
            public void onSuccess(List<ImMessage> data) {
                // parseMessages sets sendFromMy on each message before the list reaches the
                // adapter.
                ImMessageUtil.getInstance().parseMessages(data, new MessageListCallback() {
                    @Override
                    public void onSuccess(List<ImMessage> list) {
                        chatAdapter.setData(list);
                    }
                });
            }
        });
    }

    @Override
    public void sendText() {
        String text = binding.etInput.getText().toString().trim();
        // Text made only of spaces trims to empty, so it is neither sent nor cleared.
        if (!TextUtils.isEmpty(text)) {
            // Sent as a single chat, not pinned and not quiet. The sent message is not added to
            // the list here.
            ImMessageUtil.getInstance().sendTextMessage(targetUserId, false, text, false, true);
            binding.etInput.setText("");
        }
    }

    @Override
    public void onEmojiInsert(String emoji, int resId) {
        // Inserts the emoji at the cursor start; if text is selected, it stays and the emoji goes
        // before it.
        binding.etInput.getText().insert(binding.etInput.getSelectionStart(), EmojiUtil.getEmojiSpan(emoji, resId));
    }

    @Override
    public void onBackspace() {
        int end = binding.etInput.getSelectionStart();
        // At the start of the input there is nothing to delete; otherwise the one char just before
        // the cursor is removed.
        if (end > 0) {
            binding.etInput.getText().delete(end - 1, end);
        }
    }

    /** A message of this chat, either way, joins the list. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImMessage(ImMessage message) {
        long uid = HttpManager.getUid();
        // Only single-chat messages (groupId 0) between this user and the peer pass, in either
        // direction; a message between the peer and anyone else is dropped.
        if (message.groupId == 0 && ((message.senderId == uid && message.receiverId == targetUserId)
                || (message.senderId == targetUserId && message.receiverId == uid))) {
            // Wraps the message in a one-item list so parseMessages can be reused; it returns the
            // same list, so item 0 is this message.
            List<ImMessage> one = new ArrayList<>();
            one.add(message);
            ImMessageUtil.getInstance().parseMessages(one, new MessageListCallback() {
                @Override
                public void onSuccess(List<ImMessage> list) {
                    chatAdapter.addMessage(list.get(0));
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
