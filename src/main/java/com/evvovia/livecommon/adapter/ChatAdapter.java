/*
 * Renders live-room chat messages as RecyclerView rows inflated from a data-bound layout.
 * addMessage appends a message, notifies, scrolls to it and, except for type 13, stores it as JSON
 * in HistoryManager; it uses the layoutManager captured in onAttachedToRecyclerView, so the
 * adapter must be attached first. ChatViewHolder.bind tags the row and its content bubble with the
 * position and message, so the shared click and long-click listeners can read them back to
 * dispatch MessageBus events or ask translationListener for a translation. For every type except
 * 13, bindMessageContent sets the badges and builds an HTML string that Html.fromHtml turns into
 * the bubble text, with ChatImageGetter supplying the inline images.
 */
package com.evvovia.livecommon.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.base.constants.AppConstants;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.prefs.MessageBus;
import com.evvovia.buscommon.modeldo.ApiSimpleMsgRoom;
import com.evvovia.livecommon.R;
import com.evvovia.livecommon.databinding.ItemLiveChatBinding;
import com.evvovia.livecommon.event.GiftRewardEvent;
import com.evvovia.livecommon.event.UserCardEvent;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.utils.ChatImageGetter;
import com.evvovia.util.utils.DensityUtils;
import com.evvovia.util.utils.EllipsisUtil;
import com.evvovia.util.utils.HistoryManager;
import com.evvovia.util.utils.ResourceUtil;
import com.evvovia.util.utils.StringUtil;

public class ChatAdapter extends BaseRecyclerAdapter<ApiSimpleMsgRoom> {

    /**
     * Set only in onAttachedToRecyclerView; addMessage dereferences it to decide between smooth
     * and instant scrolling.
     */
    private LinearLayoutManager layoutManager;

    /**
     * Seven colours cycled by colorizeText, whose wrap after index 6 depends on this length
     * staying at seven.
     */
    private final String[] colors = {"#FF3937", "#FFA837", "#FFFF37", "#6BFF37", "#37FFEB", "#37A2FF", "#F837FF"};

    public ChatAdapter(Context context) {
        super(context);
    }

    /**
     * Row click: reads the message that bind stored under tag_1 and opens the sender's user card,
     * except for types 0 and 13, which do nothing.
     */
    private View.OnClickListener userClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Object contentObject = view.getTag(R.string.live_chat_tag_1);
            if (contentObject != null) {
                ApiSimpleMsgRoom room = (ApiSimpleMsgRoom) contentObject;
                if (room.type != 0 && room.type != 13) {
                    MessageBus.getInstance().dispatch(AppConstants.EVENT_SHOW_USER_CARD, new UserCardEvent(room.userId, false));
                }
            }
        }
    };

    /**
     * Bubble click: types 0 and 13 are ignored. A type 19 message from another user, meaning
     * userId differs from HttpManager.getUid(), dispatches a gift-reward event carrying the
     * sender, giftType and giftId. Every other case, including type 19 sent by the current user,
     * opens the user card.
     */
    private View.OnClickListener contentClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Object contentObject = view.getTag(R.string.live_chat_tag_1);
            if (contentObject != null) {
                ApiSimpleMsgRoom room = (ApiSimpleMsgRoom) contentObject;
                if (room.type == 0 || room.type == 13) {
                    return;
                }
                if (room.type == 19 && room.userId != HttpManager.getUid()) {
                    MessageBus.getInstance().dispatch(AppConstants.EVENT_GIFT_REWARD, new GiftRewardEvent(room.userId, room.giftType, room.giftId));
                } else {
                    MessageBus.getInstance().dispatch(AppConstants.EVENT_SHOW_USER_CARD, new UserCardEvent(room.userId, false));
                }
            }
        }
    };

    // Maps a digit of a random-game result to its icon
    private int getRandomIcon(int index) {
        switch (index) {
            case 0:
                return R.mipmap.icon_random_0;
            case 1:
                return R.mipmap.icon_random_1;
            case 2:
                return R.mipmap.icon_random_2;
            case 3:
                return R.mipmap.icon_random_3;
            case 4:
                return R.mipmap.icon_random_4;
            case 5:
                return R.mipmap.icon_random_5;
            case 6:
                return R.mipmap.icon_random_6;
            case 7:
                return R.mipmap.icon_random_7;
            case 8:
                return R.mipmap.icon_random_8;
            case 9:
            // Any value outside 0 to 8, negatives included, falls through to the icon for 9.
            default:
                return R.mipmap.icon_random_9;
        }
    }

    /**
     * The same three conditions drive both the badge views and the inline images in the text:
     * guardType > 0, a non-empty nobleGradeImg and a non-empty wealthGradeImg. The prefix
     * therefore reads guard, noble, wealth, then the name. A null textView leaves every view
     * untouched.
     */
    private void bindMessageContent(TextView textView, ImageView ivGuard, TextView tvGuard, ImageView ivNobleGrade, TextView tvNobleGrade, ImageView ivWealthGrade, ApiSimpleMsgRoom room) {
        if (textView != null) {
            if (room.guardType > 0) {
                ivGuard.setVisibility(View.VISIBLE);
                tvGuard.setVisibility(View.VISIBLE);
            } else {
                ivGuard.setVisibility(View.GONE);
                tvGuard.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(room.nobleGradeImg)) {
                ivNobleGrade.setVisibility(View.GONE);
                tvNobleGrade.setVisibility(View.GONE);
            } else {
                ivNobleGrade.setVisibility(View.VISIBLE);
                tvNobleGrade.setVisibility(View.VISIBLE);
                GlideImageLoader.displayUrl(room.nobleGradeImg, ivNobleGrade);
            }
            if (TextUtils.isEmpty(room.wealthGradeImg)) {
                ivWealthGrade.setVisibility(View.GONE);
            } else {
                ivWealthGrade.setVisibility(View.VISIBLE);
                GlideImageLoader.displayUrl(room.wealthGradeImg, ivWealthGrade);
            }
            // Html.fromHtml passes each img src to ChatImageGetter, so 'guardDefault' is handed
            // over as a fixed name while the grade fields are handed over as URLs. The name and
            // URLs are HTML-escaped, so markup in them shows as literal text, and a null name
            // becomes empty through nullToEmpty.
            String text = (room.guardType > 0 ? "<img src='guardDefault'/>&nbsp;" : "") +
                    (TextUtils.isEmpty(room.nobleGradeImg) ? "" : ("<img src='" + escapeHtml(room.nobleGradeImg) + "'/>&nbsp;")) +
                    (TextUtils.isEmpty(room.wealthGradeImg) ? "" : ("<img src='" + escapeHtml(room.wealthGradeImg) + "'/>&nbsp;")) +
                    "<font color='#FFD176' size='12'>" + escapeHtml(EllipsisUtil.nullToEmpty(room.userName)) + ":</font>";
            // Chooses the body for each type. Default appends the content, 3 appends the gift
            // sentence, and 15 puts the content as an image on a new line. Types 17 to 19 add
            // nothing here because bind shows their content in separate layouts.
            switch (room.type) {
                default:
                    // colorizeText slices the text one char at a time, which would split an
                    // emoji's surrogate pair, so content with emoji keeps the single white style
                    // even when fontDiscoloration is 1.
                    if (room.fontDiscoloration == 1) {
                        if (StringUtil.containsEmoji(room.content)) {
                            text += "<font color='#ffffff' size='12'>" + escapeHtml(room.content) + "</font>";
                        } else {
                            text += colorizeText(room.content);
                        }
                    } else {
                        text += "<font color='#ffffff' size='12'>" + escapeHtml(room.content) + "</font>";
                    }
                    break;

                case 3:
                    text += buildGiftText(room);
                    break;

                case 15:
                    text = text + "<br/><img src='" + escapeHtml(room.content) + "'/>";
                    break;

                case 17:
                case 18:
                case 19:
                    break;
            }
            // ChatImageGetter receives the TextView and context for each img tag; a null tag
            // handler leaves tags Html does not know to its default handling.
            textView.setText(Html.fromHtml(text, new ChatImageGetter(textView, mContext), null));
        }
    }

    /**
     * Builds the gift sentence: a fixed label in white, the anchor name in gold, then giftNumber,
     * a unit character and the escaped gift name in white. For example, giftNumber 3 shows as "3",
     * then the unit, then the name.
     */
    private String buildGiftText(ApiSimpleMsgRoom room) {
        String giftNumberText = "<font color='#ffffff' size='12'>赠送</font>"
                + "<font color='#FFD176' size='12'>" + escapeHtml(EllipsisUtil.nullToEmpty(room.anchorName)) + "</font>"
                + "<font color='#ffffff' size='12'>" + room.giftNumber + "个" + escapeHtml(room.giftName) + "</font>";
        return giftNumberText;
    }

    private static String escapeHtml(String value) {
        // String.valueOf turns null into the text "null" before encoding, so a null field renders
        // as that word instead of throwing.
        return TextUtils.htmlEncode(String.valueOf(value));
    }

    // Wraps every character in its own font tag, cycling through the colour palette
    private String colorizeText(String oldText) {
        String newText = "";
        try {
            // index runs 0 to 6 and wraps, so characters 1 to 7 of "abcdefgh" take the seven
            // palette colours in order and the eighth returns to #FF3937.
            int index = 0;
            for (int i = 0; i < oldText.length(); i++) {
                if (i < oldText.length()) {
                    newText += "<font color='" + colors[index] + "' size='1'>" + escapeHtml(oldText.substring(i, i + 1)) + "</font>";
                }
                if (++index > 6) {
                    index = 0;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return newText;
    }

    /**
     * Null messages and type 1 are dropped. databaseCount is the size before the add, so it is the
     * new item's index. The extra notifyItemChanged rebinds that same index. If the new row is not
     * already the last completely visible one, the list smooth-scrolls to it; otherwise it jumps
     * there. For example, with 10 items the message lands at index 10.
     */
    public void addMessage(ApiSimpleMsgRoom message) {
        if (message == null || message.type == 1) {
            return;
        }
        int databaseCount = mList.size();
        mList.add(message);
        notifyItemInserted(databaseCount);
        notifyItemChanged(databaseCount);
        if (layoutManager.findLastCompletelyVisibleItemPosition() != databaseCount) {
            mRecyclerView.smoothScrollToPosition(databaseCount);
        } else {
            mRecyclerView.scrollToPosition(databaseCount);
        }
        if (message.type != 13) {
            HistoryManager.getInstance().add(JSON.toJSONString(message));
        }
    }

    public void scrollToBottom() {
        // Does nothing on an empty list, since the last index would be -1.
        if (mList.size() > 0) {
            mRecyclerView.smoothScrollToPosition(mList.size() - 1);
        }
    }

    public void updateTranslation(int position, String translation) {
        // Positions at or past the end are ignored. notifyDataSetChanged rebinds every row so the
        // affected row shows its tvTranslate text.
        if (mList != null && mList.size() > position) {
            mList.get(position).translation = translation;
            notifyDataSetChanged();
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The cast requires the RecyclerView to use a LinearLayoutManager, because addMessage
        // calls findLastCompletelyVisibleItemPosition on it.
        this.layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemLiveChatBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_live_chat, parent, false);
        return new ChatViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChatViewHolder chatViewHolder = (ChatViewHolder) holder;
        chatViewHolder.binding.executePendingBindings();
        chatViewHolder.bind(position, mList.get(position));
    }

    public class ChatViewHolder extends RecyclerView.ViewHolder {

        ItemLiveChatBinding binding;

        public ChatViewHolder(ItemLiveChatBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(int position, ApiSimpleMsgRoom message) {
            // Rows are recycled, so the tags and listeners are reset on every bind. The shared
            // listeners have no other way to know which message they belong to.
            itemView.setTag(R.string.live_chat_tag_0, position);
            itemView.setTag(R.string.live_chat_tag_1, message);
            itemView.setOnClickListener(userClickListener);
            binding.layoutChatContent.setTag(R.string.live_chat_tag_0, position);
            binding.layoutChatContent.setTag(R.string.live_chat_tag_1, message);
            binding.layoutChatContent.setOnClickListener(contentClickListener);
            // Only adds the long-click listener when the containTranslationFunction integer
            // resource is 1.
            if (ResourceUtil.getResInteger(R.integer.containTranslationFunction) == 1) {
                binding.layoutChatContent.setOnLongClickListener(translateLongClickListener);
            }
            if (!TextUtils.isEmpty(message.translation)) {
                binding.tvTranslate.setVisibility(View.VISIBLE);
                binding.tvTranslate.setText(message.translation);
            } else {
                binding.tvTranslate.setVisibility(View.GONE);
            }
            // Type 13 path: no avatar, zero left margin, the plain background, and gold text set
            // from raw content without HTML parsing. Every badge and extra layout is hidden,
            // because a recycled view may still show them from a previous message.
            if (message.type == 13) {
                binding.layoutChatImage.setVisibility(View.GONE);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.layoutChatContent.getLayoutParams();
                params.setMargins(0, 0, 0, 0);
                binding.layoutChatContent.setLayoutParams(params);
                binding.layoutChatContent.setBackgroundResource(R.drawable.icon_live_chat_bg);
                binding.tvChatContent.setTextColor(Color.parseColor("#FFD176"));
                binding.tvChatContent.setText(message.content);
                binding.layoutRandom.setVisibility(View.GONE);
                binding.layoutAskReward.setVisibility(View.GONE);
                binding.ivGuard.setVisibility(View.GONE);
                binding.tvGuard.setVisibility(View.GONE);
                binding.ivNobleGrade.setVisibility(View.GONE);
                binding.tvNobleGrade.setVisibility(View.GONE);
                binding.ivWealthGrade.setVisibility(View.GONE);
            } else {
                binding.layoutChatImage.setVisibility(View.VISIBLE);
                GlideImageLoader.displayUrlWithSize(message.avatar, binding.ivChatAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                // The params object persists across recycles, so both branches set the margin
                // explicitly: 26dp here, 0 for type 13.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.layoutChatContent.getLayoutParams();
                params.setMargins(DensityUtils.dp2px(26), 0, 0, 0);
                binding.layoutChatContent.setLayoutParams(params);
                binding.tvChatContent.setTextColor(Color.WHITE);

                bindMessageContent(binding.tvChatContent, binding.ivGuard, binding.tvGuard, binding.ivNobleGrade, binding.tvNobleGrade, binding.ivWealthGrade, message);

                if (message.type == 17) {
                    binding.layoutRandom.setVisibility(View.VISIBLE);
                    binding.layoutAskReward.setVisibility(View.GONE);
                    binding.ivRandom.setVisibility(View.GONE);
                    binding.layoutTiger.setVisibility(View.VISIBLE);
                    // Content of exactly three characters becomes three digit icons. For example,
                    // "507" shows icons 5, 0 and 7. Any other length shows three 0 icons.
                    if (!TextUtils.isEmpty(message.content) && message.content.length() == 3) {
                        binding.ivTiger0.setImageResource(getRandomIcon(Integer.parseInt(message.content.substring(0, 1))));
                        binding.ivTiger1.setImageResource(getRandomIcon(Integer.parseInt(message.content.substring(1, 2))));
                        binding.ivTiger2.setImageResource(getRandomIcon(Integer.parseInt(message.content.substring(2, 3))));
                    } else {
                        binding.ivTiger0.setImageResource(getRandomIcon(0));
                        binding.ivTiger1.setImageResource(getRandomIcon(0));
                        binding.ivTiger2.setImageResource(getRandomIcon(0));
                    }
                } else if (message.type == 18) {
                    binding.layoutRandom.setVisibility(View.VISIBLE);
                    binding.layoutAskReward.setVisibility(View.GONE);
                    binding.ivRandom.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(message.content)) {
                        // The whole content is parsed as one number. For example, "4" shows icon
                        // 4, while "12" falls to the default icon 9.
                        binding.ivRandom.setImageResource(getRandomIcon(Integer.parseInt(message.content)));
                    } else {
                        binding.ivRandom.setImageResource(getRandomIcon(0));
                    }
                    binding.layoutTiger.setVisibility(View.GONE);
                } else if (message.type == 19) {
                    binding.layoutRandom.setVisibility(View.GONE);
                    binding.layoutAskReward.setVisibility(View.VISIBLE);
                    GlideImageLoader.displayUrlWithSize(message.giftIcon, binding.ivGiftCoin, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                    binding.tvAskReward.setText(message.content);
                } else {
                    binding.layoutRandom.setVisibility(View.GONE);
                    binding.layoutAskReward.setVisibility(View.GONE);
                }

                // A noble grade takes precedence over a guard for the bubble background. Grades 1
                // to 5 pick their own drawable, and any grade above 5 reuses grade 5. Without a
                // noble grade, the avatar frame is cleared and guardType picks the guard or plain
                // background.
                if (message.nobleGrade > 0) {
                    if (!TextUtils.isEmpty(message.nobleAvatarFrame)) {
                        GlideImageLoader.displayUrl(message.nobleAvatarFrame, binding.ivNobleAvatarFrame);
                    } else {
                        binding.ivNobleAvatarFrame.setImageResource(0);
                    }
                    switch (message.nobleGrade) {
                        case 1:
                            binding.layoutChatContent.setBackgroundResource(R.drawable.icon_live_chat_bg_vip_1);
                            break;
                        case 2:
                            binding.layoutChatContent.setBackgroundResource(R.drawable.icon_live_chat_bg_vip_2);
                            break;
                        case 3:
                            binding.layoutChatContent.setBackgroundResource(R.drawable.icon_live_chat_bg_vip_3);
                            break;
                        case 4:
                            binding.layoutChatContent.setBackgroundResource(R.drawable.icon_live_chat_bg_vip_4);
                            break;
                        case 5:
                            binding.layoutChatContent.setBackgroundResource(R.drawable.icon_live_chat_bg_vip_5);
                            break;
                        default:
                            binding.layoutChatContent.setBackgroundResource(R.drawable.icon_live_chat_bg_vip_5);
                            break;
                    }
                } else {
                    binding.ivNobleAvatarFrame.setImageResource(0);
                    if (message.guardType > 0) {
                        binding.layoutChatContent.setBackgroundResource(R.drawable.icon_live_chat_bg_guard);
                    } else {
                        binding.layoutChatContent.setBackgroundResource(R.drawable.icon_live_chat_bg);
                    }
                }

                // Only isFans == 1 shows the followed icon; every other value hides it.
                if (message.isFans == 1) {
                    binding.ivChatFans.setVisibility(View.VISIBLE);
                    GlideImageLoader.displayResource(R.mipmap.followed_icon, binding.ivChatFans);
                } else {
                    binding.ivChatFans.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Optional; when it is null, the long-click listener does nothing.
     */
    private OnTranslationListener translationListener;

    public interface OnTranslationListener {
        void onTranslateRequest(int position, ApiSimpleMsgRoom message);
    }

    public void setOnLiveChatTranslationListener(OnTranslationListener listener) {
        this.translationListener = listener;
    }

    /**
     * Only type 11 messages without a translation yet trigger a request, so a message is not
     * translated twice. The row position comes from tag_0 set in bind. Returning true in every
     * case consumes the long press, so the bubble's click listener does not also fire.
     */
    private View.OnLongClickListener translateLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            Object position = v.getTag(R.string.live_chat_tag_0);
            Object message = v.getTag(R.string.live_chat_tag_1);
            if (position != null && message != null) {
                int tag = (int) position;
                ApiSimpleMsgRoom msg = (ApiSimpleMsgRoom) message;
                if (msg.type == 11 && TextUtils.isEmpty(msg.translation) && translationListener != null) {
                    translationListener.onTranslateRequest(tag, msg);
                }
            }
            return true;
        }
    };
}
