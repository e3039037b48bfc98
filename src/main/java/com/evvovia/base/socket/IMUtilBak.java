/*
 * Connects the app's user to the V2TIM instant-messaging SDK, listens for conversation updates and
 * turns each conversation's last message into app events. reConnect initialises the SDK once, logs
 * in and swaps in a single conversation listener. That listener parses text messages as JSON into
 * ImMessage and posts them on EventBus, and routes custom messages by their rootType to receivers
 * registered through addReceiver. Three static maps index those receivers by message type, by gid
 * and by the combined gid_type key, and addReceiver and removeReceiver keep them in step.
 * disConnect tears down the SDK and clears this static state.
 */
package com.evvovia.base.socket;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMTextElem;
import com.evvovia.base.data.ImMessageWrapper;
import com.evvovia.base.data.TextWrapper;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.im.ImManager;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.util.utils.ApplicationUtil;
import com.evvovia.util.utils.DeviceUtil;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class IMUtilBak {
    public static final String TAG = "IMUtil";
    /**
     * Maps a receiver message type to the set of combined gid_type keys registered for it; custom
     * messages are dispatched by looking up their rootType here. Example: addReceiver("g7", r)
     * where r's type is "t" adds "g7_t" under "t".
     */
    private static Map<String, Set<String>> msyTypeMap = new HashMap<>();
    /**
     * Maps a gid to its gid_type keys so removeReceiver can find every registration for one group.
     */
    private static Map<String, Set<String>> groupMap = new HashMap<>();
    /**
     * Holds the receiver for each gid_type key; a second addReceiver with the same gid and type
     * replaces the first receiver.
     */
    private static Map<String, IMReceiver> groupMsyTypeMap = new HashMap<>();
    /**
     * Guards initImManager so ImManager.connect runs once, until disConnect sets it back to false.
     */
    private static boolean sdkInited = false;
    /**
     * Keeps the listener added by reConnect under the key "IMConversation" so the next reConnect
     * or removeAllConversation can unregister it.
     */
    private static Map<String, V2TIMConversationListener> conversationMap = new HashMap<>();
    /**
     * Keys read from the JSON payload of a custom message: rootType selects the receivers, and
     * subType and content are passed to IMReceiver.onMsg.
     */
    private static final String ROOT_TYPE="rootType";
    private static final String SUB_TYPE="subType";
    private static final String CONTENT="content";
    /**
     * Message IDs handled in the previous onConversationChanged call; a last message whose ID is
     * here is skipped in the next call.
     */
    private static Set<String> previousMsgIdSet = new HashSet<>();
    /**
     * Collects IDs during the current onConversationChanged call and becomes previousMsgIdSet when
     * that call ends.
     */
    private static Set<String> currentMsgIdSet = new HashSet<>();
    /**
     * Starts the connection only when HttpManager reports a logged-in user, using a fresh
     * SocketConfig that reads the uid and userSig.
     */
    public static void init() {
        Log.i(TAG, "————————————————init isLogin ="+HttpManager.isLoggedIn());
        if (HttpManager.isLoggedIn()) {
            //初始化
            reConnect(ApplicationUtil.getInstance(), new SocketConfig());
        }
    }
    /**
     * Connects ImManager with the uid as a string and the cached userSig. Later calls return at
     * once without reconnecting, and both paths return true.
     */
    public static boolean initImManager(Context context, IGetSocketConfig socketConfig) {
        Log.i(TAG, "————————————init initImManager sdkInited="+sdkInited+" imAppid="+socketConfig.getImAppid());
        if (sdkInited)
            return true;
        String userId = String.valueOf(socketConfig.getUID());
        String userSig = socketConfig.getUserSig();
        ImManager.getInstance().connect(context,userId,userSig);

        sdkInited = true;
        return true;
    }
    /**
     * Returns without logging in when the SDK login status is 1 or 2; otherwise logs in with the
     * same uid and userSig that initImManager used. The callback does nothing on success or error.
     */
    private static void loginIm(IGetSocketConfig socketConfig) {
        int nStatus = V2TIMManager.getInstance().getLoginStatus();
        if (nStatus == 1 || nStatus == 2) {
            return;
        }
        String userId = String.valueOf(socketConfig.getUID());
        String userSig = socketConfig.getUserSig();
        V2TIMManager.getInstance().login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int code, String desc) {

            }
        });
    }
    /**
     * Same as reConnect with a new SocketConfig, for callers holding an Activity.
     */
    public static void startSocket(Activity activity) {
        IGetSocketConfig socketConfig = new SocketConfig();
        reConnect(activity, socketConfig);
    }
    /**
     * Initialises the SDK if needed, logs in, then builds a new conversation listener and
     * registers it in place of any previous one. It can be called repeatedly.
     */
    public static void reConnect(Context context, IGetSocketConfig socketConfig) {
        Log.i(TAG, "————————————IMUtil reConnect 进入");
        initImManager(context, socketConfig);
        loginIm(socketConfig);
        // The listener reads the static receiver maps and ID sets at call time, so it sees
        // receivers added or removed after it was registered.
        V2TIMConversationListener conversationListener = new V2TIMConversationListener() {
            @Override
            public void onSyncServerStart() {
            }
            @Override
            public void onSyncServerFinish() {
            }
            @Override
            public void onSyncServerFailed() {
            }
            @Override
            public void onNewConversation(List<V2TIMConversation> conversationList) {
                // Only each conversation's last message is examined; earlier messages of a new
                // conversation are not read here.
                for (V2TIMConversation conversation : conversationList) {
                    if (conversation == null) {
                        continue;
                    }
                    if(conversation.getLastMessage()  == null)
                    {
                        continue;
                    }
                    // Text messages carry an ImMessage as JSON; custom messages carry a map with
                    // rootType, subType and content.
                    int type = conversation.getLastMessage().getElemType();
                    if(type == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT)
                    {
                        //unreadMsgCount 是未读消息总和(包含群 @ 和非群 @ )
                        Log.i(TAG, "————————————————————conversationListener onNewConversation unreadMsgCount:" + conversation.getUnreadCount() + " ConversationID:" + conversation.getConversationID());
                        V2TIMMessage msg = conversation.getLastMessage();
                        String text = msg.getTextElem().getText();
                        if (text == null)
                        {
                            continue;
                        }
                        ImMessage imMessage;
                        try {
                            // A JSON error, or a NullPointerException from a missing jsonMsg on a
                            // sender 111 message, lands in the catch and skips this conversation.
                            imMessage = JSON.parseObject(text, ImMessage.class);
                            imMessage.isPinned = conversation.isPinned();          //置顶
                            imMessage.readStatus=0;
                            // A new conversation is reported with unreadCount fixed at 1, not the
                            // SDK unread count logged above.
                            imMessage.unreadCount =1;    //未读
                            imMessage.msgCId = msg.getMsgID();
                            // In this callback messages sent by the current uid are dropped,
                            // whereas onConversationChanged keeps them and sets sendFromMy.
                            if (imMessage.senderId == HttpManager.getUid()) {
                                //如果是自己发的消息 不接收
                                continue;
                            }
                            //对于单聊 特殊处理
                            if(imMessage.chat_UGID == HttpManager.getUid() * 2)
                            {
                                // Example: for uid 50 a chat_UGID of 100 matches uid * 2 and is
                                // replaced by sender_UGID.
                                imMessage.chat_UGID = imMessage.sender_UGID;
                            }
                            Log.i(TAG, "——————————————————conversationListener onNewConversation imMessage =" + JSON.toJSONString(imMessage));
                            // Messages from sender 111 whose jsonMsg messageType is 1001 are
                            // posted wrapped in ImMessageWrapper and skip the plain post and the
                            // vibration; other sender 111 messages take the normal path.
                            if (imMessage.senderId == 111) {
                                //系统消息
                                if (imMessage.jsonMsg.getIntValue("messageType") == 1001) {
                                    //通知开关在此只被读取，结果未使用
                                    CacheManager.getInstance().get("userMsgNotice",true).booleanValue();
                                    EventBus.getDefault().post(new ImMessageWrapper(imMessage));
                                    continue;
                                }
                            }
                            EventBus.getDefault().post(imMessage);
                            //通知开关在此只被读取，结果未使用
                            CacheManager.getInstance().get("userMsgNotice",true).booleanValue();
                            // Vibrates only when the message is not quiet and the userMsgBeep
                            // preference is true, which is also the default when it is unset.
                            if (!imMessage.isQuietMsg && (boolean) CacheManager.getInstance().get("userMsgBeep", true)) {
                                long[] pattern = {200, 200, 200, 200};
                                DeviceUtil.vibrate(ApplicationUtil.getInstance(), pattern, false);
                            }
                        } catch (Exception e)
                        {
                            //jsonMsg格式转换错误
                            continue;
                        }
                    }
                    else if(type == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM)
                    {
                        Log.i(TAG, "————————————————————conversationListener onConversationChanged 自定义消息");
                        V2TIMCustomElem customElem = conversation.getLastMessage().getCustomElem();
                        if(customElem.getData() == null)
                        {
                            continue;
                        }
                        // Decodes the bytes with the platform default charset.
                        String text = new String(customElem.getData());
                        if(text.isEmpty())
                            continue;

                        try {
                            Map map = JSON.parseObject(text, Map.class);
                            String rootType = (String) map.get(ROOT_TYPE);
                            String subType = (String) map.get(SUB_TYPE);
                            if(rootType == null || subType == null)
                            {
                                continue;
                            }
                            // The set holds gid_type keys, not bare gids, so the lookup in
                            // groupMsyTypeMap below matches what addReceiver stored. One message
                            // reaches every group registered for that type.
                            Set<String> gids = msyTypeMap.get(rootType);
                            // An empty set stays in the map after removeReceiver deletes the last
                            // key for a type, hence the size check.
                            if(gids == null || gids.size() <=0)
                            {
                                continue;
                            }
                            for(String gid : gids)
                            {
                                if(gid == null || gid == "")
                                {
                                    continue;
                                }
                                IMReceiver receiver = groupMsyTypeMap.get(gid);
                                if (receiver == null ) {
                                    continue;
                                }
                                // A content value that is not a String makes the cast throw, and
                                // the catch skips the rest of this conversation's receivers.
                                receiver.onMsg(subType, (String) map.get(CONTENT));
                            }
                        }catch (Exception e)
                        {
                            continue;
                        }
                    }
                }//end for conversationList
            }

            @Override
            public void onConversationChanged(List<V2TIMConversation> conversationList) {
                // Unlike onNewConversation, this handler drops repeats from the previous call,
                // skips messages already read, uses the SDK unread count and keeps messages the
                // user sent.
                for (V2TIMConversation conversation : conversationList) {
                    if(conversation  == null)
                    {
                        continue;
                    }
                    if(conversation.getLastMessage()  == null)
                    {
                        continue;
                    }
                    V2TIMMessage msg = conversation.getLastMessage();
                    String msgID = msg.getMsgID();
                    // Only the immediately previous call's IDs are checked, and a skipped ID is
                    // not added to currentMsgIdSet. Example: the same last message in three
                    // consecutive calls is handled in the first, skipped in the second and handled
                    // again in the third.
                    if (previousMsgIdSet.contains(msgID)) continue;
                    // Recorded before any filtering, so the ID is remembered even when the message
                    // is then dropped as read, empty or unparseable.
                    currentMsgIdSet.add(msgID);

                    int type = conversation.getLastMessage().getElemType();
                    if(type == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT)
                    {
                        int unreadCount = conversation.getUnreadCount();
                        V2TIMTextElem textElem = msg.getTextElem();
                        boolean isRead = msg.isRead();
                        String text = textElem.getText();
                        if (text == null)
                        {
                            continue;
                        }
                        ImMessage imMessage;
                        try {
                            imMessage = JSON.parseObject(text, ImMessage.class);
                            // Read messages are parsed first and then discarded, so a parse error
                            // and a read message both end this iteration without an event.
                            if(isRead){
                                continue;
                            }
                            imMessage.readStatus=0;
                            imMessage.isPinned = conversation.isPinned();          //置顶
                            imMessage.unreadCount =unreadCount;    //未读
                            imMessage.msgCId = msg.getMsgID();
                            // Own messages are flagged and still posted, so subscribers must check
                            // sendFromMy themselves.
                            if (imMessage.senderId == HttpManager.getUid()) {
                                //自己发出的消息
                                imMessage.sendFromMy=true;
                            }
                            //对于单聊 特殊处理
                            if(imMessage.chat_UGID == HttpManager.getUid() * 2)
                            {
                                imMessage.chat_UGID = imMessage.sender_UGID;
                            }
                            if (imMessage.senderId == 111) {
                                //系统消息
                                if (imMessage.jsonMsg.getIntValue("messageType") == 1001) {
                                    //通知开关在此只被读取，结果未使用
                                    CacheManager.getInstance().get("userMsgNotice",true).booleanValue();
                                    EventBus.getDefault().post(new ImMessageWrapper(imMessage));
                                    continue;
                                }
                            }
                            EventBus.getDefault().post(imMessage);
                            //通知开关在此只被读取，结果未使用
                            CacheManager.getInstance().get("userMsgNotice",true).booleanValue();
                            if (!imMessage.isQuietMsg && (boolean) CacheManager.getInstance().get("userMsgBeep", true)) {
                                long[] pattern = {200, 200, 200, 200};
                                DeviceUtil.vibrate(ApplicationUtil.getInstance(), pattern, false);
                            }
                        } catch (Exception e)
                        {
                            //jsonMsg格式转换错误
                            continue;
                        }
                    }
                    else if(type == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM)
                    {
                        // Custom messages are routed exactly as in onNewConversation: rootType
                        // picks the gid_type keys, and each registered receiver gets subType and
                        // content.
                        V2TIMCustomElem customElem = msg.getCustomElem();
                        if(customElem.getData() == null)
                        {
                            continue;
                        }
                        String text = new String(customElem.getData());
                        Log.i(TAG, "————————————————————conversationListener onConversationChanged 自定义消息 text="+text);
                        if(text.isEmpty())
                        {
                            Log.i(TAG, "—————————————— 自定义消息 text=null");
                            continue;
                        }


                        try {
                            Map map = JSON.parseObject(text, Map.class);
                            String rootType = (String) map.get(ROOT_TYPE);
                            String subType = (String) map.get(SUB_TYPE);
                            if(rootType == null || subType == null)
                            {
                                Log.i(TAG, "—————————————— addReceiver type不相等，rootType=null or subType=null");
                                continue;
                            }
                            Set<String> gids = msyTypeMap.get(rootType);
                            if(gids == null || gids.size() <=0)
                            {
                                continue;
                            }
                            for(String gid : gids)
                            {
                                if(gid == null || gid == "")
                                {
                                    continue;
                                }
                                IMReceiver receiver = groupMsyTypeMap.get(gid);
                                if (receiver == null ) {
                                    Log.i(TAG, "—————————————— 自定义消息 receiver=null");
                                    continue;
                                }
                                receiver.onMsg(subType, (String) map.get(CONTENT));
                            }
                        }catch (Exception e)
                        {
                            Log.i(TAG, "—————————————— addReceiver text!=ImMessage error");
                            continue;
                        }
                    }
                }//end for conversationList
                // Rolls the ID window forward once per call: this call's IDs become the skip list
                // for the next call and the working set is emptied.
                previousMsgIdSet.clear();
                previousMsgIdSet.addAll(currentMsgIdSet);
                currentMsgIdSet.clear();
            }
            /**
             * 会话被删除
             * @param conversationIDList 被删除的会话ID列表
             */
            @Override
            public void onConversationDeleted(List<String> conversationIDList) {
            }
            // Posts the total unread count as its decimal string inside a TextWrapper; for
            // example, 7 becomes "7".
            @Override
            public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
                //未读消息的总数
                EventBus.getDefault().post(new TextWrapper(String.valueOf(totalUnreadCount)));
            }
        };
        // Removing the stored listener first leaves a single listener from this class on the
        // conversation manager, so repeated reConnect calls do not deliver each update twice.
        if(conversationMap.get("IMConversation") != null)
        {
            V2TIMManager.getConversationManager().removeConversationListener(conversationMap.get("IMConversation"));
        }
        conversationMap.put("IMConversation",conversationListener);
        V2TIMManager.getConversationManager().addConversationListener(conversationListener);
    }

    /**
     * Does nothing when the SDK manager instance is null. Otherwise it uninitialises the SDK,
     * disconnects ImManager and resets sdkInited so the next initImManager connects again, then
     * clears the message ID window, every receiver and the stored listener.
     */
    public static void disConnect()
    {
        if(V2TIMManager.getInstance() != null) {
            V2TIMManager.getInstance().unInitSDK();
            ImManager.getInstance().disconnect(); //断连IM
            sdkInited = false;
            previousMsgIdSet.clear();
            currentMsgIdSet.clear();
            removeAllReceiver();
            removeAllConversation();
        }
    }
    /**
     * Unregisters the stored listener and empties conversationMap; each lookup in the loop uses
     * the "IMConversation" key, the only key reConnect writes.
     */
    public static void removeAllConversation()
    {
        Set<String> keys = conversationMap.keySet();
        if(keys.size() <=0)
        {
            return;
        }
        for(String key : keys)
        {
            V2TIMConversationListener conversationListener = conversationMap.get("IMConversation");
            if(conversationListener == null)
            {
                continue;
            }
            V2TIMManager.getConversationManager().removeConversationListener(conversationListener);
        }
        conversationMap.clear();
    }

    /**
     * Reconnects only when the SDK has not been initialised here and HttpManager has a uid above 0
     * and a non-empty token.
     */
    public static void checkSocket(Activity activity)
    {
        if(!sdkInited)
        {
            long uid = HttpManager.getUid();
            if(uid > 0 && !TextUtils.isEmpty(HttpManager.getToken()))
            {
                reConnect(activity, new SocketConfig());
            }
        }
    }
    /**
     * Registers the receiver for its own message type within group gid under the key gid + "_" +
     * type, and records that key in both index maps. When the SDK login status is 0 it first calls
     * init, which connects only if a user is logged in.
     */
    public static void addReceiver(String gid, IMReceiver receiver) {
        int nStatus = V2TIMManager.getInstance().getLoginStatus();
        if(nStatus == 0)
        {
            init();
        }
        String type = receiver.getMsgType();
        String strMsgKey = gid+ "_" + type;
        msyTypeMapPut(type, strMsgKey);
        groupMapPut(gid, strMsgKey);
        groupMsyTypeMap.put(strMsgKey, receiver);
    }
    /**
     * Adds value to the set for key, creating the set on first use; the put stores the same set
     * back.
     */
    public static void msyTypeMapPut(String key, String value)
    {
        Set<String> gids = msyTypeMap.get(key);
        if(gids == null)
        {
            gids = new HashSet<>();
        }
        gids.add(value);
        msyTypeMap.put(key, gids);
    }
    /**
     * Same pattern as msyTypeMapPut, indexing gid_type keys by gid.
     */
    public static void groupMapPut(String key, String value)
    {
        Set<String> msgTypes = groupMap.get(key);
        if(msgTypes == null)
        {
            msgTypes = new HashSet<>();
        }
        msgTypes.add(value);
        groupMap.put(key, msgTypes);
    }
    /**
     * Removes value from the key's set but leaves the set in the map even when it becomes empty.
     */
    public static void msyTypeMapDelete(String key, String value)
    {
        Set<String> gids = msyTypeMap.get(key);
        if(gids == null)
        {
            return;
        }
        gids.remove(value);
        msyTypeMap.put(key, gids);
    }
    /**
     * Same pattern as msyTypeMapDelete for the gid index; an unknown gid is ignored.
     */
    public static void groupMapDelete(String key, String value)
    {
        Set<String> msgTypes = groupMap.get(key);
        if(msgTypes == null)
        {
            return;
        }
        msgTypes.remove(value);
        groupMap.put(key, msgTypes);
    }
    /**
     * Drops every registration of gid from all three maps, and does nothing when gid has none.
     * Each stored key is gid_type, so cutting off gid.length() + 1 characters recovers the type:
     * for gid "g7" and key "g7_t" the type is "t".
     */
    public static void removeReceiver(String gid) {
        Set<String> msgs = groupMap.get(gid);
        if(msgs != null && msgs.size() >0) {
            for (String msgType : msgs) {
                if(msgType == null)
                {
                    continue;
                }
                groupMsyTypeMap.remove(msgType);
                String type = msgType.substring(gid.length() + 1);
                if(type != null && type != "")
                {
                    msyTypeMapDelete(type, msgType);
                }
            }
            groupMap.remove(gid);
        }
    }
    /**
     * Clears the three receiver maps together so that none keeps keys the others no longer hold;
     * the listener and SDK state are untouched.
     */
    public static void removeAllReceiver() {
        msyTypeMap.clear();
        groupMap.clear();
        groupMsyTypeMap.clear();
    }
}
