/*
 * Shows the conversation list: an optional header row for the comment, notice and message badges
 * and the family and square shortcuts, followed by one row per ImMessage held in the inherited
 * mList. When the header is shown, adapter position 0 is the header and each later position maps
 * to mList at position minus one. A set of pinned conversation ids, each one chat_UGID / 2, is
 * rebuilt by setData, grown by loadData and updateItem, and decides where updateItem inserts a
 * row. Row taps open a chat, and long presses open a menu that pins, marks read or deletes, then
 * posts EventBus holders carrying chat_UGID.
 */
package com.evvovia.imjmessage.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.base.data.DelayHolder;
import com.evvovia.base.data.OffsetHolder;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.base.socket.ImMessage;
import com.evvovia.commonview.helper.ChatNavigator;
import com.evvovia.commonview.view.EmojiUtil;
import com.evvovia.imjmessage.R;
import com.evvovia.imjmessage.audio.ImMessageUtil;
import com.evvovia.imjmessage.databinding.ItemConversationListBinding;
import com.evvovia.imjmessage.databinding.ItemConversationTopBinding;
import com.evvovia.util.dialog.ChooseDialogUtil;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.ResourceUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Binds ImMessage rows plus an optional header; the view type is 0 for the header and 1 for a
 * conversation row.
 */
public class ConversationListAdapter extends BaseRecyclerAdapter<ImMessage> {
    /**
     * Controls the one-slot offset between adapter positions and mList indexes, and decides
     * whether getItemCount adds a row.
     */
    private boolean hasTopHeader = true;
    /**
     * Badge counters for the header; the comment badge shows when commentCount or likeCount is
     * above zero, and the notice and message badges show at 1 or more.
     */
    private long commentCount = 0;
    private long noticeCount = 0;
    private long msgCount = 0;
    private long likeCount = 0;
    /**
     * Shows the family shortcut in the header; it is read only during a full bind.
     */
    private boolean familyVisible = false;
    /**
     * Header text; when it is null or empty, a fixed placeholder string is shown instead.
     */
    private String squareTotalNumber;
    /**
     * Conversation ids, each chat_UGID / 2, of the pinned entries; its size is used as the insert
     * index for unpinned rows in updateItem.
     */
    private Set<Long> pinnedIds = new HashSet<>();
    public ConversationListAdapter(Context context) {
        super(context);
    }

    /**
     * Converts an adapter position to an mList index; with the header shown, position 3 maps to
     * index 2, and position 0 would give -1, so it is only called for row types.
     */
    private int toListIndex(int pos) {
        return hasTopHeader ? pos - 1 : pos;
    }


    /**
     * Long-press menu for an unpinned row; position is already an mList index, because bindItem
     * receives toListIndex(position).
     */
    private void showItemMenu(final View view, final int position, long chatId, boolean isGroup, long chatUgid) {
        // Dims the pressed row while the dialog is open; the dismiss listener restores full
        // opacity.
        view.setAlpha(0.3F);

        ChooseDialogUtil.showDialog(mContext, new Integer[]{R.string.msg_top, R.string.msg_read, R.string.delete}, new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                view.setAlpha(1F);
            }
        }, new ChooseDialogUtil.ItemSelectListener() {
            @Override
            public void onItemClick(String itemText, int itemId) {
                // Pinning needs a nonzero chatUgid, because the conversation id is derived from
                // it; a 0 id skips the call entirely.
                if (itemId == R.string.msg_top) {
                    // 置顶
                    if (chatUgid != 0) {
                        // The conversation id is chatUgid halved with integer division, so 21
                        // becomes "10", the same value stored in pinnedIds.
                        String conversationId = "" + chatUgid / 2;
                        ImMessageUtil.getInstance().pinConversation(conversationId, true);
                        // The list may have shrunk while the dialog was open, so the captured
                        // index is checked before the list is refreshed or touched.
                        if (mList.size() > position) {
                            notifyDataSetChanged();
                        }
                    }
                } else if (itemId == R.string.msg_read) {
                    //将消息标记已读
                    ImMessageUtil.getInstance().readConversation(chatId, isGroup);
                    // Marks the row read locally as well as through ImMessageUtil, so the badge
                    // hides without waiting for reloaded data.
                    if (mList.size() > position) {
                        mList.get(position).unreadCount = 0;
                        notifyDataSetChanged();
                    }
                    // Posts a DelayHolder carrying the raw chatUgid, not the halved id, after a
                    // read.
                    EventBus.getDefault().post(new DelayHolder(chatUgid));
                } else if (itemId == R.string.delete) {
                    //删除会话
                    if (mList.size() > position) {
                        // The row is removed by index only while that index still exists; the
                        // stored last message is deleted and the OffsetHolder is posted in either
                        // case.
                        mList.remove(position);
                        notifyDataSetChanged();
                    }
                    ImMessageUtil.getInstance().deleteImLastMsg(chatId, isGroup);
                    EventBus.getDefault().post(new OffsetHolder(chatUgid));
                }
            }
        });
    }

    /**
     * Same as showItemMenu, but for rows that are already pinned: the first option unpins and
     * passes false to pinConversation.
     */
    private void showPinnedItemMenu(final View view, final int position, long chatId, boolean isGroup, long chatUgid) {
        view.setAlpha(0.3F);

        ChooseDialogUtil.showDialog(mContext, new Integer[]{R.string.msg_cancel_top, R.string.msg_read, R.string.delete}, new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                view.setAlpha(1F);
            }
        }, new ChooseDialogUtil.ItemSelectListener() {
            @Override
            public void onItemClick(String itemText, int itemId) {
                // Unpinning calls pinConversation but does not remove the id from pinnedIds here;
                // the entry changes only through later updateItem, setData or removeItemByChatId
                // calls.
                if (itemId == R.string.msg_cancel_top) {
                    // 取消置顶
                    if (chatUgid != 0) {
                        String conversationId = "" + chatUgid / 2;
                        ImMessageUtil.getInstance().pinConversation(conversationId, false);
                        if (mList.size() > position) {
                            notifyDataSetChanged();
                        }
                    }
                } else if (itemId == R.string.msg_read) {
                    //将消息标记已读
                    ImMessageUtil.getInstance().readConversation(chatId, isGroup);
                    if (mList.size() > position) {
                        mList.get(position).unreadCount = 0;
                        notifyDataSetChanged();
                    }
                    EventBus.getDefault().post(new DelayHolder(chatUgid));
                } else if (itemId == R.string.delete) {
                    //删除会话
                    if (mList.size() > position) {
                        mList.remove(position);
                        notifyDataSetChanged();
                    }
                    ImMessageUtil.getInstance().deleteImLastMsg(chatId, isGroup);
                    EventBus.getDefault().post(new OffsetHolder(chatUgid));
                }
            }
        });
    }

    /**
     * 全部已读
     */
    public void markAllRead() {
        // Zeroes every unread count in mList, then redraws all rows, including the header.
        Iterator<ImMessage> iterator = mList.iterator();
        while (iterator.hasNext()) {
            ImMessage message = iterator.next();
            message.unreadCount = 0;
        }
        notifyDataSetChanged();
    }

    /**
     * 根据会话ID标记已读
     */
    public void markReadByChatId(long chatId) {
        // Matches on chat_UGID, not on the chat uid, and stops at the first match; the list is
        // redrawn even when nothing matched.
        Iterator<ImMessage> iterator = mList.iterator();
        while (iterator.hasNext()) {
            ImMessage message = iterator.next();
            if (message.chat_UGID == chatId) {
                message.unreadCount = 0;
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Moves or inserts one conversation: any row with the same chat_UGID is removed first, so each
     * conversation appears at most once, then the message is placed by pin state.
     */
    public void updateItem(ImMessage msg) {

        // Only the first row with a matching chat_UGID is removed.
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).chat_UGID == msg.chat_UGID) {
                mList.remove(i);
                break;
            }
        }
        // A message flagged as pinned goes to the top, and its halved id is recorded so later
        // updates for the same conversation stay pinned.
        if (msg.isPinned) {
            mList.add(0, msg);
            if (msg.chat_UGID != 0) {
                addPinnedId(msg.chat_UGID / 2);
            }
        }
        else {
            // An unflagged message whose conversation id is already in pinnedIds is re-flagged as
            // pinned and kept at the top.
            if (msg.chat_UGID != 0) {
                Long conversationId = msg.chat_UGID / 2;
                if (pinnedIds.contains(conversationId)) {
                    msg.isPinned = true;
                    mList.add(0, msg);
                }
                else {
                    // Unpinned messages go right after the pinned block; with 2 pinned ids, the
                    // message lands at index 2 when the pinned rows occupy indexes 0 and 1.
                    int index = pinnedIds.size();
                    mList.add(index, msg);
                }
            }
            else {
                int index = pinnedIds.size();
                mList.add(index, msg);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Sends the "count" payload, so only the three badges on the header row are rebound rather
     * than the whole header.
     */
    public void setCounts(long comment, long notice, long msg, long like) {
        this.commentCount = comment;
        this.noticeCount = notice;
        this.msgCount = msg;
        this.likeCount = like;
        notifyItemChanged(0, "count");
    }
    /**
     * Rebinds adapter position 0 without a payload, which runs bindTop in full while the header is
     * shown.
     */
    public void setFamilyVisible(boolean visible) {
        this.familyVisible = visible;
        notifyItemChanged(0);
    }
    /**
     * Posts no refresh, so the changed item count and the position shift take effect on the next
     * notify call.
     */
    public void setTopHeaderShown(boolean shown) {
        this.hasTopHeader = shown;
    }

    /**
     * Sends the "squareTotalNumber" payload, so only the header's text view is updated.
     */
    public void setSquareTotalNumber(String squareTotalNumber) {
        this.squareTotalNumber = squareTotalNumber;
        notifyItemChanged(0,"squareTotalNumber");
    }

    /**
     * Replaces the whole list; the parameter shadows the field, so this.mList is the adapter's own
     * list, and a null argument leaves it empty.
     */
    public void setData(List<ImMessage> mList) {
        // The pinned ids are rebuilt from scratch, taking only messages that are flagged as pinned
        // and have a nonzero chat_UGID.
        clearPinnedIds();
        if (mList != null && mList.size() > 0) {
            for (ImMessage msg : mList) {
                if (msg != null) {
                    if (msg.isPinned) {
                        if (msg.chat_UGID != 0) {
                            addPinnedId(msg.chat_UGID / 2);
                        }
                    }
                }
            }
        }
        // The existing list is cleared rather than replaced, so the adapter keeps its own list
        // instance.
        this.mList.clear();
        if (mList != null) {
            this.mList.addAll(mList);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With the header shown, the count is the list size plus one, so an empty list still shows
        // the header alone.
        if (hasTopHeader) {
            return mList != null ? mList.size() + 1 : 1;
        }
        return mList != null ? mList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 with the header shown is type 0; every other position is a conversation
        // row.
        if (hasTopHeader && position == 0) {
            return 0;
        }
        return 1;
    }

    /**
     * Appends a page of messages without clearing the list or pinnedIds, adding the halved ids of
     * any pinned entries it contains.
     */
    public void loadData(List<ImMessage> mList) {
        if (mList != null && mList.size() > 0) {
            for (ImMessage msg : mList) {
                if (msg != null) {
                    if (msg.isPinned) {
                        if (msg.chat_UGID != 0) {
                            addPinnedId(msg.chat_UGID / 2);
                        }
                    }
                }
            }
        }
        if (mList != null) {
            this.mList.addAll(mList);
        }
        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        // An empty payload list means a full bind; otherwise only the first payload is read, and
        // unknown payloads change nothing.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // "count" refreshes the three badges and "squareTotalNumber" refreshes the header
            // text, both with the same rules as bindTop.
            Object payload = payloads.get(0);
            if ("count".equals(payload)) {
                if (holder instanceof TopViewHolder) {
                    // The payload is applied only when position 0 actually holds the header
                    // holder.
                    if (commentCount > 0 || likeCount > 0) {
                        ((TopViewHolder) holder).topBinding.commentView.setVisibility(View.VISIBLE);
                    } else {
                        ((TopViewHolder) holder).topBinding.commentView.setVisibility(View.GONE);
                    }
                    if (noticeCount < 1)
                        ((TopViewHolder) holder).topBinding.noticeView.setVisibility(View.GONE);
                    else
                        ((TopViewHolder) holder).topBinding.noticeView.setVisibility(View.VISIBLE);

                    if (msgCount < 1)
                        ((TopViewHolder) holder).topBinding.msgView.setVisibility(View.GONE);
                    else
                        ((TopViewHolder) holder).topBinding.msgView.setVisibility(View.VISIBLE);
                }
            }else if ("squareTotalNumber".equals(payload)){
                if (holder instanceof TopViewHolder) {
                    // The number is shown as given; an empty value falls back to the placeholder
                    // text.
                    if (!TextUtils.isEmpty(squareTotalNumber)){
                        ((TopViewHolder) holder).topBinding.tvSquareTotalNumber.setText(""+squareTotalNumber+"");
                    }else {
                        ((TopViewHolder) holder).topBinding.tvSquareTotalNumber.setText("已有人在这里嗨~");
                    }
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 inflates the header layout; any other type inflates a conversation row.
        if (viewType == 0) {
            ItemConversationTopBinding topBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_conversation_top, parent, false);
            return new ConversationListAdapter.TopViewHolder(topBinding);
        } else {
            ItemConversationListBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_conversation_list, parent, false);
            return new ConversationListAdapter.ConversationViewHolder(itemBinding);
        }
    }

    public void addPinnedId(long id) {
        pinnedIds.add(id);
    }
    public void clearPinnedIds() {
        pinnedIds.clear();
    }
    public void removePinnedId(long id) {
        pinnedIds.remove(id);
    }
    /**
     * Removes only the first row with this chat_UGID and drops its halved id from pinnedIds;
     * nothing is refreshed when no row matches.
     */
    public void removeItemByChatId(long chatUgid) {
        for (int i = 0 ; i < mList.size(); i++) {
            if (mList.get(i).chat_UGID == chatUgid) {
                mList.remove(i);
                // A zero id is never added to pinnedIds, so there is nothing to remove for it.
                if (chatUgid != 0) {
                    removePinnedId(chatUgid / 2);
                }
                notifyDataSetChanged();
                break;
            }
        }
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header rows call bindTop; row positions are shifted by toListIndex before mList is read.
        int type = getItemViewType(position);
        if (type == 0) {
            ((TopViewHolder) holder).bindTop();
        } else {
            ((ConversationViewHolder) holder).bindItem(toListIndex(position), mList.get(toListIndex(position)));
        }
    }


    class TopViewHolder extends RecyclerView.ViewHolder {

        ItemConversationTopBinding topBinding;

        public TopViewHolder(ItemConversationTopBinding itemBinding) {
            super(itemBinding.getRoot());
            topBinding = itemBinding;
        }

        /**
         * Full header bind: it applies the badge rules and visibility from the fields, then sets
         * the click listeners again on each bind.
         */
        public void bindTop() {
            if (commentCount > 0 || likeCount > 0) {
                topBinding.commentView.setVisibility(View.VISIBLE);
            } else {
                topBinding.commentView.setVisibility(View.GONE);
            }
            if (noticeCount < 1)
                topBinding.noticeView.setVisibility(View.GONE);
            else
                topBinding.noticeView.setVisibility(View.VISIBLE);

            if (msgCount < 1)
                topBinding.msgView.setVisibility(View.GONE);
            else
                topBinding.msgView.setVisibility(View.VISIBLE);

            if (familyVisible)
                topBinding.layoutChatFamily.setVisibility(View.VISIBLE);
            else
                topBinding.layoutChatFamily.setVisibility(View.GONE);

            // The square shortcut depends on the containFamily resource flag, not on
            // familyVisible, which controls only the family shortcut.
            if (ResourceUtil.getResBoolean(R.bool.containFamily))
                topBinding.layoutChatSquare.setVisibility(View.VISIBLE);
            else
                topBinding.layoutChatSquare.setVisibility(View.GONE);

            // Uses the same fallback as the squareTotalNumber payload path, so both bind paths
            // agree.
            if (!TextUtils.isEmpty(squareTotalNumber)){
                topBinding.tvSquareTotalNumber.setText(""+squareTotalNumber+"");
            }else {
                topBinding.tvSquareTotalNumber.setText("已有人在这里嗨~");
            }

            // Each shortcut ignores taps that FastClickUtil reports as too quick, then opens its
            // ARouter route.
            topBinding.rlComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (FastClickUtil.isFastClick()) return;
                    ARouter.getInstance().build("/YLMessage/ReviewsListActivity").navigation();//评论/点赞
                }
            });
            topBinding.rlSystem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (FastClickUtil.isFastClick()) return;
                    ARouter.getInstance().build("/YLMessage/NotifyListActivity").navigation();//系统
                }
            });
            topBinding.rlAuthority.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (FastClickUtil.isFastClick()) return;
                    ARouter.getInstance().build("/YLMessage/OfficialNewsActivity").navigation();//官方消息
                }
            });
            topBinding.layoutChatFamily.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (FastClickUtil.isFastClick()) return;
                    ARouter.getInstance().build("/YLFamily/FamilyHomeActivity").navigation();//家族
                }
            });
            topBinding.layoutChatSquare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (FastClickUtil.isFastClick()) return;
                    ARouter.getInstance().build("/YLImJmessage/ChatSquareActivity").navigation();//广场
                }
            });
        }
    }

    /**
     * Holds the binding for one conversation row; the menu and click callbacks it sets reach the
     * adapter's list and menu methods.
     */
    class ConversationViewHolder extends RecyclerView.ViewHolder {

        ItemConversationListBinding itemBinding;

        public ConversationViewHolder(ItemConversationListBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }

        /**
         * position is the mList index, not the adapter position; it is captured for the long-press
         * menu.
         */
        public void bindItem(int position, final ImMessage item) {
            // Entries that are null or have no createTime are logged as JSON and skipped before
            // any view is touched.
            if (item == null || item.createTime == null) {
                Log.i("test", "" + JSON.toJSONString(item));
                return;
            }
            // Applies pending data-binding changes at once, before the views are set by hand.
            itemBinding.executePendingBindings();
            // Pinned rows get a light tinted background, and other rows get white, so recycled
            // views are reset each time.
            if(item.isPinned) {
                itemBinding.layoutItemConversationList.setBackgroundColor(Color.rgb(248, 248, 255));
            }else {
                itemBinding.layoutItemConversationList.setBackgroundColor(Color.rgb(255,255,255));
            }
            // The name and avatar come from chat_UGID_extraInfo; when a field is missing, the
            // launcher icon and an empty name are used.
            if (item.chat_UGID_extraInfo != null) {

                String name = item.chat_UGID_extraInfo.getString("name");
                String avatar = item.chat_UGID_extraInfo.getString("avatar");
                if (!TextUtils.isEmpty(avatar)) {
                    GlideImageLoader.displayUrlWithSize(avatar, itemBinding.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                }else {
                    GlideImageLoader.displayResource(R.mipmap.ic_launcher, itemBinding.ivAvatar);
                }
                if (!TextUtils.isEmpty(name)) {
                    itemBinding.tvName.setText(name);
                }else {
                    itemBinding.tvName.setText("");
                }

            }else {
                GlideImageLoader.displayResource(R.mipmap.ic_launcher, itemBinding.ivAvatar);
                itemBinding.tvName.setText("");
            }

            // Group rows that also have an odd chat_UGID above 1000000000 show the fans tag and
            // hide the group tag and grade icon.
            if (item.groupId != 0 && item.chat_UGID > 1000000000 && (item.chat_UGID % 2) != 0) {
                itemBinding.tvGroupTag.setVisibility(View.GONE);
                itemBinding.tvFansTag.setVisibility(View.VISIBLE);
                itemBinding.ivFamilyGradeIcon.setVisibility(View.GONE);
            }else {
                itemBinding.tvGroupTag.setVisibility(item.groupId != 0 ? View.VISIBLE : View.GONE);
                itemBinding.tvFansTag.setVisibility(View.GONE);
                // Other group rows show the grade icon only when extraInfo holds a non-empty
                // gradeIcon URL.
                if (item.groupId != 0 && item.chat_UGID_extraInfo != null && !TextUtils.isEmpty(item.chat_UGID_extraInfo.getString("gradeIcon"))) {
                    itemBinding.ivFamilyGradeIcon.setVisibility(View.VISIBLE);
                    GlideImageLoader.displayUrl(item.chat_UGID_extraInfo.getString("gradeIcon"), itemBinding.ivFamilyGradeIcon);
                }else {
                    itemBinding.ivFamilyGradeIcon.setVisibility(View.GONE);
                }
            }

            // The noble medal is shown only for one-to-one chats that carry a nobleMedal URL.
            if (item.groupId != 0) {
                itemBinding.ivNobleMedal.setVisibility(View.GONE);

            }else {
                if (item.chat_UGID_extraInfo != null && !TextUtils.isEmpty(item.chat_UGID_extraInfo.getString("nobleMedal"))) {
                    itemBinding.ivNobleMedal.setVisibility(View.VISIBLE);
                    GlideImageLoader.displayUrl(item.chat_UGID_extraInfo.getString("nobleMedal"), itemBinding.ivNobleMedal);
                }else {
                    itemBinding.ivNobleMedal.setVisibility(View.GONE);
                }
            }

            // Stays -1 when jsonMsg is absent or the lookup throws, so such rows fall to the gray
            // branch.
            int messageType = -1;
            try {
                messageType = item.jsonMsg.getIntValue("messageType");
            } catch (Exception e) {
                Log.i("test", "");
            }
            // Both branches set the same text; only messageType 11 changes the text color to red.
            if (messageType == 11) {
                itemBinding.tvContent.setText(EmojiUtil.parseEmoji(ImMessageUtil.getInstance().getMessageContent(item)));
                itemBinding.tvContent.setTextColor(Color.RED);
            }else {
                itemBinding.tvContent.setText(EmojiUtil.parseEmoji(ImMessageUtil.getInstance().getMessageContent(item)));
                itemBinding.tvContent.setTextColor(Color.GRAY);
            }
            // The creation time is formatted by DateUtils with an empty pattern string.
            itemBinding.tvTime.setText(new com.evvovia.util.utils.DateUtils(item.createTime).format(""));
            // INVISIBLE rather than GONE keeps the row layout stable; the click handler later
            // checks this visibility to decide whether to mark the row read.
            itemBinding.tvUnReadCount.setVisibility(item.unreadCount > 0 ? View.VISIBLE : View.INVISIBLE);
            itemBinding.tvUnReadCount.setText("" + item.unreadCount);
            itemBinding.layoutItemConversation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (FastClickUtil.isFastClick()) return;
                    // The chat target is the group id for groups, otherwise the other party: with
                    // uid 5, sender 5 and receiver 9, the result is 9.
                    long chatUid = item.groupId != 0 ? item.groupId : item.senderId != HttpManager.getUid() ? item.senderId : item.receiverId;
                    List<Long> customerList = new ArrayList<>();
                    //拿到客服list
                    Object customerConfigObj = CacheManager.getInstance().get("customerList", null);
                    // The cached customerList is a JSON string of longs; with no cache entry, the
                    // list stays empty and a normal chat opens.
                    if (customerConfigObj != null)
                        customerList = com.alibaba.fastjson.JSON.parseArray((String)customerConfigObj, Long.class);
                    // The last argument is 0 when chat_UGID is odd and above 1000000000, and 1
                    // otherwise, the same test as the fans tag; the boolean is true for one-to-one
                    // chats.
                    if(customerList != null && customerList.size() > 0){
                        long uid = (long) CacheManager.getInstance().get("uid", 0L);
                        // A chat target found in the customer list opens the customer room instead
                        // of the normal chat room.
                        if(customerList.contains(chatUid)) {
                            //跳客服
                            ChatNavigator.openCustomerRoom(chatUid, itemBinding.tvName.getText().toString(), item.groupId == 0, item.chat_UGID > 1000000000 && (item.chat_UGID % 2) != 0 ? 0 : 1);
                        }else {
                            //跳普通聊天
                            ChatNavigator.openChatRoom(chatUid, itemBinding.tvName.getText().toString(), item.groupId == 0,  item.chat_UGID > 1000000000 && (item.chat_UGID % 2) != 0 ? 0 : 1);
                        }
                    }else {
                        //跳普通聊天
                        ChatNavigator.openChatRoom(chatUid, itemBinding.tvName.getText().toString(), item.groupId == 0,  item.chat_UGID > 1000000000 && (item.chat_UGID % 2) != 0 ? 0 : 1);
                    }
                    // The conversation is marked read only when the badge is visible, which avoids
                    // a read call when there were no unread messages.
                    if (itemBinding.tvUnReadCount.getVisibility() == View.VISIBLE) {
                        ImMessageUtil.getInstance().readConversation(chatUid, item.groupId != 0);
                        item.unreadCount = 0;
                        notifyDataSetChanged();
                    }
                }
            });
            // The menu shown follows the row's isPinned flag, and each menu receives the same
            // derived chat target as the tap path.
            itemBinding.layoutItemConversation.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    long chatUid = item.groupId != 0 ? item.groupId : item.senderId != HttpManager.getUid() ? item.senderId : item.receiverId;
                    if (item.isPinned) {
                        showPinnedItemMenu(view, position, chatUid, item.groupId != 0, item.chat_UGID);
                    }else {
                        showItemMenu(view, position, chatUid, item.groupId != 0, item.chat_UGID);
                    }
                    // Returning true consumes the long press.
                    return true;
                }
            });
        }
    }
}
