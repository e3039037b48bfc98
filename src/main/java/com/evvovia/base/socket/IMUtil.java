/*
 * Routes instant messages from ImManager to registered receivers and keeps the connection alive.
 * addReceiver files each receiver under a composite groupKey_rootType key in three static maps.
 * The listener that reConnect installs looks up a custom message's rootType to reach every
 * receiver registered for it, and it parses text messages into ImMessage and posts them on
 * EventBus. checkSocket runs on each addReceiver and reconnects when the socket is down or the
 * server reports the user offline, at most once per interval.
 */
package com.evvovia.base.socket;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.evvovia.base.bean.SingleInteger;
import com.evvovia.base.data.ImMessageWrapper;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.im.ImManager;
import com.evvovia.base.imManager.bean.ImConversationDTO;
import com.evvovia.base.imManager.bean.ImMessageDTO;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.util.utils.ApplicationUtil;
import com.evvovia.util.utils.DeviceUtil;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class IMUtil {
	private static final String ROOT_TYPE = "rootType";
	private static final String SUB_TYPE = "subType";
	private static final String CONTENT = "content";
	public static final String TAG ="IMUtil";
	private static Map<String, Set<String>> msyTypeMap = new HashMap<>();//  RootType: groupKey_msgType
	private static Map<String, Set<String>> groupMap = new HashMap<>();//   groupKey ;  groupKey_msgType
	private static Map<String, IMReceiver> groupMsyTypeMap = new HashMap<>();  //   groupKey_msgType:IMReceiver

	/**
	 * previousMsgIdSet holds the keys moved in at the end of the last fully handled message. A
	 * message whose key is in it is dropped as a duplicate.
	 */
	private static Set<String> previousMsgIdSet = new HashSet<>(); //记录消息标识
	private static Set<String> currentMsgIdSet = new HashSet<>(); //记录消息标识

	private static boolean sdkInited = false;

	/**
	 * Time of the last check that passed the interval test, in milliseconds since epoch. The
	 * starting value of 0 lets the first call through.
	 */
	private static long getLoginStatusTime= 0L;

	private static long checkIntervalTime = 5000L; //两次检查之间的间隔时间长度  5秒钟检查一次

	/**
	 * 添加接收器
	 *
	 * @param groupKey
	 * @param receiver
	 */
	public static void addReceiver(String groupKey, IMReceiver receiver) {
		// Each registration also triggers a throttled connection check.
		checkSocket();
		String rootType = receiver.getMsgType();
		// For example, groupKey "room" and rootType "gift" give "room_gift". removeReceiver takes
		// the rootType back as what follows groupKey and "_".
		String msgType = groupKey + "_" + rootType;
		msyTypeMapPut(rootType, msgType);
		groupMapPut(groupKey, msgType);
		// A second receiver with the same groupKey and rootType replaces the earlier one here. The
		// sets in the other two maps stay unchanged because they already hold the key.
		groupMsyTypeMap.put(msgType, receiver);
	}

	public static void checkSocket(){
		Log.i(TAG,"——————————————————checkSocket 进入1");
		long now = System.currentTimeMillis();
		// Example: checks at 1000 and 4000 ms after the last accepted one are skipped, while one
		// at 6000 ms passes and resets the timestamp. The timestamp is updated even when the user
		// is not logged in.
		if(now - getLoginStatusTime > checkIntervalTime){
			Log.i(TAG,"——————————————————checkSocket 进入2");
			getLoginStatusTime = now;
			// Only a logged-in user, with a positive uid and a non-empty token, is reconnected.
			if (HttpManager.getUid()>0 && !TextUtils.isEmpty( HttpManager.getToken())) {
				Log.i(TAG,"——————————————————checkSocket 进入3");
				if(!ImManager.getInstance().isConnected()){
					//socket没有建立或已经断开，尝试重连
					reConnect(ApplicationUtil.getInstance(), new SocketConfig());
				}else {
					// 判断用户是否真正在线
					ImManager.getInstance().queryLoginStatus(new ObjectCallback<SingleInteger>() {
						@Override
						public void onHttpRet(int code, String msg, SingleInteger retModel) {
							Log.i(TAG, "——————————————————getLoginStatus code="+code +",retModel="+ JSON.toJSONString(retModel));
							// Only a reply with code 1 is acted on. A null retModel counts as
							// online, and any value other than 1 triggers a reconnect.
							if (code == 1) {
								if (retModel != null && retModel.value != 1 ) {
									//用户状态为离线
									Log.i(TAG,"——————————————————用户离线");
									reConnect(ApplicationUtil.getInstance(), new SocketConfig());
								}else{
									Log.i(TAG,"——————————————————用户在线");
								}
							}
						}
					});
				}
			}
		}
	}

	/**
	 * 中断socket
	 */
	public static void disConnect(){
		// Clearing the dedupe sets and all receiver maps means every receiver must call
		// addReceiver again after a new connection.
		if(ImManager.getInstance() != null){
			ImManager.getInstance().disconnect();
			sdkInited = false;
			previousMsgIdSet.clear();
			currentMsgIdSet.clear();
			removeAllReceiver();
		}
	}

	/**
	 * 根据msgType 删除
	 *
	 * @param msgType
	 * @param msgKet
	 */
	public static void msyTypeMapDelete(String msgType, String msgKet) {
		Set<String> msgTypeSet = msyTypeMap.get(msgType);
		if (msgTypeSet == null) {
			return;
		}
		msgTypeSet.remove(msgKet);
		// The set is changed in place, and an emptied set stays in the map rather than being
		// removed.
		msyTypeMap.put(msgType, msgTypeSet);
	}

	/**
	 * 根据msgType 添加
	 *
	 * @param msgType
	 * @param msgKey
	 */
	public static void msyTypeMapPut(String msgType, String msgKey) {
		Set<String> msgTypeSet = msyTypeMap.get(msgType);
		if (msgTypeSet == null) {
			msgTypeSet = new HashSet<>();
		}
		msgTypeSet.add(msgKey);
		// The put matters only for a newly created set; for an existing one it stores the same
		// object again.
		msyTypeMap.put(msgType, msgTypeSet);
	}


	/**
	 * 根据groupKey 添加
	 *
	 * @param groupKey
	 * @param msgKey
	 */
	public static void groupMapPut(String groupKey, String msgKey) {
		Set<String> groupSet = groupMap.get(groupKey);
		if (groupSet == null) {
			groupSet = new HashSet<>();
		}
		groupSet.add(msgKey);
		// Same pattern as msyTypeMapPut: the put matters only when the set was just created.
		groupMap.put(groupKey, groupSet);
	}

	/**
	 * 根据groupKey 删除
	 *
	 * @param groupKey
	 * @param msgKey
	 */
	public static void groupMapDelete(String groupKey, String msgKey) {
		Set<String> groupSet = groupMap.get(groupKey);
		if (groupSet == null) {
			return;
		}
		groupSet.remove(msgKey);
		groupMap.put(groupKey, groupSet);
	}

	/**
	 * 根据groupKey 删除对应的接收器
	 *
	 * @param groupKey
	 */
	public static void removeReceiver(String groupKey) {
		Set<String> msgKeySet = groupMap.get(groupKey);
		if (msgKeySet != null && msgKeySet.size() > 0) {
			for (String msgKey : msgKeySet) {
				if (msgKey == null) {
					continue;
				}
				groupMsyTypeMap.remove(msgKey);
				// This relies on every key in the group set starting with groupKey plus one
				// character, which holds for keys added by addReceiver.
				String msgType = msgKey.substring(groupKey.length() + 1);
				if (msgType == null || msgType == "") {
					continue;
				}
				msyTypeMapDelete(msgType, msgKey);
			}
			// The group entry is removed once its keys are unregistered. An unknown or empty group
			// is left untouched.
			groupMap.remove(groupKey);
		}


	}

	public static void removeAllReceiver() {
		msyTypeMap.clear();
		groupMap.clear();
		groupMsyTypeMap.clear();
	}



	/**
	 * 登录SDK
	 *
	 * @param context   application上下文
	 * @param config socket配置
	 * @return 始终返回true
	 */
	public static boolean initImManager(Context context, IGetSocketConfig config) {
		Log.i(TAG,"————————————init initImManager sdkInited="+sdkInited +" imAppid="+config.getImAppid());
		// The SDK login uses only the uid, as a string, and the user signature. The app id is just
		// logged, and the other config values are not read here.
		String uid = String.valueOf(config.getUID());
		String userSig = config.getUserSig();
		ImManager.getInstance().connect(context, uid, userSig);
		return true;
	}

	/**
	 * 再次连接
	 *
	 * @param context 上下文环境
	 * @param config socket配置
	 */
	public static void reConnect(Context context, IGetSocketConfig config) {
		Log.i(TAG,"————————————IMUtil reConnect 进入");
		initImManager(context, config);
		// Each reconnect installs a fresh listener on the ImManager singleton after starting the
		// connection.
		ImManager.getInstance().setListener(new ImManager.ImListener() {
			@Override
			public void onMessage(ImConversationDTO imConversation) {
				ImMessageDTO imMessage = imConversation.lastMessage;
				String msgCId = imMessage.messageKey;
				// Drops a message whose key was recorded by the previous fully handled call; see
				// the rotation at the end of this method.
				if (previousMsgIdSet.contains(msgCId)) {
					return;
				}
				currentMsgIdSet.add(msgCId);
				int elemType = imConversation.lastMessage.elemType;
				if (elemType == 1) { //文本消息
					int unreadCount = imConversation.unreadCount;
					int readFlag = imMessage.readFlag;
					String text = imMessage.content;
	                Log.i(TAG, "————————————————————IMUtil onMessage 文本消息，content="+ text);
					if (text == null || text == "") {
						return;
					}
					try {
						ImMessage imMessage1 = JSON.parseObject(text, ImMessage.class);
						// Copies the read flag, pin state, unread count and message key from the
						// conversation onto the parsed payload.
						imMessage1.readStatus = readFlag;
						if (imConversation.isTop == 1) {
							imMessage1.isPinned = true;
						} else {
							imMessage1.isPinned = false;
						}
						imMessage1.unreadCount = unreadCount;
						imMessage1.msgCId = imMessage.messageKey;
						// When chat_UGID equals twice the current uid, for example 200 for uid
						// 100, it is replaced with the sender's id.
						if (imMessage1.chat_UGID == HttpManager.getUid() * 2) {
							imMessage1.chat_UGID = imMessage1.sender_UGID;
						}
	                    Log.i(TAG, "——————————————————IMUtil onMessage 文本消息， imMessage ="+ JSON.toJSONString(imMessage1));
						// A message from sender 111 whose jsonMsg has messageType 1001 is posted
						// wrapped in ImMessageWrapper, with no vibration. Any other message is
						// posted as is, and it vibrates unless it is quiet or the userMsgBeep
						// preference (default true) is off.
						if (imMessage1.senderId == 111L && imMessage1.jsonMsg.getIntValue("messageType") == 1001) {
							boolean admin = (boolean) CacheManager.getInstance().get("userMsgNotice", true);
							EventBus.getDefault().post(new ImMessageWrapper(imMessage1));
						} else {
							EventBus.getDefault().post(imMessage1);
							boolean notice = (boolean) CacheManager.getInstance().get("userMsgNotice", true);
							if (!imMessage1.isQuietMsg) {
								notice = (boolean) CacheManager.getInstance().get("userMsgBeep", true);
								if (notice) {
									DeviceUtil.vibrate(ApplicationUtil.getInstance(),new long  []{200, 200, 200, 200}, false);
								}
							}
						}
					} catch (Exception e) {
						Log.i(TAG,"—————————————— IMUtil reConnect 文本消息 error, e="+e);
						return;
					}
				} else if (elemType == 2) { //自定义消息（协议）
					String text = imMessage.customData;
					Log.i(TAG,"————————————————————IMUtil onMessage 自定义消息，text="+ text );
					
					if (text == null || text == "") {
						Log.i(TAG,"—————————————— 自定义消息 text=null");
						return;
					}
					try {
						// Custom payloads are JSON objects carrying rootType, subType and content.
						// A missing rootType or subType drops the message.
						Map<String, String> imMessage1 = JSON.parseObject(text, Map.class);
						String rootType = imMessage1.get(ROOT_TYPE);
						String subType = imMessage1.get(SUB_TYPE);
	                    Log.i(TAG,"—————————————— 自定义消息 rootType="+rootType +" subType="+subType);
						if (rootType == null || subType == null) {
							return;
						}
						Set<String> groupKeySet = msyTypeMap.get(rootType); // groupKey_msgType
						if (groupKeySet == null || groupKeySet.size() <= 0) {
							return;
						}
						// Every group that registered this rootType gets the message, and each
						// receiver is called with subType and the content string.
						for (String msgType : groupKeySet) {
							if (msgType == null || msgType == "") {
								continue;
							}
							IMReceiver imReceiver = groupMsyTypeMap.get(msgType);
							if (imReceiver == null) {
								Log.i(TAG,"—————————————— 自定义消息 receiver=null");
								continue;
							}
							String obj = imMessage1.get(CONTENT);
							Log.i(TAG,"—————————————— 自定义消息 subType="+subType +", contentObject="+obj );
							imReceiver.onMsg(subType, obj);
						}
					} catch (Exception e) {
						Log.i(TAG,"—————————————— IMUtil reConnect 自定义消息 error,e="+e);
						return;
					}
				}
				// This rotation runs only when no early return or exception happened. Keys from
				// skipped calls therefore pile up in currentMsgIdSet and are all moved into
				// previousMsgIdSet here, replacing its old contents.
				previousMsgIdSet.clear();
				previousMsgIdSet.addAll(currentMsgIdSet);
				currentMsgIdSet.clear();
			}

			@Override
			public void onClosed() {

			}

			@Override
			public void onOpen() {

			}
		});

	}
}
