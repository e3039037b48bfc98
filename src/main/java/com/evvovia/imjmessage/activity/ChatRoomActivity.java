/*
 * Drives one chat screen, either one-to-one or group, chosen by the routed isSingle flag, with
 * targetUserId naming the other user or the group. initData builds the message list from the local
 * store through ImMessageUtil and pages older history on pull-to-refresh. Live messages arrive as
 * EventBus events and are appended. onDestroy unregisters, marks the conversation read and
 * releases the player and components. Outgoing text, image and voice go through a server check
 * call and then a content call, and sendPrivateMsg and sendGroupMsg choose the numeric message
 * type. The bottom input area swaps between the soft keyboard and popup panels (emoji, more,
 * recording), tracked by keyboardHeight and three showing flags that must stay in step with
 * inputPopup.
 */
package com.evvovia.imjmessage.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import player.media.CompletionListener;
import player.media.BufferingUpdateListener;
import player.media.ErrorListener;
import player.media.InfoListener;
import player.media.PlayerWrapper;
import player.media.PreparedListener;
import player.media.TypedMap;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.makeramen.roundedimageview.RoundedImageView;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evvovia.base.activty.BaseApplication;
import com.evvovia.base.activty.BaseMVVMActivity;
import com.evvovia.base.callback.ItemClickListener;
import com.evvovia.base.constants.UrlConstants;
import com.evvovia.base.data.ActiveChecker;
import com.evvovia.base.data.DelayHolder;
import com.evvovia.base.data.ImMessageWrapper;
import com.evvovia.base.data.SeqNameHolder;
import com.evvovia.base.data.UserNickname;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ListCallback;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.base.socket.IUIKitCallback;
import com.evvovia.base.socket.ImMessage;
import com.evvovia.buschatroom.apicontroller.httpApi.HttpApiChatFamilyController;
import com.evvovia.buschatroom.apicontroller.httpApi.HttpApiChatMsgController;
import com.evvovia.buschatroom.apicontroller.httpApi.HttpApiChatRoomController;
import com.evvovia.buschatroom.apicontroller.httpApi.HttpApiShorcutController;
import com.evvovia.buschatroom.model.CommonTipsDTO;
import com.evvovia.buschatroom.modelvo.AppChatFamilyMsgTopVO;
import com.evvovia.buschatroom.modelvo.AppChatFamilyOptIntoVO;
import com.evvovia.buschatroom.modelvo.AppFamilyChatroomInfoVO;
import com.evvovia.buschatroom.modelvo.AppHomeFamilyUserVO;
import com.evvovia.buschatroom.modelvo.AppShortcut;
import com.evvovia.buscommon.entity.NobLiveGift;
import com.evvovia.buscommon.model.ApiUserInfo;
import com.evvovia.buscommon.model.RedPacketVO;
import com.evvovia.buscommon.modelvo.ApiUsersLiveWish;
import com.evvovia.busliveplugin.apicontroller.httpApi.HttpApiRedPacketController;
import com.evvovia.buspersonalcenter.apicontroller.httpApi.HttpApiAnchorController;
import com.evvovia.buspersonalcenter.httpApi.HttpApiUserController;
import com.evvovia.buspersonalcenter.modelvo.UserInfoRelationVO2;
import com.evvovia.busplugin.httpApi.HttpApiMonitoringController;
import com.evvovia.busplugin.httpApi.HttpApiXfWebITSController;
import com.evvovia.commonview.bean.SendGiftPeopleBean;
import com.evvovia.commonview.component.LiveFloatingComponent;
import com.evvovia.commonview.component.LiveOutGiftComponent;
import com.evvovia.commonview.dialog.LiveRedEnvelopeAddDialog;
import com.evvovia.commonview.dialog.LiveRedEnvelopeOpenDialog;
import com.evvovia.commonview.dialog.PermissionAppDialog;
import com.evvovia.commonview.dialog.SendGiftDialog;
import com.evvovia.commonview.dialog.TranslationSelectDialog;
import com.evvovia.commonview.helper.ChatNavigator;
import com.evvovia.commonview.helper.LiveCallHelper;
import com.evvovia.commonview.helper.QiniuUploader;
import com.evvovia.commonview.helper.SexBadgeView;
import com.evvovia.commonview.view.EmojiUtil;
import com.evvovia.imjmessage.R;
import com.evvovia.imjmessage.adapter.ChatMsgListAdapter;
import com.evvovia.imjmessage.adapter.CommonWordsAdapter;
import com.evvovia.imjmessage.adapter.ShortcutAdapter;
import com.evvovia.imjmessage.audio.ImMessageUtil;
import com.evvovia.imjmessage.bean.MsgReceiveRedEnvelopeBean;
import com.evvovia.imjmessage.bean.MsgTextBean;
import com.evvovia.imjmessage.callback.MessageListCallback;
import com.evvovia.imjmessage.databinding.ActivityChatRoomBinding;
import com.evvovia.imjmessage.dialog.AddShortcutDialog;
import com.evvovia.imjmessage.dialog.ChatNoticeDialog;
import com.evvovia.imjmessage.dialog.ChatRedEnvelopeDialog;
import com.evvovia.imjmessage.dialog.ContentPopupWindow;
import com.evvovia.imjmessage.view.AudioRecordLayout;
import com.evvovia.imjmessage.view.FaceLayout;
import com.evvovia.imjmessage.view.MoreLayout;
import com.evvovia.imjmessage.viewmodel.ChatRoomViewModel;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.libbas.model.SingleString;
import com.evvovia.libuser.httpApi.HttpApiAnchorWishList;
import com.evvovia.libuser.httpApi.HttpApiMessage;
import com.evvovia.libuser.model.AppCommonWords;
import com.evvovia.libuser.model.FansInfo;
import com.evvovia.libuser.model.FansInfoDto;
import com.evvovia.libuser.model.OOOLiveTextChatData;
import com.evvovia.util.dialog.ChooseDialogUtil;
import com.evvovia.util.dialog.DialogFactory;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.permission.common.PermissionCallback;
import com.evvovia.util.permission.common.PermissionHelper;
import com.evvovia.util.utils.ApplicationUtil;
import com.evvovia.util.utils.AppInfoUtil;
import com.evvovia.util.utils.DateUtils;
import com.evvovia.util.utils.DensityUtils;
import com.evvovia.util.utils.DeviceUtil;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.KeyboardHelper;
import com.evvovia.util.utils.LogUtil;
import com.evvovia.util.utils.ResourceUtil;
import com.evvovia.util.utils.StringUtil;
import com.evvovia.util.utils.TextUtil;
import com.evvovia.util.utils.ToastUtil;
import com.evvovia.videocommon.callback.PictureCallback;
import cc.shinichi.library.ImagePreview;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Binding and view model types come from BaseMVVMActivity. The implemented interfaces route
 * keyboard height, emoji, recording, picture and click callbacks back into this one instance, so
 * every button set up in initListeners lands in onClick below.
 */
@Route(path = "/YLImJmessage/ChatRoomActivity")
public class ChatRoomActivity extends BaseMVVMActivity<ActivityChatRoomBinding, ChatRoomViewModel> implements KeyboardHelper.KeyboardHeightListener, FaceLayout.OnFaceListener, AudioRecordLayout.OnAudioCompleteListener, PictureCallback, View.OnClickListener {

    private static final String TAG = ChatRoomActivity.class.getSimpleName();

    /**
     * Filled by ARouter injection from the route's extras. In single chat this is the other user's
     * id. In group chat the same field is passed as the group or family id to every group API,
     * route and event filter.
     */
    @Autowired(name = "userId")
    public long targetUserId;
    @Autowired(name = "title")
    public String title;
    /**
     * Defaults to true, so a route without the extra opens a one-to-one chat. Nearly every branch
     * in the class forks on this flag.
     */
    @Autowired(name = "isSingle")
    public boolean isSingle = true;
    /**
     * Only read when isSingle is false. Value 0 takes the fan paths (fan team info,
     * GroupMemberActivity, gift type 11). Values 1 and 2 take the family paths, and 2 also flips
     * the last argument given to the ImMessageUtil message builders, which is chatGroupType != 2.
     */
    @Autowired(name = "chatGroupType")
    public int chatGroupType;

    /**
     * Built in initData from the local class name, the target id and the live activity count, then
     * suffixed per component to key their socket subscriptions. For example, target 42 with two
     * activities open gives a key ending in 422 before the suffix.
     */
    private String pageKey;
    /**
     * The signed-in user's profile, fetched by uid in loadUserData. The gift and red-packet
     * callbacks fall back to the cached UserInfo object while it is still null.
     */
    private ApiUserInfo userInfo;
    /**
     * The other user's profile plus follow state, set only in single chat. Call buttons, the gift
     * recipient avatar and toggleFollow all check it for null because it arrives asynchronously.
     */
    private UserInfoRelationVO2 relationInfo;
    /**
     * Package-private so the nested MemberOptionsCallback can read it. Set from the family
     * patriarch id or the fan team anchor id and copied into group gift and red-packet requests.
     * It stays 0 until one of those loads succeeds.
     */
    long anchorId;
    /**
     * Latest pinned message of the family, from room info or a pushed event. refreshTopMessage
     * renders it, and the pinned avatar click reads its userId.
     */
    private AppChatFamilyMsgTopVO topMsgInfo;
    /**
     * Per-message prices of a pinned message, read from the family room info and shown in the
     * input hint when the pin toggle is switched on.
     */
    private double topMsgCoin;
    private double topMsgScore;

    /**
     * Passed to MoreLayout for its own requests. permissionManager below handles the recording
     * permissions. Both wrap this activity.
     */
    private PermissionHelper permissionHelper;
    private PermissionHelper permissionManager;
    /**
     * Watches the content view for keyboard height changes and reports them to
     * onKeyboardHeightChanged. It is started after a delay in initListeners and released in
     * onDestroy.
     */
    private KeyboardHelper menuHelper;

    /**
     * The panel currently shown below the input, or null. Every path that dismisses it also nulls
     * it and resets the showing flags, because onKeyboardHeightChanged and the touch handlers test
     * it for null.
     */
    private ContentPopupWindow inputPopup;
    /**
     * Mirrors the last bottom margin set on the chat root, which is either the keyboard height or
     * the panel height. A value above 0 means some input surface is open.
     */
    private int keyboardHeight;

    private ChatMsgListAdapter chatAdapter;
    private CommonWordsAdapter commonWordsAdapter;

    private LiveOutGiftComponent liveGiftComponent;
    private LiveFloatingComponent liveFloatingComponent;

    /**
     * Created on first use by showTipsDialog and reused for every later tip.
     */
    private Dialog tipsDialog;
    /**
     * Replaced by a new instance on each showSendGiftDialog call.
     */
    private SendGiftDialog sendGiftDialog;
    /**
     * Recipient caches filled by loadFamilyUsers and loadFansList. They survive failed reloads, so
     * the gift dialog can still open with the previous members.
     */
    private List<AppHomeFamilyUserVO> familyUsers = new ArrayList<>();
    /**
     * Raw intimacy number from loadOooChatInfo, shown as a toast when the hot icon is tapped.
     */
    private int hotValue = 0;
    private List<FansInfo> fansList = new ArrayList<>();

    /**
     * Created lazily on the first voice tap. releasePlayer sets it back to null, so a later tap
     * builds a fresh one.
     */
    private PlayerWrapper player;
    private TypedMap playerOptions;
    private boolean playing;
    /**
     * URL of the voice clip most recently handed to the player.
     */
    private String playUrl;

    private TelephonyManager telephonyManager;
    private PhoneStateListener phoneStateListener;
    /**
     * Assigned each time the shortcut dialog opens; loadShortcuts writes into it.
     */
    private ShortcutAdapter shortcutAdapter;

    /**
     * Which panel is open. The create methods set a flag to true and every dismiss path resets it.
     * onClick uses them to choose between opening a panel and returning to the keyboard.
     */
    private boolean faceShowing = false;
    private boolean audioShowing = false;
    private boolean moreShowing = false;
    /**
     * Cleared in updateCallButtons when the signed-in user has role 1 and the other user has a
     * different role. The gift button then opens the gift dialog directly.
     */
    private boolean giftEnabled = true;
    /**
     * History page number. 0 is the newest page, loaded by loadMessages, and each pull-to-refresh
     * increments it before fetching.
     */
    private int pageIndex = 0;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_chat_room;
    }

    @Override
    public void initData() {
        Log.i("test", "\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014ChatRoomActivity initData 进入");
        pageIndex = 0;
        pageKey = getLocalClassName() + targetUserId + BaseApplication.getActivityCount();
        binding.tvTitleName.setText(title);
        // Registered here and unregistered first thing in onDestroy. The @Subscribe methods below
        // all run on the main thread.
        EventBus.getDefault().register(this);
        // Both components get the chat root as their host and open their own socket under a
        // suffixed pageKey. onDestroy cleans them up.
        liveGiftComponent = new LiveOutGiftComponent(mContext, binding.layoutChatRoot, targetUserId);
        liveGiftComponent.initSocket(pageKey + "_liveOutGift");

        // The floating component takes mode 2 for single chat and 3 for group chat.
        if (isSingle) {
            liveFloatingComponent = new LiveFloatingComponent(mContext, binding.layoutChatRoot, 2, targetUserId);
        } else {
            liveFloatingComponent = new LiveFloatingComponent(mContext, binding.layoutChatRoot, 3, targetUserId);
        }
        liveFloatingComponent.initSocket(pageKey + "_liveFloating");
        permissionManager = new PermissionHelper(this);

        binding.etInput.requestFocus();
        // 消息列表
        binding.rvChatMsg.setHasFixedSize(true);
        // Messages run top to bottom in a vertical list, and the adapter is told whether the chat
        // is single.
        binding.rvChatMsg.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        chatAdapter = new ChatMsgListAdapter(this, isSingle);
        binding.rvChatMsg.setAdapter(chatAdapter);
        // 常用语列表
        binding.rvCommonWords.setHasFixedSize(true);
        // Common phrases scroll horizontally and stay hidden until loadCommonWords finds at least
        // one.
        binding.rvCommonWords.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        commonWordsAdapter = new CommonWordsAdapter(this);
        binding.rvCommonWords.setAdapter(commonWordsAdapter);

        // Resource flags pick the picture button. If chatShowPicture is false, the first button is
        // hidden outright. Otherwise, if chatPicture1 is false, it is swapped for the second. When
        // both flags are true, the layout defaults stand.
        if (!ResourceUtil.getBoolean(R.bool.chatShowPicture)) {
            binding.ivPicture1.setVisibility(View.GONE);
        } else if (!ResourceUtil.getBoolean(R.bool.chatPicture1)) {
            binding.ivPicture1.setVisibility(View.GONE);
            binding.ivPicture2.setVisibility(View.VISIBLE);
        }
        // A chatShowAudioRecord value of -1 hides recording everywhere. A value of 1 hides it only
        // in group chat. Any other value leaves the button as laid out.
        if (ResourceUtil.getInteger(R.integer.chatShowAudioRecord) == -1) {
            binding.ivAudioRecord.setVisibility(View.GONE);
        } else if (ResourceUtil.getInteger(R.integer.chatShowAudioRecord) == 1 && !isSingle) {
            binding.ivAudioRecord.setVisibility(View.GONE);
        }
        // Cached server switches hide the red-packet button separately for single chat
        // (privateShowRedPack) and group chat (groupShowRedPack). A missing key counts as 0 and
        // keeps the button.
        if (CacheManager.getInstance().get("privateShowRedPack", 0) == 1 && isSingle) {
            binding.ivRedEnvelope.setVisibility(View.GONE);
        }
        if (CacheManager.getInstance().get("groupShowRedPack", 0) == 1 && !isSingle) {
            binding.ivRedEnvelope.setVisibility(View.GONE);
        }

        // Single chat fetches both profiles and the chat stats now. Group headers are loaded in
        // onResume instead, so they refresh each time the screen returns to the front.
        if (isSingle) {
            loadUserData();
        } else {
            // Group types 0 and 2 use the member icon for the top-right button, which opens the
            // member-list routes in onClick.
            if (chatGroupType == 0 || chatGroupType == 2) {
                binding.ivMore.setImageResource(R.mipmap.icon_family_detail_member);
            }
        }
        // initListeners must follow the adapter setup above, because it attaches listeners to
        // chatAdapter and commonWordsAdapter.
        loadMessages();
        loadCommonWords();
        initListeners();
    }

    /**
     * 初始化监听器
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initListeners() {
        // permissionHelper is created here rather than in initData, so createMoreLayout depends on
        // initListeners having run.
        permissionHelper = new PermissionHelper(this);
        binding.ivMore.setOnClickListener(this);
        binding.tvFollow.setOnClickListener(this);
        binding.tvTipsClose.setOnClickListener(this);
        binding.ivAudioRecord.setOnClickListener(this);
        binding.ivCallVoice.setOnClickListener(this);
        binding.ivCallVideo.setOnClickListener(this);
        binding.ivPicture1.setOnClickListener(this);
        binding.ivPicture2.setOnClickListener(this);
        binding.ivGift.setOnClickListener(this);
        binding.ivRedEnvelope.setOnClickListener(this);
        binding.etInput.setOnClickListener(this);
        binding.ivFace.setOnClickListener(this);
        binding.ivHot.setOnClickListener(this);
        binding.layoutRank.setOnClickListener(this);
        binding.ivTopAvatar.setOnClickListener(this);
        binding.ivShortcut.setOnClickListener(this);
        // 置顶消息开关
        binding.ivChatTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected state doubles as the pin flag that sendPrivateMsg reads for group
                // text. Turning it on rewrites the hint with the current price from topMsgCoin.
                // When containIntegral is true, topMsgScore is shown as an alternative. Both
                // values are whatever loadFamilyChatroomInfo last stored.
                if (binding.ivChatTop.isSelected()) {
                    binding.ivChatTop.setSelected(false);
                    binding.ivChatTop.setImageResource(R.mipmap.icon_chat_top_close);
                    binding.etInput.setHint("输入新消息");
                } else {
                    binding.ivChatTop.setSelected(true);
                    binding.ivChatTop.setImageResource(R.mipmap.icon_chat_top_open);
                    if (ResourceUtil.getBoolean(R.bool.containIntegral)) {
                        binding.etInput.setHint("置顶消息：" + StringUtil.formatNumber(topMsgScore) + CacheManager.getInstance().getScoreName() + "或" + StringUtil.formatNumber(topMsgCoin) + CacheManager.getInstance().getCoinName() + "/条");
                    } else {
                        binding.etInput.setHint("置顶消息：" + StringUtil.formatNumber(topMsgCoin) + CacheManager.getInstance().getCoinName() + "/条");
                    }
                }
            }
        });
        // 输入框回车事件
        binding.etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME send action is consumed. Returning false for other actions lets the
                // default editor handling run.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    sendText();
                    return true;
                }
                return false;
            }
        });
        chatAdapter.setOnChatMsgClickListener(new ChatMsgListAdapter.OnChatMsgClickListener() {

            @Override
            public void onVoiceClick(String url, boolean selected) {
                // selected means the row switched to playing. The player is reused across taps and
                // configured once, audio only, with the options from onCreate and with looping
                // taken from the launching intent's loop extra.
                if (selected) {
                    if (player == null) {
                        player = new PlayerWrapper(getApplicationContext(), playerOptions);
                        player.setVideoEnabled(false);
                        player.setLooping(getIntent().getBooleanExtra("loop", false));
                        player.setOnPreparedListener(preparedListener);
                        player.setOnCompletionListener(completionListener);
                        player.setOnErrorListener(errorListener);
                        player.setOnInfoListener(infoListener);
                        player.setOnBufferingUpdateListener(bufferingListener);
                        player.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
                    }
                    // Playback starts in preparedListener once async preparation finishes. If
                    // setDataSource throws, the player is torn down and the adapter's playing
                    // indicator is reset, so the row does not stay in the playing state.
                    try {
                        playUrl = url;
                        player.setDataSource(playUrl);
                        player.prepareAsync();
                    } catch (IOException e) {
                        e.printStackTrace();
                        releasePlayer();
                        chatAdapter.stopPlayingVoice();
                    }
                } else {
                    // Deselecting the row stops and frees the player rather than pausing it.
                    releasePlayer();
                }
            }

            @Override
            public void onMsgLongClick(ImMessage msg, boolean translate, boolean copy) {
                // The dialog receives which actions to offer. Delete is always offered, while
                // translate and copy come from the adapter per message.
                TranslationSelectDialog dialog = new TranslationSelectDialog();
                Bundle bundle = new Bundle();
                bundle.putBoolean("translate", translate);
                bundle.putBoolean("copy", copy);
                bundle.putBoolean("delete", true);
                dialog.setArguments(bundle);
                dialog.setOnTranslationSelectListener(new TranslationSelectDialog.TranslationSelectListener() {

                    @Override
                    public void onDelete() {
                        // Removes the message from the local store and then from the list, both
                        // keyed by msgCId.
                        ImMessageUtil.getInstance().deleteImMsg(msg.msgCId);
                        chatAdapter.removeMessage(msg.msgCId);
                    }

                    @Override
                    public void onCopy() {
                        // messageContent is converted to a JSON string and parsed back as
                        // MsgTextBean to read its txt. A message without content copies nothing.
                        Object o = msg.jsonMsg.get("messageContent");
                        if (o == null) {
                            return;
                        }
                        TextUtil.copy(JSON.parseObject(JSON.toJSONString(o), MsgTextBean.class).getTxt());
                    }

                    @Override
                    public void onTranslateViToCn() {
                        // Both translate actions parse the same text field. They differ only in
                        // the codes passed to translateMessage: vi to cn here, cn to vi below.
                        MsgTextBean text = JSON.parseObject(msg.jsonMsg.getString("messageContent"), MsgTextBean.class);
                        translateMessage("vi", "cn", text.getTxt(), msg.msgCId);
                    }

                    @Override
                    public void onTranslateCnToVi() {
                        MsgTextBean text = JSON.parseObject(msg.jsonMsg.getString("messageContent"), MsgTextBean.class);
                        translateMessage("cn", "vi", text.getTxt(), msg.msgCId);
                    }

                });
                dialog.show(((FragmentActivity) mContext).getSupportFragmentManager(), "TranslationSelectDialog");
            }

            @Override
            public void onRedEnvelopeClick(ImMessage msg) {
                openRedEnvelope(msg);
            }

            @Override
            public void onImageClick(List<String> imageList, int startIndex) {
                // 点击聊天图片时，需要关闭展开的表情和键盘
                handleInputTap();
                // Taps on a chat image first close any open keyboard or panel. The image list and
                // start index come from the adapter, and the preview hides its download button.
                ImagePreview.getInstance().setContext(ChatRoomActivity.this).setIndex(startIndex).setImageList(imageList).setShowDownButton(false).start();
            }

            @Override
            public void onAvatarClick(ImMessage msg) {
                // Sender extra info carries name and avatar. Group type 0 shows a local option
                // list. Other chats ask the server first through showMemberCard. A message without
                // extra info goes straight to the sender's home page.
                com.alibaba.fastjson.JSONObject senderInfo = msg.sender_UGID_extraInfo;
                if (senderInfo != null) {
                    String senderName = senderInfo.getString("name");
                    String senderHead = msg.sender_UGID_extraInfo.getString("avatar");
                    if (chatGroupType == 0) {
                        showMemberOptions(msg.senderId, senderName, senderHead);
                    } else {
                        showMemberCard(msg.senderId, senderName, senderHead);
                    }
                } else {
                    // 没有extraInfo时，转到对方主页
                    ARouter.getInstance().build("/YLHomePage/HomePageActivity")
                            .withLong("userId", msg.senderId)
                            .navigation();
                }
            }

            @Override
            public void onAskRewardClick(int roleType, long messageId) {
                // Passes the adapter's role type and message id as the preselected gift type and
                // gift id in the dialog arguments.
                showSendGiftDialog(null, roleType, messageId);
            }

            // Tapping a name sends a mention greeting through the normal text path (sendType 8).
            // Pinning and the server checks apply as they would to typed text.
            @Override
            public void onUserNameClick(String userName) {
                // 提及用户
                sendPrivateMsg(8, "@" + userName + " 欢迎加入大家庭！", null);
            }

        });
        // 常用语点击事件
        commonWordsAdapter.setOnItemClickListener(new ItemClickListener<AppCommonWords>() {
            @Override
            public void onItemClick(int position, AppCommonWords bean) {
                // A common phrase is sent as-is with sendType 8, without the keyword transform
                // that sendText applies to typed text.
                sendPrivateMsg(8, bean.name, null);
            }
        });

        // 聊天列表触摸事件
        binding.rvChatMsg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While the keyboard or a panel is open, the first touch on the list only closes
                // it and is consumed, so it never reaches a message row. With nothing open, the
                // list handles touches normally. Closing a panel resets the margin to 0 here;
                // hiding the keyboard leaves the margin to onKeyboardHeightChanged.
                if (event.getAction() == MotionEvent.ACTION_DOWN && keyboardHeight > 0) {
                    if (inputPopup != null && inputPopup.isShowing()) {
                        inputPopup.dismiss();
                        inputPopup = null;
                        faceShowing = false;
                        moreShowing = false;
                        audioShowing = false;
                        setBottomMargin(0);
                    } else {
                        DeviceUtil.hideSoftInput(binding.etInput, false);
                    }
                    return true;
                }
                return false;
            }
        });
        // 下拉加载更多
        binding.refreshChatMsg.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The page number rises before the fetch, so the first pull asks for page 1. Older
                // messages are parsed and then prepended. Every outcome, including an empty page
                // or an error, ends the refresh spinner.
                pageIndex++;

                ImMessageUtil.getInstance().getMessageList(targetUserId, !isSingle, pageIndex, new IUIKitCallback<List<ImMessage>>() {
                    @Override
                    public void onSuccess(List<ImMessage> data) {
                        if (data != null && data.size() > 0) {
                            ImMessageUtil.getInstance().parseMessages(data, new MessageListCallback() {
                                @Override
                                public void onSuccess(List<ImMessage> mlist) {
                                    chatAdapter.prependMessages(mlist);
                                    binding.refreshChatMsg.finishRefresh();
                                }
                            });
                        } else {
                            binding.refreshChatMsg.finishRefresh();
                        }
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        binding.refreshChatMsg.finishRefresh();
                    }
                });
            }
        });
        // The watcher starts 500 ms after setup. The guard skips it if the activity has begun
        // finishing or the helper is gone.
        menuHelper = new KeyboardHelper(this, findViewById(android.R.id.content), this);
        binding.layoutChatRoot.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (menuHelper != null && !isFinishing()) {
                    menuHelper.start();
                }
            }
        }, 500L);
    }

    /**
     * 关闭底部面板并弹出键盘
     */
    private void dismissInputPopup() {
        // Closes any open panel, then always shows the keyboard. The bottom margin is not reset
        // here. Because inputPopup is now null, the next keyboard height report sets the margin to
        // the keyboard's height.
        if (inputPopup != null && inputPopup.isShowing()) {
            inputPopup.dismiss();
            inputPopup = null;
            faceShowing = false;
            moreShowing = false;
            audioShowing = false;
        }
        DeviceUtil.showKeyboard(binding.etInput);
    }

    /**
     * 收起底部面板或键盘
     */
    private void handleInputTap() {
        // Does nothing when no input surface is open. Otherwise it closes a panel and zeroes the
        // margin, or hides the keyboard, following the same rule as the list's touch handler.
        if (keyboardHeight <= 0) {
            return;
        }
        if (inputPopup != null && inputPopup.isShowing()) {
            inputPopup.dismiss();
            inputPopup = null;
            faceShowing = false;
            moreShowing = false;
            audioShowing = false;
            setBottomMargin(0);
        } else {
            DeviceUtil.hideSoftInput(binding.etInput, false);
        }
    }

    /**
     * 切换底部弹窗布局
     */
    private void showPopupLayout(View view) {
        // When something is already open, the old panel's flag is cleared by its view type and the
        // panel dismissed, or else the keyboard is hidden, before the new panel opens. The new
        // panel's flag was already set by its create method, so clearing by type keeps a switch
        // from face to more from leaving faceShowing true.
        if (keyboardHeight > 0) {
            if (inputPopup != null && inputPopup.isShowing()) {
                View popupView = inputPopup.getPopupView();
                if (popupView instanceof FaceLayout) {
                    faceShowing = false;
                } else if (popupView instanceof MoreLayout) {
                    moreShowing = false;
                } else if (popupView instanceof AudioRecordLayout) {
                    audioShowing = false;
                }
                inputPopup.dismiss();
                inputPopup = null;
            } else {
                DeviceUtil.hideSoftInput(binding.etInput, false);
            }
        }
        showInputPopup(view);
    }

    /**
     * 弹出底部面板
     */
    private void showInputPopup(View view) {
        // The popup is anchored to the container. On dismissal it stops an in-progress recording
        // if it holds the recording layout. The chat root is lifted by the panel's measured height
        // before showing, and that height becomes keyboardHeight through setBottomMargin.
        ContentPopupWindow contentPopupWindow = new ContentPopupWindow(findViewById(R.id.container), view, true, new ContentPopupWindow.DismissCallback() {

            @Override
            public void onDismiss2() {
                if (view instanceof AudioRecordLayout) {
                    ((AudioRecordLayout) view).stopRecord();
                }
            }

        });
        LogUtil.log("toBottom距离22" + contentPopupWindow.getContentHeight());
        setBottomMargin(contentPopupWindow.getContentHeight());
        contentPopupWindow.showAtBottom();

        inputPopup = contentPopupWindow;
    }

    /**
     * 翻译消息
     */
    private void translateMessage(String original, String target, String allText, String msgId) {
        // A successful reply (code 1 with a body) stores the response's no_use text under the
        // message id in the adapter. The list then scrolls by 40 dp so the added text comes into
        // view. Failures show the server message.
        HttpApiXfWebITSController.languageConversion(original, allText, target, new ObjectCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone t) {
                if (code == 1 && t != null) {
                    chatAdapter.putTranslation(msgId, t.no_use);
                    binding.rvChatMsg.scrollBy(0, DensityUtils.dp2px(40));
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    /**
     * 设置底部边距
     */
    private void setBottomMargin(int bottom) {
        // Lifts the whole chat root above the keyboard or panel by setting its bottom margin, so
        // the root's layout params must be FrameLayout params for the cast. The same value is
        // recorded in keyboardHeight, which the touch and click handlers read, and the list jumps
        // to its newest message.
        if (binding.layoutChatRoot != null) {
            FrameLayout.LayoutParams linearParams = (FrameLayout.LayoutParams) binding.layoutChatRoot.getLayoutParams();
            linearParams.setMargins(0, 0, 0, bottom);
            binding.layoutChatRoot.setLayoutParams(linearParams);

            keyboardHeight = bottom;
            if (chatAdapter != null) {
                chatAdapter.scrollToBottom();
            }
        }
    }

    /**
     * 打开红包
     */
    private void openRedEnvelope(ImMessage message) {
        // Opens any envelope in group chat, but in single chat only ones the other side sent. The
        // received-packet lookup must succeed before the dialog shows.
        if (!isSingle || !message.sendFromMy) {
            MsgReceiveRedEnvelopeBean envelopeBean = JSON.parseObject(message.jsonMsg.getString("messageContent"), MsgReceiveRedEnvelopeBean.class);
            HttpApiRedPacketController.getMyRedPacketReceiveVO(envelopeBean.getRedPacketId(), new ObjectCallback<RedPacketVO>() {
                @Override
                public void onHttpRet(int code, String msg, RedPacketVO t) {
                    if (code == 1 && t != null) {
                        LiveRedEnvelopeOpenDialog dialog = new LiveRedEnvelopeOpenDialog();
                        // The scene passed to the dialog is 9 for single chat, 10 for group type 0
                        // and 8 for other groups. For example, a family chat of type 2 passes 8.
                        dialog.setRedPacketParams(isSingle ? 9 : chatGroupType == 0 ? 10 : 8, envelopeBean.getRedPacketId(), envelopeBean.getDeductionAfterTotalValue(), envelopeBean.getSendUserName(), envelopeBean.getSendUserAvatar(), envelopeBean.getCurrencyType());
                        dialog.setRedPacket(t);
                        dialog.show(((FragmentActivity) mContext).getSupportFragmentManager(), "LiveRedEnvelopeOpenDialog");
                    } else {
                        ToastUtil.show(msg);
                    }
                }
            });
        }
    }

    @Override
    public void onKeyboardHeightChanged(int changeType, int height) {
        // A height of 0 while a panel is open is ignored, so the margin stays at the panel's
        // height. Any other report, or 0 with no panel, sets the margin to the reported height.
        if (height == 0 && inputPopup != null) {
            return;
        }
        setBottomMargin(height);
    }

    /**
     * 拍照前回调
     */
    @Override
    public void beforeCamera() {
        LogUtil.log("前·····");
    }

    @Override
    public void onSuccess(List<File> list) {
        // Only the first picked file is uploaded, with upload type 8. The public URL is the
        // configured upload domain plus the returned key with spaces stripped.
        if (list != null && list.size() > 0) {
            QiniuUploader.getInstance().uploadFile(8, list.get(0), new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject response) {
                    if (info.isOK()) {
                        Log.e("success", "ChatRoomActivity success key=" + key + "; info=" + JSON.toJSONString(info) + "; response=" + JSON.toJSONString(response));
                        String imageUrl = getString(R.string.upload_domain_name) + key.replaceAll(" ", "");
                        if (!TextUtils.isEmpty(imageUrl)) {
                            // When the cached haveMonitoring flag is 1, the URL goes through image
                            // monitoring first. It is sent as an image message (sendType 0) only
                            // if that call returns code 1; otherwise the server message is shown.
                            if (CacheManager.getInstance().get("haveMonitoring", 0) == 1) {
                                HttpApiMonitoringController.imageMonitoring(imageUrl, 10, -1L, "-1", new ObjectCallback<HttpNone>() {
                                    @Override
                                    public void onHttpRet(int code, String msg, HttpNone t) {
                                        if (code == 1) {
                                            sendPrivateMsg(0, imageUrl, null);
                                        } else {
                                            ToastUtil.show(msg);
                                        }
                                    }
                                });
                            } else {
                                sendPrivateMsg(0, imageUrl, null);
                            }
                        } else {
                            ToastUtil.show("图片上传失败");
                        }
                    } else {
                        ToastUtil.show("图片上传失败");
                    }
                }
            });
        }
    }

    /**
     * 表情点击
     */
    @Override
    public void onEmojiInsert(String emoji, int resId) {
        LogUtil.log(emoji);
        if (binding.etInput != null) {
            // The emoji span is inserted at the selection start, so with a selection the span goes
            // before it and the selected text is kept.
            binding.etInput.getText().insert(binding.etInput.getSelectionStart(), EmojiUtil.getEmojiSpan(emoji, resId));
        }
    }

    /**
     * 表情删除
     */
    @Override
    public void onBackspace() {
        if (binding.etInput != null) {
            // Deletes one character before the cursor, or a whole bracketed emoji token when that
            // character is ']'. For example, in "ab[x]" with the cursor at 5, ']' is found,
            // lastIndexOf("[", 5) returns 2 and delete(2, 5) leaves "ab". A ']' with no earlier
            // '[' falls back to one character, and at position 0 nothing happens.
            int length = binding.etInput.getSelectionStart(); // 获取光标所在位置
            String ed = binding.etInput.getText().toString();
            if (length > 0) {
                if ("]".equals(ed.substring(length - 1, length))) {
                    int start = ed.lastIndexOf("[", length);
                    if (start >= 0) {
                        binding.etInput.getText().delete(start, length);
                    } else {
                        binding.etInput.getText().delete(length - 1, length);
                    }
                } else {
                    binding.etInput.getText().delete(length - 1, length);
                }
            }
        }
    }

    /**
     * 创建更多布局
     */
    private MoreLayout createMoreLayout() {
        // Each create method builds a fresh panel and measures it with unspecified specs so the
        // popup can read its height. It sets its showing flag before the panel is actually shown.
        MoreLayout moreLayout = new MoreLayout(mContext, permissionHelper);

        moreLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        moreLayout.measure(0, 0);

        moreShowing = true;

        return moreLayout;
    }

    /**
     * 创建表情布局
     */
    private FaceLayout createFaceLayout() {
        // The face panel reports picks and deletes back to onEmojiInsert and onBackspace.
        FaceLayout faceLayout = new FaceLayout(this);
        faceLayout.setListener(this);
        faceLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        faceLayout.measure(0, 0);

        faceShowing = true;

        return faceLayout;
    }

    /**
     * 创建录音布局
     */
    private AudioRecordLayout createAudioRecordLayout() {
        // The recording panel reports finished recordings to onAudioUploaded.
        AudioRecordLayout audioRecordLayout = new AudioRecordLayout(ChatRoomActivity.this);
        audioRecordLayout.setOnAudioComplete(ChatRoomActivity.this);
        audioRecordLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        audioRecordLayout.measure(0, 0);

        audioShowing = true;

        return audioRecordLayout;
    }

    @Override
    public void onAudioUploaded(final File file, final long duration) {
        // Uploads with type 9. On success it sends a voice message (sendType 2) with the public
        // URL, and with the duration as its decimal string, which sendPrivateMsg parses back with
        // Integer.parseInt.
        QiniuUploader.getInstance().uploadFile(9, file, new UpCompletionHandler() {

            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                if (info.isOK()) {
                    Log.e("success", "ChatRoomActivity success key=" + key + "; info=" + JSON.toJSONString(info) + "; response=" + JSON.toJSONString(response));
                    String audioUrl = getString(R.string.upload_domain_name) + key.replaceAll(" ", "");
                    if (!TextUtils.isEmpty(audioUrl)) {
                        LogUtil.log("audioUrl = " + audioUrl);
                        sendPrivateMsg(2, audioUrl, String.valueOf(duration));
                    } else {
                        ToastUtil.show("录音失败");
                    }
                } else {
                    ToastUtil.show("录音失败");
                }
            }

        });
    }

    /**
     * 请求录音权限
     */
    private void requestRecordPermissions() {
        // Asks for storage read, storage write and audio record together. The recording panel
        // opens only if all are granted; any refusal leaves the screen unchanged.
        permissionManager.requestPermissions(true, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO}, new PermissionCallback() {

            @Override
            public void onPermissionResult(boolean areAllGranted, List<String> grantedList, List<String> refusedList, List<String> alwaysDeniedList) {
                if (areAllGranted) {
                    showPopupLayout(createAudioRecordLayout());
                }
            }

        });
    }


    /**
     * Package-private so MemberOptionsCallback can call it. A given recipient bean wins. Otherwise
     * single chat gets one bean for the target with type 7 and ids of -1. Group type 0 gets one
     * bean per cached fan (type 11) and other groups one per cached family member (type 8), each
     * carrying the group id as room and show id. An empty cache gives a dialog with no recipients.
     */
    final void showSendGiftDialog(SendGiftPeopleBean sendGiftPeopleBean, int roleType, long messageId) {
        Log.i(TAG, "\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014showSendGiftDialog sendGiftPeopleBean=" + JSON.toJSONString(sendGiftPeopleBean) + " selectGiftType=" + roleType + " selectGiftId=" + messageId);
        ArrayList<SendGiftPeopleBean> sendList = new ArrayList<>();
        if (sendGiftPeopleBean != null) {
            sendList.add(sendGiftPeopleBean);
        } else if (isSingle) {
            SendGiftPeopleBean bean = new SendGiftPeopleBean();
            bean.taggerUserId = targetUserId;
            bean.name = title;
            // relationInfo may still be loading, which leaves headImage unset.
            if (relationInfo != null) {
                bean.headImage = relationInfo.userInfo.avatar;
            }
            bean.shortVideoId = -1;
            bean.type = 7;
            bean.roomId = -1;
            bean.showId = "-1";
            bean.anchorId = -1;
            sendList.add(bean);
        } else {
            if (chatGroupType == 0) {
                for (FansInfo fansInfo : fansList) {
                    SendGiftPeopleBean bean = new SendGiftPeopleBean();
                    bean.taggerUserId = fansInfo.userId;
                    bean.name = fansInfo.username;
                    bean.headImage = fansInfo.avatar;
                    bean.shortVideoId = -1;
                    bean.type = 11;
                    bean.roomId = targetUserId;
                    bean.showId = targetUserId + "";
                    bean.anchorId = anchorId;
                    sendList.add(bean);
                }
            } else {
                for (AppHomeFamilyUserVO familyUserVO : familyUsers) {
                    SendGiftPeopleBean bean = new SendGiftPeopleBean();
                    bean.taggerUserId = familyUserVO.userId;
                    bean.name = familyUserVO.userName;
                    bean.headImage = familyUserVO.userAvatar;
                    bean.shortVideoId = -1;
                    bean.type = 8;
                    bean.roomId = targetUserId;
                    bean.showId = targetUserId + "";
                    bean.anchorId = anchorId;
                    sendList.add(bean);
                }
            }
        }
        sendGiftDialog = new SendGiftDialog();
        sendGiftDialog.setSendGiftCallback(new SendGiftDialog.SendGiftCallback() {

            @Override
            public void onSendGift(NobLiveGift nobLiveGift, int count, List<SendGiftPeopleBean> sendUserList) {
                // Each selected recipient gets its own record. The gift content JSON is built by
                // ImMessageUtil and posted with message type 5, and the reply is ignored. The
                // group argument is 0 in single chat and the group id otherwise.
                if (userInfo == null) {
                    userInfo = CacheManager.getInstance().getObject("UserInfo", ApiUserInfo.class);
                }
                for (SendGiftPeopleBean sendGiftUserBean : sendUserList) {
                    LogUtil.log("赠送礼物成功  gift =" + nobLiveGift.gifticon + " fromIcon = " + userInfo.avatar + " fromUserId = " + userInfo.userId + " toUserId = " + sendGiftUserBean.taggerUserId);
                    String messageContent = ImMessageUtil.getInstance().createGiftMsg(targetUserId, !isSingle, nobLiveGift.gifticon, count, userInfo.avatar, sendGiftUserBean.headImage, userInfo.userId, sendGiftUserBean.taggerUserId, chatGroupType != 2);
                    String msgContent = "送TA" + count + "个" + nobLiveGift.giftname;
                    HttpApiChatRoomController.sendChatMsg(msgContent, isSingle ? 0 : targetUserId, messageContent, 5, sendGiftUserBean.taggerUserId, 0, new ObjectCallback<SingleString>() {

                        @Override
                        public void onHttpRet(int code, String msg, SingleString t) {
                        }
                    });
                }
            }
        });
        // Dialog arguments: the recipient list under SendList, plus selectGiftType and
        // selectGiftId. Both are -1 unless an ask-reward message supplied them.
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("SendList", sendList);
        bundle.putInt("selectGiftType", roleType);
        bundle.putLong("selectGiftId", messageId);
        Log.i(TAG, "\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014showSendGiftDialog bundle=" + JSON.toJSONString(bundle));
        sendGiftDialog.setArguments(bundle);
        sendGiftDialog.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "SendGiftDialog");
    }

    /**
     * 显示红包
     */
    private void showRedEnvelopeDialog() {
        // Single chat uses the private red-packet dialog addressed by toUid. Once a packet is
        // sent, it posts a type 6 notice with the amount to the target.
        if (isSingle) {
            ChatRedEnvelopeDialog redEnvelopeDialog = new ChatRedEnvelopeDialog();
            Bundle bundle = new Bundle();
            bundle.putLong("toUid", targetUserId);
            redEnvelopeDialog.setArguments(bundle);
            redEnvelopeDialog.setOnChatRedEnvelopeListener(new ChatRedEnvelopeDialog.RedEnvelopeListener() {
                @Override
                public void onSent(double amount) {
                    if (userInfo == null) {
                        userInfo = CacheManager.getInstance().getObject("UserInfo", ApiUserInfo.class);
                    }
                    String content = "送TA" + StringUtil.formatNumber(amount) + CacheManager.getInstance().getCoinName();
                    HttpApiChatRoomController.sendChatMsg(content, 0, null, 6, targetUserId, 0, new ObjectCallback<SingleString>() {

                        @Override
                        public void onHttpRet(int code, String msg, SingleString t) {
                        }
                    });
                }
            });
            redEnvelopeDialog.show(((FragmentActivity) mContext).getSupportFragmentManager(), "ChatRedEnvelopeDialog");
        } else {
            // Group chat uses the live dialog with the anchor id, scene 10 for group type 0 or 8
            // otherwise, and the group id as room and show id. After sending, it posts a type 6
            // notice with the count and value to the group.
            LiveRedEnvelopeAddDialog redEnvelopeDialog = new LiveRedEnvelopeAddDialog();
            redEnvelopeDialog.setRedPacketArgs(anchorId, chatGroupType == 0 ? 10 : 8, targetUserId, targetUserId + "");
            redEnvelopeDialog.setOnLiveRedEnvelopeListener(new LiveRedEnvelopeAddDialog.LiveRedEnvelopeListener() {

                @Override
                public void onRedEnvelopeSent(int packetCount, double packetPayment, String redPacketId) {
                    HttpApiChatRoomController.sendChatMsg("发送" + StringUtil.formatNumber(packetCount) + "个红包，价值" + StringUtil.formatNumber(packetPayment) + CacheManager.getInstance().getCoinName(), targetUserId, null, 6, 0, 0, new ObjectCallback<SingleString>() {

                        @Override
                        public void onHttpRet(int code, String msg, SingleString t) {

                        }
                    });
                }
            });
            redEnvelopeDialog.show(((FragmentActivity) mContext).getSupportFragmentManager(), "LiveRedEnvelopeAddDialog");
        }
    }

    /**
     * 显示提示弹窗
     */
    private void showTipsDialog(String content, String sure, View.OnClickListener listener) {
        // The dialog is created once and reused. Each call rewrites the message, button text and
        // click listener, and hides the secondary text and close icon. The listeners passed in
        // dismiss it themselves before navigating.
        if (tipsDialog == null) {
            tipsDialog = new Dialog(this, R.style.dialog);
            tipsDialog.setContentView(R.layout.verification_tips_dialog);
            tipsDialog.setCancelable(true);
            tipsDialog.setCanceledOnTouchOutside(true);
            Window tipsWindow = tipsDialog.getWindow();
            WindowManager.LayoutParams tipsParams = tipsWindow.getAttributes();
            tipsParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            tipsParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            tipsWindow.setAttributes(tipsParams);
        }
        TextView title = tipsDialog.findViewById(R.id.title);
        TextView content2 = tipsDialog.findViewById(R.id.title2);
        ImageView close = tipsDialog.findViewById(R.id.iv_close);
        TextView sureText = tipsDialog.findViewById(R.id.tv_sure);
        content2.setVisibility(View.GONE);
        close.setVisibility(View.GONE);
        title.setText(content);
        sureText.setText(sure);
        sureText.setOnClickListener(listener);
        tipsDialog.show();
    }

    /**
     * 取消来电监听
     */
    private void stopPhoneListener() {
        // Unregisters with LISTEN_NONE and nulls both fields, so a second call does nothing.
        if (telephonyManager != null && phoneStateListener != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
            telephonyManager = null;
            phoneStateListener = null;
        }
    }

    /**
     * 更新底部通话按钮
     */
    private void updateCallButtons() {
        // Runs after each of the two profile loads and acts only once both have arrived, whichever
        // finishes last. Same-role pairs show calls unless the cached anchorToAnchor or userToUser
        // switch is 1. hideOneVoice keeps the voice button as laid out in every branch.
        if (userInfo != null && relationInfo != null) {
            if (userInfo.role == 1 && relationInfo.userInfo.role == 1) {
                // 主播发起，主播
                if (ResourceUtil.getBoolean(R.bool.containOne2One)) {
                    int anchorToAnchor = (int) CacheManager.getInstance().get("anchorToAnchor", 0);
                    binding.ivCallVideo.setVisibility(anchorToAnchor == 1 ? View.GONE : View.VISIBLE);
                    if (!ResourceUtil.getBoolean(R.bool.hideOneVoice)) {
                        binding.ivCallVoice.setVisibility(anchorToAnchor == 1 ? View.GONE : View.VISIBLE);
                    }
                }
            } else if (userInfo.role == 0 && relationInfo.userInfo.role == 0) {
                // 用户，用户
                if (ResourceUtil.getBoolean(R.bool.containOne2One)) {
                    int userToUser = (int) CacheManager.getInstance().get("userToUser", 0);
                    binding.ivCallVideo.setVisibility(userToUser == 1 ? View.GONE : View.VISIBLE);
                    if (!ResourceUtil.getBoolean(R.bool.hideOneVoice)) {
                        binding.ivCallVoice.setVisibility(userToUser == 1 ? View.GONE : View.VISIBLE);
                    }
                }
            } else {
                // Mixed roles. With chatShowAskReward, gifts are disabled for role 1 and no wish
                // list loads. Without it, role 1 either hides the gift button (hideAnchorWish) or
                // turns it into the wish-list icon and loads its own list, while other roles load
                // the other user's list. Calls are shown whenever one-to-one is enabled.
                long userId = relationInfo.userInfo.userId;
                if (ResourceUtil.getBoolean(R.bool.chatShowAskReward)) {
                    // 显示请求打赏，不显示心愿单
                    if (userInfo.role == 1) {
                        // 如果主播发起，则不显示心愿礼物
                        giftEnabled = false;
                    }
                } else {
                    if (userInfo.role == 1) {
                        // 如果主播发起，则不显示心愿礼物
                        giftEnabled = false;
                        if (ResourceUtil.getBoolean(R.bool.hideAnchorWish)) {
                            binding.ivGift.setVisibility(View.GONE);
                        } else {
                            binding.ivGift.setImageResource(R.mipmap.xinyuandan);
                            loadWishList(HttpManager.getUid());
                        }
                    } else {
                        loadWishList(relationInfo.userInfo.userId);
                    }
                }
                if (ResourceUtil.getBoolean(R.bool.containOne2One)) {
                    binding.ivCallVideo.setVisibility(View.VISIBLE);
                    if (!ResourceUtil.getBoolean(R.bool.hideOneVoice)) {
                        binding.ivCallVoice.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    final void setMuteUser(int muteType, long muteUserId) {
        // Adds or removes a mute for a member of this group. The server message is shown whatever
        // the result.
        HttpApiChatFamilyController.addOrDelMuteUser(targetUserId, muteType, muteUserId, new ObjectCallback<HttpNone>() {

            @Override
            public void onHttpRet(int code, String msg, HttpNone t) {
                ToastUtil.show(msg);
            }
        });
    }

    //粉丝群 点击成员头像的操作
    private void showMemberOptions(final long senderId, final String senderName, final String senderHead) {
        // Three fixed options: gift, view profile and private chat. The gift bean uses type 11 and
        // the group id as room and show id, the same shape showSendGiftDialog builds for fans in
        // group type 0.
        List<Integer> items = new ArrayList<>();
        items.add(R.string.im_top_info_gift);
        items.add(R.string.family_operate_view_info);
        items.add(R.string.im_top_info_chat);

        Integer[] itemIds = new Integer[items.size()];
        items.toArray(itemIds);
        ChooseDialogUtil.showChooseDialog(mContext, itemIds, new ChooseDialogUtil.ItemSelectListener() {

            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onItemClick(String itemName, int itemId) {
                if (itemId == R.string.im_top_info_gift) {
                    SendGiftPeopleBean bean = new SendGiftPeopleBean();
                    bean.taggerUserId = senderId;
                    bean.name = senderName;
                    bean.headImage = senderHead;
                    bean.shortVideoId = -1;
                    bean.type = 11;
                    bean.roomId = targetUserId;
                    bean.showId = targetUserId + "";
                    bean.anchorId = anchorId;
                    showSendGiftDialog(bean, -1, -1);
                } else if (itemId == R.string.family_operate_view_info) {
                    ARouter.getInstance().build("/YLHomePage/HomePageActivity")
                            .withLong("userId", senderId)
                            .navigation();
                } else if (itemId == R.string.im_top_info_chat) {
                    ChatNavigator.openChatRoom(senderId, senderName, true, 0);
                }
            }

        });
    }

    //家族群聊 显示成员卡片
    private void showMemberCard(final long senderId, final String senderName, final String senderHead) {
        // Fetches the member's relation to this group first. The callback is handed the sender
        // details and shows the options only when the reply succeeds.
        HttpApiChatFamilyController.getAppChatFamilyOptIntoVO(targetUserId, senderId, new com.evvovia.imjmessage.activity.MemberOptionsCallback(this, senderId, senderName, senderHead));
    }

    //显示加快捷回复弹窗
    private void showAddShortcutDialog() {
        AddShortcutDialog addShortcutDialog = new AddShortcutDialog();
        Bundle bundle = new Bundle();
        addShortcutDialog.setArguments(bundle);
        // A successful add reloads the shortcut list into the adapter of the shortcut dialog that
        // is currently open.
        addShortcutDialog.setOnAddShortcutListener(new AddShortcutDialog.ShortcutAddedListener() {
            @Override
            public void onSuccess() {
                loadShortcuts();
            }
        });
        addShortcutDialog.show(((FragmentActivity) mContext).getSupportFragmentManager(), "AddShortcutDialog");
    }

    //快捷回复弹窗
    private void showShortcutDialog() {
        // A full-width bottom dialog with a fresh ShortcutAdapter each time; loadShortcuts fills
        // it afterward.
        Dialog dialog = DialogFactory.createDialog(mContext, R.style.dialog, R.layout.dialog_shortcut, true, true);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window gameWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = gameWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        gameWindow.setAttributes(lp);
        RecyclerView recyclerView = dialog.findViewById(R.id.recyclerView);
        shortcutAdapter = new ShortcutAdapter(mContext, this, dialog, targetUserId);
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(shortcutAdapter);
        dialog.findViewById(R.id.tvTextDel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both dialog buttons ignore rapid repeat taps through FastClickUtil.
                if (FastClickUtil.isFastClick()) return;
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tvAddShortcut).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) return;
                showAddShortcutDialog();
            }
        });
        loadShortcuts();
    }

    /**
     * 处理消息发送错误
     */
    private void handleSendError(int errorCode, String msg) {
        // Maps server result codes to UI. 7101 opens a tip dialog leading to the coin page. 3 and
        // 7401 open tip dialogs leading to the noble web page. 4, and any other code, shows the
        // server message as a toast.
        if (errorCode == 7101) {
            showTipsDialog("余额不足", "去充值", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tipsDialog != null) {
                        tipsDialog.dismiss();
                    }
                    ARouter.getInstance().build("/YLMoney/MyCoinActivity").navigation();
                }
            });
        } else if (errorCode == 3) {
            showTipsDialog("贵族才能给此主播发消息", "开通贵族", new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (tipsDialog != null) {
                        tipsDialog.dismiss();
                    }
                    // The page URL is the base URL plus the noble page path, followed by the uid
                    // and token as query-style parameters.
                    ARouter.getInstance().build("/YLMoney/WebViewActivity")
                            .withString("webUrl", HttpManager.getInstance().getBaseUrl() + UrlConstants.NOBLE_PAGE_PATH + "_uid_=" + HttpManager.getUid() + "&_token_=" + HttpManager.getToken())
                            .navigation();
                }

            });
        } else if (errorCode == 4) {
            ToastUtil.show(msg);
        } else if (errorCode == 7401) {
            showTipsDialog("贵族才能发送此类消息", "开通贵族", new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (tipsDialog != null) {
                        tipsDialog.dismiss();
                    }
                    ARouter.getInstance().build("/YLMoney/WebViewActivity")
                            .withString("webUrl", HttpManager.getInstance().getBaseUrl() + UrlConstants.NOBLE_PAGE_PATH + "_uid_=" + HttpManager.getUid() + "&_token_=" + HttpManager.getToken())
                            .navigation();
                }

            });
        } else {
            ToastUtil.show(msg);
        }
    }

    private void checkAudioPermissions() {
        // When all three permissions are already held, cached flags record that and the request
        // runs at once. Otherwise an explanation dialog is shown first, and the request runs only
        // after it reports success.
        if (permissionManager.hasPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO})) {
            CacheManager.getInstance().put("permissionStorage", Boolean.TRUE);
            CacheManager.getInstance().put("permissionAudio", Boolean.TRUE);
            requestRecordPermissions();
        } else {
            PermissionAppDialog dialog = new PermissionAppDialog();
            Bundle bundle = new Bundle();
            bundle.putString("content", "同城心人交友需使用麦克风和存储权限，以正常\n使用录音功能。");
            dialog.setArguments(bundle);
            dialog.setOnPermissionAppListener(new PermissionAppDialog.PermissionAppListener() {

                @Override
                public void onSuccess() {
                    requestRecordPermissions();
                }

            });
            dialog.show(((FragmentActivity) mContext).getSupportFragmentManager(), "PermissionAppDialog");
        }
    }

    /**
     * Public so other code such as ShortcutAdapter can refresh the list. It writes into
     * shortcutAdapter, so it relies on showShortcutDialog having created that adapter.
     */
    public void loadShortcuts() {
        HttpApiShorcutController.getUserShortcutList(new ListCallback<AppShortcut>() {
            @Override
            public void onHttpRet(int code, String msg, List<AppShortcut> t) {
                if (code == 1 && t != null) {
                    shortcutAdapter.setList(t);
                }
            }
        });
    }

    /**
     * Shows the family proclamation in a dialog; loadFamilyChatroomInfo decides when.
     */
    private void showNotice(String notice) {
        ChatNoticeDialog chatNoticeDialog = new ChatNoticeDialog();
        Bundle bundle = new Bundle();
        bundle.putString("content", notice);
        chatNoticeDialog.setArguments(bundle);
        chatNoticeDialog.show(getSupportFragmentManager(), "ChatNoticeDialog");
    }

    private PreparedListener preparedListener = new PreparedListener() {
        @Override
        public void onPrepared(int preparedTime) {
            // Playback begins as soon as async preparation completes.
            player.start();
            playing = false;
        }
    };

    private InfoListener infoListener = new InfoListener() {
        @Override
        public void onInfo(int what, int extra, Object obj) {
        }
    };
    private BufferingUpdateListener bufferingListener = new BufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(int percent) {

        }
    };

    private CompletionListener completionListener = new CompletionListener() {
        @Override
        public void onCompletion() {
            // When playback ends, the player is freed and the adapter's playing state is cleared,
            // so the next tap starts from a new player.
            releasePlayer();
            chatAdapter.stopPlayingVoice();
        }
    };

    private ErrorListener errorListener = new ErrorListener() {
        @Override
        public boolean onError(int errorCode, Object extra) {
            Log.e(TAG, "Error happened, errorCode = " + errorCode);
            // Error code -3 returns false and leaves the player alive. Every other code releases
            // the player and reports the error as handled.
            if (errorCode != -3) {
                releasePlayer();
                return true;
            }
            return false;
        }
    };

    public void releasePlayer() {
        // Stops and releases the player if present. The field is nulled either way, so repeated
        // calls do nothing further.
        if (player != null) {
            player.stop();
            player.release();
        }
        player = null;
    }

    /**
     * sendType selects the content: 8 for text, 0 for an image URL, 2 for a voice URL with time as
     * the duration string. time, when present, must be a decimal integer string because it is
     * parsed with Integer.parseInt. Group chat goes to sendGroupMsg.
     */
    public void sendPrivateMsg(final int sendType, final String str, final String time) {
        Log.i("privateChat", "\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014privateChat type=" + sendType + ",str=" + str + ",time=" + time);
        if (isSingle) {
            int msgType;
            String messageContent = null;
            // Single chat maps sendType to the server type: text 1, image 2, voice 3, anything
            // else -1. Text and voice become 10 instead when the MARKET_CODE_KEY metadata equals
            // X3 and the cached freeMessage flag is 1. Images are not changed.
            if (sendType == 8) {
                msgType = 1;
                String mCode = AppInfoUtil.getMetaData("MARKET_CODE_KEY");
                if (!TextUtils.isEmpty(mCode) && mCode.equals("X3") && CacheManager.getInstance().get("freeMessage", 0) == 1) {
                    msgType = 10;
                }
            } else if (sendType == 0) {
                msgType = 2;
            } else if (sendType == 2) {
                String mCode = AppInfoUtil.getMetaData("MARKET_CODE_KEY");
                if (!TextUtils.isEmpty(mCode) && mCode.equals("X3") && CacheManager.getInstance().get("freeMessage", 0) == 1) {
                    msgType = 10;
                } else {
                    msgType = 3;
                }
                // With otherVoiceMsgChecked set to 1, the voice message is inserted locally up
                // front. The returned string becomes both the check call's content and localMsgId.
                if (CacheManager.getInstance().get("otherVoiceMsgChecked", 0) == 1) {
                    messageContent = ImMessageUtil.getInstance().insertVoiceMsg(targetUserId, !isSingle, str, time, chatGroupType != 2);
                }
            } else {
                msgType = -1;
            }
            // 本地已插入的消息id，发送失败时用于删除
            final String localMsgId = messageContent;
            final int checkMsgType = msgType;

            // Single chat sends group id 0 and the target as receiver, and every reply refreshes
            // the chat stats. On code 1, a message that was not inserted locally is built and sent
            // through sendChatMsgContent; a locally inserted one needs no second call. On failure,
            // the local copy is deleted from store and list before the error is shown.
            HttpApiChatRoomController.sendChatMsgCheck(str, 0, localMsgId, checkMsgType, targetUserId, TextUtils.isEmpty(time) ? 0 : Integer.parseInt(time), new ObjectCallback<SingleString>() {

                @Override
                public void onHttpRet(int code, String msg, SingleString t) {
                    loadOooChatInfo();
                    if (code == 1) {
                        if (localMsgId == null) {
                            String messageContent2 = buildMessageContent(sendType, str, time, false);
                            HttpApiChatRoomController.sendChatMsgContent(str, 0, messageContent2, checkMsgType, targetUserId, TextUtils.isEmpty(time) ? 0 : Integer.parseInt(time), new ObjectCallback<SingleString>() {

                                @Override
                                public void onHttpRet(int code, String msg, SingleString t) {
                                }
                            });
                        }
                    } else {
                        //将失败的消息从数据库中删除
                        if (localMsgId != null) {
                            ImMessageUtil.getInstance().deleteImMsg(localMsgId);
                            chatAdapter.removeMessage(localMsgId);
                        }
                        handleSendError(code, msg);
                    }
                }
            });
        } else {
            // Only text can be pinned. The pin is paid for first, and the message goes out,
            // flagged as pinned, only on code 1. Code 7101 opens the recharge tip and other
            // failures toast; in those cases nothing is sent.
            if (sendType == 8 && binding.ivChatTop.isSelected()) {
                HttpApiChatMsgController.sendFamilyTopMsg(targetUserId, str, new ObjectCallback<HttpNone>() {

                    @Override
                    public void onHttpRet(int code, String msg, HttpNone t) {
                        if (code == 1) {
                            sendGroupMsg(sendType, str, time, true);
                        } else if (code == 7101) {
                            showTipsDialog("余额不足", "去充值", new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    if (tipsDialog != null) {
                                        tipsDialog.dismiss();
                                    }
                                    ARouter.getInstance().build("/YLMoney/MyCoinActivity").navigation();
                                }
                            });
                        } else {
                            ToastUtil.show(msg);
                        }
                    }

                });
            } else {
                sendGroupMsg(sendType, str, time, false);
            }
        }
    }

    /**
     * Builds the content JSON for text, image or voice through ImMessageUtil; any other sendType
     * returns null. The pin flag only affects text, and chatGroupType != 2 is passed to every
     * builder.
     */
    private String buildMessageContent(int sendType, String str, String time, boolean sendTopMsg) {
        Log.i(TAG, "\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014ChatRoomActivity ChatRoomActivitysendMsg type=" + sendType + " str=" + str + " time=" + time + " isTop=");
        String messageContent = null;
        if (sendType == 8) {
            messageContent = ImMessageUtil.getInstance().createTextMsg(targetUserId, !isSingle, str, sendTopMsg, chatGroupType != 2);
        } else if (sendType == 0) {
            messageContent = ImMessageUtil.getInstance().createImageMsg(targetUserId, !isSingle, str, chatGroupType != 2);
        } else if (sendType == 2) {
            messageContent = ImMessageUtil.getInstance().createVoiceMsg(targetUserId, !isSingle, str, time, chatGroupType != 2);
        }
        return messageContent;
    }

    /**
     * Group chat maps sendType straight to 1, 2 or 3 (-1 otherwise), with no free-message variant.
     * The check call carries the group id and receiver 0 with no content. Only after code 1 is the
     * content built and posted. Failures go to handleSendError with no local cleanup, since
     * nothing was inserted.
     */
    private void sendGroupMsg(final int sendType, final String str, final String time, final boolean sendTopMsg) {
        Log.i("sendGroupMsg", "\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014 sendGroupMsg type=" + sendType + ",str=" + str + ",time=" + time);
        final int msgType;
        if (sendType == 8) {
            msgType = 1;
        } else if (sendType == 0) {
            msgType = 2;
        } else if (sendType == 2) {
            msgType = 3;
        } else {
            msgType = -1;
        }

        HttpApiChatRoomController.sendChatMsgCheck(str, targetUserId, null, msgType, 0, TextUtils.isEmpty(time) ? 0 : Integer.parseInt(time), new ObjectCallback<SingleString>() {

            @Override
            public void onHttpRet(int code, String msg, SingleString t) {
                if (code != 1) {
                    handleSendError(code, msg);
                    return;
                }
                String messageContent2 = buildMessageContent(sendType, str, time, sendTopMsg);
                HttpApiChatRoomController.sendChatMsgContent(str, targetUserId, messageContent2, msgType, 0, TextUtils.isEmpty(time) ? 0 : Integer.parseInt(time), new ObjectCallback<SingleString>() {

                    @Override
                    public void onHttpRet(int code, String msg, SingleString t) {
                    }
                });
            }
        });
    }

    @Override
    public void sendText() {
        // Trimmed input goes through the server keyword transform, and the transformed value, not
        // the raw text, is sent as text. The box is cleared only on success, so a failure keeps
        // what was typed. Empty or whitespace-only input shows a toast and sends nothing.
        final String content = binding.etInput.getText().toString().trim();
        if (!TextUtils.isEmpty(content)) {
            HttpApiMessage.keywordTransform(content, new ObjectCallback<SingleString>() {
                @Override
                public void onHttpRet(int code, String msg, SingleString t) {
                    if (code == 1) {
                        sendPrivateMsg(8, t.value, null);
                        binding.etInput.setText("");
                    } else {
                        ToastUtil.show(msg);
                    }
                }
            });
        } else {
            ToastUtil.show("说点什么吧");
        }
    }

    /**
     * Same teardown as releasePlayer; onDestroy uses it.
     */
    public void stopPlayer() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }

    private void loadMessages() {
        Log.i("test", "\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014getMessageData 进入");

        // Loads page 0 and replaces the adapter's data with the parsed list. The refresh spinner
        // is stopped whether the page is empty, fails or loads.
        ImMessageUtil.getInstance().getMessageList(targetUserId, !isSingle, 0, new IUIKitCallback<List<ImMessage>>() {
            @Override
            public void onSuccess(List<ImMessage> data) {
                if (data != null && data.size() > 0) {
                    ImMessageUtil.getInstance().parseMessages(data, new MessageListCallback() {

                        @Override
                        public void onSuccess(List<ImMessage> mlist) {
                            chatAdapter.setData(mlist);
                            binding.refreshChatMsg.finishRefresh();
                        }
                    });
                } else {
                    binding.refreshChatMsg.finishRefresh();
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                binding.refreshChatMsg.finishRefresh();
            }
        });
    }

    private void loadUserData() {
        // Reveals the follow button and user header, then starts three independent requests: chat
        // stats, the signed-in user's profile, and the target's profile with follow state. Both
        // profile callbacks end in updateCallButtons.
        binding.tvFollow.setVisibility(View.VISIBLE);
        binding.layoutUser.setVisibility(View.VISIBLE);

        loadOooChatInfo();

        HttpApiUserController.getUserInfo(HttpManager.getUid(), new ObjectCallback<ApiUserInfo>() {
            @Override
            public void onHttpRet(int code, String msg, ApiUserInfo t) {
                if (code == 1 && t != null) {
                    userInfo = t;
                    updateCallButtons();
                }
            }
        });
        HttpApiUserController.getUserInfoRelation(targetUserId, new ObjectCallback<UserInfoRelationVO2>() {
            @Override
            public void onHttpRet(int code, String msg, UserInfoRelationVO2 t) {
                if (code == 1 && t != null) {
                    relationInfo = t;
                    // The server username replaces the routed title, which the single-chat gift
                    // bean uses as the recipient name. A later remark event can override it again.
                    title = t.userInfo.username;
                    binding.tvTitleName.setText(t.userInfo.username);
                    if (t.isAttentionUser == 0) {
                        binding.tvFollow.setText(getResources().getString(R.string.common_follow));
                        binding.tvFollow.setBackgroundResource(R.drawable.bg_follow);
                    } else {
                        binding.tvFollow.setText(getResources().getString(R.string.common_followed));
                        binding.tvFollow.setBackgroundResource(R.drawable.bg_follow_1);
                    }
                    updateCallButtons();
                }
            }
        });
    }

    private void loadOooChatInfo() {
        // Fills the city, the story line built from known days and chat count, and the intimacy
        // icon. The icon level is hotNumber / 20 with integer division: 65 gives level 3, 139
        // gives 6, and 140 gives 7, which getSignalIcon caps at the top icon.
        HttpApiChatRoomController.oooSendMsgText(targetUserId, new ObjectCallback<OOOLiveTextChatData>() {
            @Override
            public void onHttpRet(int code, String msg, OOOLiveTextChatData t) {
                if (code == 1 && t != null) {
                    binding.tvCity.setText(t.toUserCity);
                    if (t.chatData != null) {
                        binding.tvStory.setText(getResources().getString(R.string.message_story_1) + t.chatData.knowDay + getResources().getString(R.string.message_story_2) + t.chatData.chatNumber + getResources().getString(R.string.message_story_3));
                        hotValue = t.chatData.hotNumber;
                        int hot = t.chatData.hotNumber / 20;
                        binding.ivHot.setImageResource(getSignalIcon(hot));
                    } else {
                        binding.tvStory.setText(getResources().getString(R.string.message_no_story));
                    }
                }
            }
        });
    }

    private void loadWishList(long userId) {
        HttpApiAnchorWishList.getWishList(userId, new ListCallback<ApiUsersLiveWish>() {

            @Override
            public void onHttpRet(int code, String msg, List<ApiUsersLiveWish> t) {
                if (code == 1) {
                    showWishList(t);
                }
            }
        });
    }

    private void showWishList(List<ApiUsersLiveWish> listAppLiveWishVO) {
        // Rebuilds the wish strip from scratch each time. Each row shows the gift name and
        // sent/target count, for example "Rose 3/10", with the gift icon. An empty or null list
        // hides the strip.
        binding.viewWishList.removeAllViews();
        if (listAppLiveWishVO != null && listAppLiveWishVO.size() > 0) {
            binding.viewWishList.setVisibility(View.VISIBLE);
            for (int i = 0; i < listAppLiveWishVO.size(); i++) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.will_roll_item, null);
                TextView giftName = view.findViewById(R.id.gift_name);
                giftName.setText(listAppLiveWishVO.get(i).giftname + " " + listAppLiveWishVO.get(i).sendNum + "/" + listAppLiveWishVO.get(i).num);
                RoundedImageView giftImage = view.findViewById(R.id.gift_image);
                GlideImageLoader.loadImage(listAppLiveWishVO.get(i).gifticon, giftImage, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                binding.viewWishList.addView(view);
            }
        } else {
            binding.viewWishList.setVisibility(View.GONE);
        }
    }

    /**
     * Levels 0 to 6 map one-to-one to icons. Anything above 6 uses icon 6 and anything below 0
     * uses icon 0.
     */
    private int getSignalIcon(int hotLevel) {
        int rid;
        switch (hotLevel) {
            case 0:
                rid = R.mipmap.xiaoxi_haogandu0;
                break;
            case 1:
                rid = R.mipmap.xiaoxi_haogandu1;
                break;
            case 2:
                rid = R.mipmap.xiaoxi_haogandu2;
                break;
            case 3:
                rid = R.mipmap.xiaoxi_haogandu3;
                break;
            case 4:
                rid = R.mipmap.xiaoxi_haogandu4;
                break;
            case 5:
                rid = R.mipmap.xiaoxi_haogandu5;
                break;
            case 6:
                rid = R.mipmap.xiaoxi_haogandu6;
                break;
            default:
                rid = hotLevel > 6 ? R.mipmap.xiaoxi_haogandu6 : R.mipmap.xiaoxi_haogandu0;
                break;
        }
        return rid;
    }

    private void loadCommonWords() {
        // Scene 1 for single chat, 2 for groups. The server list is reversed in place before
        // display, so its last entry appears first. The deduction tip bar appears only when
        // isShowTips is 1 and the text is non-empty.
        HttpApiChatRoomController.getCommonWordsList(isSingle ? 1 : 2, targetUserId, new ObjectCallback<CommonTipsDTO>() {
            @Override
            public void onHttpRet(int code, String msg, CommonTipsDTO t) {
                if (code == 1 && t != null) {
                    if (t.commonWordsList != null && t.commonWordsList.size() > 0) {
                        Collections.reverse(t.commonWordsList);
                        commonWordsAdapter.setList(t.commonWordsList);
                        binding.rvCommonWords.setVisibility(View.VISIBLE);
                    }
                    if (t.isShowTips == 1 && !TextUtils.isEmpty(t.privateChatDeductionTips)) {
                        binding.layoutTips.setVisibility(View.VISIBLE);
                        binding.tvTips.setText(t.privateChatDeductionTips);
                    }
                }
            }
        });
    }

    private void loadFamilyChatroomInfo() {
        // Sets the title to the family name, the anchor id to the patriarch and the pinned
        // message, and stores the pin prices used by the toggle's hint. The proclamation dialog
        // opens when isShowProclamation is 0 and the text exists. Since onResume calls this, it
        // can reopen on each return while the flag stays 0.
        HttpApiChatFamilyController.getAppFamilyChatroomInfoVO(targetUserId, new ObjectCallback<AppFamilyChatroomInfoVO>() {
            @Override
            public void onHttpRet(int code, String msg, AppFamilyChatroomInfoVO t) {
                if (code == 1 && t != null) {
                    binding.tvTitleName.setText(t.familyName);
                    anchorId = t.patriarchId;
                    topMsgInfo = t.appChatFamilyMsgTopVO;
                    refreshTopMessage();
                    if (!TextUtils.isEmpty(t.contributionFirstAvatar)) {
                        GlideImageLoader.loadImage(t.contributionFirstAvatar, binding.ivContributionFirstAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                    }
                    if (t.isShowProclamation == 0 && !TextUtils.isEmpty(t.familyProclamation)) {
                        showNotice(t.familyProclamation);
                    }
                    topMsgCoin = t.sendTopMsgCoin;
                    topMsgScore = t.sendTopMsgScore;
                }
            }
        });
    }

    private void refreshTopMessage() {
        // A null topMsgInfo leaves the bar as it is. isShow 1 fills the bar with avatar, optional
        // noble frame, name, sex and age badge, grade, HH:mm time and text; any other value hides
        // it.
        if (topMsgInfo != null) {
            if (topMsgInfo.isShow == 1) {
                binding.layoutChatTop.setVisibility(View.VISIBLE);
                GlideImageLoader.loadImage(topMsgInfo.userAvatar, binding.ivTopAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                if (!TextUtils.isEmpty(topMsgInfo.nobleAvatarFrame)) {
                    GlideImageLoader.displayImage(topMsgInfo.nobleAvatarFrame, binding.ivTopNobleAvatarFrame);
                }
                binding.tvTopName.setText(topMsgInfo.userName);
                SexBadgeView.getInstance().drawSexBadge(mContext, binding.layoutTopSex, topMsgInfo.sex, topMsgInfo.age);
                GlideImageLoader.displayImage(topMsgInfo.gradeImg, binding.ivTopGrade);
                binding.tvTopTime.setText(new DateUtils(topMsgInfo.addTime).format("HH:mm"));
                binding.tvTopContent.setText(topMsgInfo.topMsgContent);
            } else {
                binding.layoutChatTop.setVisibility(View.GONE);
            }
        }
    }

    private void loadFamilyUsers() {
        // Requests up to 1000 members from offset 0 and caches them before opening the gift
        // dialog. On failure the dialog still opens from the previous cache if it holds anyone;
        // with an empty cache nothing happens.
        HttpApiChatFamilyController.getFamilyUserList(targetUserId, 0, 1000, new ListCallback<AppHomeFamilyUserVO>() {

            @Override
            public void onHttpRet(int code, String msg, List<AppHomeFamilyUserVO> t) {
                if (code == 1 && t != null) {
                    familyUsers.clear();
                    familyUsers.addAll(t);
                    showSendGiftDialog(null, -1, -1);
                } else if (familyUsers.size() > 0) {
                    showSendGiftDialog(null, -1, -1);
                }
            }
        });
    }


    private void loadFansList() {
        // Same pattern as loadFamilyUsers, for the fan list of group type 0.
        HttpApiAnchorController.getFansByGroupId(targetUserId, new ListCallback<FansInfo>() {
            @Override
            public void onHttpRet(int code, String msg, List<FansInfo> t) {
                if (code == 1 && t != null) {
                    fansList.clear();
                    fansList.addAll(t);
                    showSendGiftDialog(null, -1, -1);
                } else if (fansList.size() > 0) {
                    showSendGiftDialog(null, -1, -1);
                }
            }
        });
    }

    private void loadFansTeamInfo() {
        // For group type 0, the fan team name becomes the title and its anchor id is kept for
        // gifts and red packets.
        HttpApiAnchorController.liveFansTeamInfoByGroupId(targetUserId, new ObjectCallback<FansInfoDto>() {
            @Override
            public void onHttpRet(int code, String msg, FansInfoDto t) {
                if (code == 1 && t != null) {
                    binding.tvTitleName.setText(t.fansTeamName);
                    anchorId = t.anchorId;
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemarkModifyEvent(SeqNameHolder holder) {
        if (isSingle && holder != null && targetUserId == holder.seq) {
            // 单聊且为同一人时，更新标题为备注
            title = holder.name;
            binding.tvTitleName.setText(title);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImMessage(ImMessage message) {
        // A non-zero groupId marks a group message. It is appended only in group chat for this
        // same group.
        if (message.groupId != 0) {
            if (!isSingle && message.groupId == targetUserId) {
                // 如果是群聊并且为同一群，接收消息；否则不处理
                List<ImMessage> data = new ArrayList<>();
                data.add(message);
                // Parsing reports through a callback, and only the first parsed entry is appended.
                ImMessageUtil.getInstance().parseMessages(data, new MessageListCallback() {

                    @Override
                    public void onSuccess(List<ImMessage> mlist) {
                        if (mlist != null && mlist.size() > 0) {
                            chatAdapter.addMessage(mlist.get(0));
                        }
                    }
                });

                // Another member's message vibrates with the pattern 80, 180, 200, 120 when the
                // userMsgBeep preference, default true, is on. Your own messages never vibrate.
                if (!message.sendFromMy) {
                    if ((boolean) CacheManager.getInstance().get("userMsgBeep", true)) {
                        DeviceUtil.vibrate(ApplicationUtil.getInstance(), new long[]{80L, 180L, 200L, 120L}, false);
                    }
                }
            }
        } else {
            // Direct messages are accepted in either direction between the signed-in uid and the
            // target. They are appended without vibration.
            Log.i(TAG, "\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014ChatRoomActivity onImMessage 收到消息2");
            // 单聊
            if (isSingle && ((message.senderId == HttpManager.getUid() && message.receiverId == targetUserId) || (message.senderId == targetUserId && message.receiverId == HttpManager.getUid()))) {
                // 如果是单聊并且为同一用户，接收消息；否则不处理
                List<ImMessage> data = new ArrayList<>();
                data.add(message);
                ImMessageUtil.getInstance().parseMessages(data, new MessageListCallback() {

                    @Override
                    public void onSuccess(List<ImMessage> mlist) {
                        if (mlist != null && mlist.size() > 0) {
                            chatAdapter.addMessage(mlist.get(0));
                        }
                    }
                });
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImMsgStatusChangeEvent(ActiveChecker checker) {
        checker.isActive();
        throw null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImVoiceResultEvent(ImMessageWrapper event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFamilyFirstUserEvent(UserNickname userNicknameHolder) {
        // Accepted only in group chat for this group. The string in the event's nickname field is
        // handed to the image loader for the top-contributor avatar.
        if (userNicknameHolder != null && !isSingle && userNicknameHolder.userId == targetUserId) {
            GlideImageLoader.loadImage(userNicknameHolder.nickname, binding.ivContributionFirstAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppChatFamilyMsgTopVO(AppChatFamilyMsgTopVO appTopMsgVO) {
        // A pinned-message event for this family replaces topMsgInfo and redraws the bar, the same
        // path loadFamilyChatroomInfo uses.
        if (appTopMsgVO != null && !isSingle && appTopMsgVO.familyId == targetUserId) {
            topMsgInfo = appTopMsgVO;
            refreshTopMessage();
        }
    }

    @Override
    public void onClick(View view) {
        // FastClickUtil drops rapid repeat taps for every button routed here.
        if (FastClickUtil.isFastClick()) return;
        if (view.getId() == R.id.ivMore) {
            // 顶部更多按钮事件
            if (isSingle) {
                ARouter.getInstance().build("/YLImJmessage/ChatSettingActivity")
                        .withBoolean("isSingle", isSingle)
                        .withLong("userId", targetUserId)
                        .navigation();
            } else {
                // Group type 0 opens the member list, 1 the family details, and 2 the family
                // member list with role 0. Other values do nothing.
                if (chatGroupType == 0) {
                    ARouter.getInstance().build("/YLImJmessage/GroupMemberActivity")
                            .withLong("userId", targetUserId)
                            .navigation();
                } else if (chatGroupType == 1) {
                    ARouter.getInstance().build("/YLFamily/FamilyDetailsActivity")
                            .withLong("familyId", targetUserId)
                            .navigation();
                } else if (chatGroupType == 2) {
                    ARouter.getInstance().build("/YLFamily/FamilyMemberActivity")
                            .withLong("familyId", targetUserId)
                            .withInt("familyRole", 0)
                            .withBoolean("familyMemberRoleShow", false)
                            .navigation();
                }
            }
        } else if (view.getId() == R.id.tvFollow) {
            // 关注按钮事件
            toggleFollow();
        } else if (view.getId() == R.id.layoutRank) {
            // 排行榜
            ARouter.getInstance().build("/YLRanking/FamilyContributionActivity").withLong("familyId", targetUserId).navigation();
        } else if (view.getId() == R.id.tvTipsClose) {
            // 关闭常用语提示
            binding.layoutTips.setVisibility(View.GONE);
        } else if (view.getId() == R.id.ivHot) {
            // 亲密值
            ToastUtil.show("亲密值：" + hotValue);
        } else if (view.getId() == R.id.etInput) {
            // 点击输入框
            dismissInputPopup();
        } else if (view.getId() == R.id.ivFace) {
            // 点击表情
            if (!faceShowing) {
                // Each panel button toggles. With its panel closed it opens it through
                // showPopupLayout; otherwise it closes it and brings the keyboard back.
                showPopupLayout(createFaceLayout());
            } else {
                dismissInputPopup();
            }
        } else if (view.getId() == R.id.ivAudioRecord) {
            // 录音按钮事件
            if (!audioShowing) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // A cached permissionAudioVideo flag of true skips the explanation dialog and
                    // asks directly.
                    boolean havePermission = (boolean) CacheManager.getInstance().get("permissionAudioVideo", false);
                    if (!havePermission) {
                        checkAudioPermissions();
                    } else {
                        requestRecordPermissions();
                    }
                }
            } else {
                dismissInputPopup();
            }
        } else if (view.getId() == R.id.ivCallVoice) {
            // 音频电话
            if (relationInfo != null) {
                // Calls use the target's id and role. The last argument is 0 for voice and 1 for
                // video.
                LiveCallHelper.getInstance().launchCallForAnchor(this.mContext, relationInfo.userInfo.userId, relationInfo.userInfo.role, 0);
            }
        } else if (view.getId() == R.id.ivCallVideo) {
            // 视频电话
            if (relationInfo != null) {
                LiveCallHelper.getInstance().launchCallForAnchor(this.mContext, relationInfo.userInfo.userId, relationInfo.userInfo.role, 1);
            }
        } else if (view.getId() == R.id.ivPicture1 || view.getId() == R.id.ivPicture2) {
            // 点击更多
            if (!moreShowing) {
                showPopupLayout(createMoreLayout());
            } else {
                dismissInputPopup();
            }
        } else if (view.getId() == R.id.ivGift) {
            // 礼物
            if (giftEnabled) {
                // 显示送礼物
                if (isSingle) {
                    // Single chat opens the dialog at once. Groups first refresh the fan or family
                    // member list, and that load then opens it.
                    showSendGiftDialog(null, -1, -1);
                } else {
                    if (chatGroupType == 0) {
                        loadFansList();
                    } else {
                        loadFamilyUsers();
                    }
                }
            } else {
                // 显示请求打赏
                showSendGiftDialog(null, -1, -1);
            }
        } else if (view.getId() == R.id.ivRedEnvelope) {
            // 发红包
            showRedEnvelopeDialog();
        } else if (view.getId() == R.id.ivTopAvatar) {
            // 置顶发言头像
            if (topMsgInfo != null && topMsgInfo.userId == HttpManager.getUid()) {
                // Tapping your own pinned avatar opens your home page. Anyone else's goes through
                // the member card request.
                ARouter.getInstance().build("/YLHomePage/HomePageActivity")
                        .withLong("userId", topMsgInfo.userId)
                        .navigation();
            } else {
                if (topMsgInfo != null) {
                    showMemberCard(topMsgInfo.userId, topMsgInfo.userName, topMsgInfo.userAvatar);
                }
            }
        } else if (view.getId() == R.id.ivShortcut) {
            // 快捷回复
            showShortcutDialog();
        }
    }

    private void toggleFollow() {
        if (relationInfo != null) {
            // Sends the opposite of the current follow state. The local state and button flip only
            // on code 1, and the server message is toasted either way.
            HttpApiUserController.setAtten(relationInfo.isAttentionUser == 1 ? 0 : 1, targetUserId, new ObjectCallback<HttpNone>() {

                @Override
                public void onHttpRet(int code, String msg, HttpNone t) {
                    if (code == 1) {
                        relationInfo.isAttentionUser = (relationInfo.isAttentionUser == 1 ? 0 : 1);
                        if (relationInfo.isAttentionUser == 0) {
                            binding.tvFollow.setText(getResources().getString(R.string.common_follow));
                            binding.tvFollow.setBackgroundResource(R.drawable.bg_follow);
                        } else {
                            binding.tvFollow.setText(getResources().getString(R.string.common_followed));
                            binding.tvFollow.setBackgroundResource(R.drawable.bg_follow_1);
                        }
                    }
                    ToastUtil.show(msg);
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering first stops event handlers from touching views during teardown. The audio
        // focus requested in onCreate is abandoned and the conversation is marked read.
        EventBus.getDefault().unregister(this);
        stopPhoneListener();

        stopPlayer();
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        audioManager.abandonAudioFocus(null);

        ImMessageUtil.getInstance().markRead(targetUserId, !isSingle);
        // The posted DelayHolder packs the chat kind into parity: user 21 gives 42 and group 21
        // gives 43.
        if (isSingle) {
            EventBus.getDefault().post(new DelayHolder(targetUserId * 2));
        } else {
            EventBus.getDefault().post(new DelayHolder(targetUserId * 2 + 1));
        }

        // The gift and floating components release their sockets, and the keyboard watcher is
        // released last, before super.
        if (liveGiftComponent != null) {
            liveGiftComponent.clear();
        }
        if (liveFloatingComponent != null) {
            liveFloatingComponent.clean();
            liveFloatingComponent = null;
        }

        if (menuHelper != null) {
            menuHelper.release();
        }

        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Options read when the player is first created on a voice tap: timeout 10000, mediacodec
        // 0 and start position 0.
        playerOptions = new TypedMap();
        playerOptions.putInt("timeout", 10 * 1000);
        playerOptions.putInt("mediacodec", 0);
        playerOptions.putInt("start-position", 0);

        // Audio focus for the music stream is held for the screen's whole life and given back in
        // onDestroy.
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Group headers reload on every resume. Type 0 fetches fan team info. Other types show the
        // ranking and pin controls and reload the family room info, so changes made on other
        // screens appear on return.
        if (!isSingle) {
            if (chatGroupType == 0) {
                loadFansTeamInfo();
            } else {
                binding.layoutRank.setVisibility(View.VISIBLE);
                binding.ivChatTop.setVisibility(View.VISIBLE);
                // 加载家族聊天室信息
                loadFamilyChatroomInfo();
            }
        }
    }

    /**
     * Holds a strong reference to the activity and the tapped member's details until the reply
     * arrives. On success it offers gift (a type 8 bean with the group id as room and show id),
     * profile and private chat. On failure it toasts the server message.
     */
    static class MemberOptionsCallback implements ObjectCallback<AppChatFamilyOptIntoVO> {
        private ChatRoomActivity activity;
        private long senderId;
        private String senderName;
        private String senderHead;

        public MemberOptionsCallback(ChatRoomActivity activity, long senderId, String senderName, String senderHead) {
            this.activity = activity;
            this.senderId = senderId;
            this.senderName = senderName;
            this.senderHead = senderHead;
        }

        @Override
        public void onHttpRet(int code, String msg, AppChatFamilyOptIntoVO vo) {
            if (code == 1 && vo != null) {
                Integer[] itemIds = new Integer[]{R.string.im_top_info_gift, R.string.family_operate_view_info, R.string.im_top_info_chat};
                ChooseDialogUtil.showChooseDialog(activity.mContext, itemIds, new ChooseDialogUtil.ItemSelectListener() {
                    @Override
                    public void onItemClick(String itemName, int itemId) {
                        if (itemId == R.string.im_top_info_gift) {
                            // 家族送礼
                            SendGiftPeopleBean bean = new SendGiftPeopleBean();
                            bean.taggerUserId = senderId;
                            bean.name = senderName;
                            bean.headImage = senderHead;
                            bean.shortVideoId = -1;
                            bean.type = 8;
                            bean.roomId = activity.targetUserId;
                            bean.showId = activity.targetUserId + "";
                            bean.anchorId = activity.anchorId;
                            activity.showSendGiftDialog(bean, -1, -1);
                        } else if (itemId == R.string.family_operate_view_info) {
                            // 家族查看资料
                            ARouter.getInstance().build("/YLHomePage/HomePageActivity")
                                    .withLong("userId", senderId)
                                    .navigation();
                        } else if (itemId == R.string.im_top_info_chat) {
                            // 家族私聊
                            ChatNavigator.openChatRoom(senderId, senderName, true, 0);
                        }
                    }
                });
            } else {
                ToastUtil.show(msg);
            }
        }

    }

}
