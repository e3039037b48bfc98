/*
 * Builds a chat list inside a BaseComponent2 layout and feeds it from MessageBus. init wires a
 * RecyclerView to a ChatAdapter, then registers a listener under EVENT_SIMPLE_GIFT_MSG. It ties
 * that listener's removal to the root view leaving the window, and only then adds the root to its
 * parent. The adapter is the only state: init creates it, and the listener uses it afterwards.
 */
package com.evvovia.livecommon.component;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.base.BaseComponent2;
import com.evvovia.base.callback.DataCallback;
import com.evvovia.base.constants.AppConstants;
import com.evvovia.base.prefs.MessageBus;
import com.evvovia.buscommon.modeldo.ApiSimpleMsgRoom;
import com.evvovia.livecommon.R;
import com.evvovia.livecommon.adapter.ChatAdapter;

/**
 * The room's chat list: every room message posted on MessageBus is appended and scrolled to.
 */
public class LiveMessageComponent extends BaseComponent2 {

    /**
     * Created in init before the listener is registered, so the listener never finds it null.
     */
    private ChatAdapter chatAdapter;

    public LiveMessageComponent(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_message;
    }

    @Override
    protected void init() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rvLiveMessage);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        chatAdapter = new ChatAdapter(mContext);
        recyclerView.setAdapter(chatAdapter);
        // Kept in a final local so that the detach callback passes removeListener the same
        // instance that addListener received.
        final DataCallback giftMsgListener = new DataCallback() {
            @Override
            public void onData(Object data) {
                // Anything posted under this event that is not an ApiSimpleMsgRoom is ignored,
                // null included, because instanceof is false for null.
                if (data instanceof ApiSimpleMsgRoom) {
                    chatAdapter.addMessage((ApiSimpleMsgRoom) data);
                    // Scrolls after each append, so the newest message stays in view.
                    chatAdapter.scrollToBottom();
                }
            }
        };
        MessageBus.getInstance().addListener(AppConstants.EVENT_SIMPLE_GIFT_MSG, giftMsgListener);
        // The room's screen going away takes the list off the window: the listener goes with it.
        mRootView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                MessageBus.getInstance().removeListener(AppConstants.EVENT_SIMPLE_GIFT_MSG, giftMsgListener);
            }
        });
        // Runs last, once the list and both listeners are wired, so the root enters the parent
        // fully set up.
        addToParent();
    }
}
