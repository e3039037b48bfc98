/*
 * Keeps one websocket connection to the chat server through a lazily built singleton. connect
 * starts a SocketThread that opens the socket. When the socket opens, the shared webSocket field
 * is set and a login pack is sent, and a one-thread scheduler sends heartbeats and reopens the
 * socket when it is missing or a send fails. Outgoing packs are MessagePackBean objects serialized
 * to JSON and passed through sendRaw. Incoming text is filtered to command 1046 and handed to the
 * ImListener on the main thread. disconnect sends a logout pack, stops the heartbeat and closes
 * the socket, in that order.
 */
package com.evvovia.base.im;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.imManager.bean.ImConversationDTO;
import com.evvovia.base.imManager.bean.MessageContentBean;
import com.evvovia.base.imManager.bean.MessageHeaderBean;
import com.evvovia.base.imManager.bean.MessagePack;
import com.evvovia.base.imManager.bean.MessagePackBean;
import com.evvovia.base.user.LoginStatusApi;
import com.evvovia.util.utils.OaidHelper;

import java.io.IOException;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class ImManager {

    /** The setting for the socket's address, e.g. ws://127.0.0.1:8081/ws (else the environment variable APP_SOCKET). */
    public static final String SOCKET_PROPERTY = "app.socket";
    public static final String SOCKET_ENV = "APP_SOCKET";

    private static ImManager instance = null;
    /**
     * Moves onMessage callbacks onto the main thread, because OkHttp delivers socket events on its
     * own threads.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Replaced by every connectWebSocket call, so each reconnect path here shuts the old scheduler
     * down before the field is overwritten.
     */
    private ScheduledExecutorService heartbeatExecutor;
    private SocketThread socketThread;
    private String userId;
    private Context context;
    /**
     * Device identifier filled in asynchronously by loadImei. Headers built before the OAID
     * callback runs carry the previous value, which is null at first.
     */
    private String imei;
    private com.evvovia.base.im.ImManager.ImListener listener;
    /**
     * Set only in onOpen and cleared only by closeSocket. isConnected and sendRaw read it, and the
     * heartbeat task reconnects when it is null.
     */
    private WebSocket webSocket;

    /**
     * Returns a four-digit number from 1000 to 9999 inclusive: nextInt(9000) gives 0 to 8999, and
     * 1000 is added.
     */
    private int nextRandomId() {
        return new Random().nextInt(9000) + 1000;
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from building two
     * instances.
     */
    public static ImManager getInstance() {
        if (instance == null) {
            synchronized (com.evvovia.base.im.ImManager.class) {
                if (instance == null) {
                    instance = new ImManager();
                }
            }
        }
        return instance;
    }

    /** The socket's address: the "app.socket" setting when set, else the app's own. */
    static String socketUrl() {
        String url = System.getProperty(SOCKET_PROPERTY);
        // An empty value counts as unset. For example, if app.socket is an empty string and
        // APP_SOCKET is set, APP_SOCKET is used; if neither is set, the built-in address is used.
        if (url == null || url.isEmpty()) {
            url = System.getenv(SOCKET_ENV);
        }
        return url == null || url.isEmpty() ? "ws://socket.app.example/ws" : url;
    }

    /**
     * True from onOpen until closeSocket runs. Neither onClosed nor onFailure changes the field.
     */
    public boolean isConnected() {
        return webSocket != null;
    }


    /**
     * Sends the current imei, which is still null if the OAID callback has not yet run.
     */
    public void queryLoginStatus(ObjectCallback callback) {
        LoginStatusApi.getLoginStatus(imei,callback);
    }

    /**
     * Stores the context and user id used by later headers, then stops the previous heartbeat and
     * interrupts the previous thread before starting a new one. The old socket itself is closed by
     * closeSocket inside the new thread's connectWebSocket.
     */
    public void connect(Context ctx, String userId, String token) {
        this.context = ctx;
        this.userId = userId;

        if (imei == null||imei.isEmpty()) {
            loadImei();
        }

        if (socketThread != null) {
            if (heartbeatExecutor != null) {
                heartbeatExecutor.shutdown();
            }
            socketThread.interrupt();
        }
        socketThread = new SocketThread();
        socketThread.start();
    }


    /**
     * connect does not wait for this callback, so any pack built before it fires is sent without
     * the new imei.
     */
    public void loadImei() {
        OaidHelper oaidHelper = new OaidHelper(new OaidHelper.OaidCallback() {
            @Override
            public void onOaidResult(@NonNull String oaid) {
                imei = oaid;
            }
        });
        oaidHelper.fetchOaid(context);
    }

    /* ======================== 发送封装 ======================== */

    /** 发送登录包 */
    public void sendLogin() {
        // The header carries command 9000 and messagePack stays null. onOpen calls this right
        // after the socket opens.
        MessageHeaderBean header = new MessageHeaderBean();
        header.appId = HttpManager.getTimeout();
        header.clientType = 3;
        header.imei = imei;
        header.version = 1;
        header.messageType = 0;
        header.command = 9000;
        header.userId = userId;
        MessagePackBean pack = new MessagePackBean();
        pack.messageHeader = header;
        sendRaw(JSON.toJSONString(pack));
    }

    /** 发送登出包（关闭 socket 前通知服务端） */
    public void sendLogout() {
        // Uses command 9003 and clientType 1. Like every send, it is dropped once the socket is
        // gone, which is why disconnect calls it first.
        MessageHeaderBean header = new MessageHeaderBean();
        header.appId = HttpManager.getTimeout();
        header.clientType = 1;
        header.imei = imei;
        header.version = 1;
        header.messageType = 0;
        header.command = 9003;
        header.userId = userId;
        MessagePackBean pack = new MessagePackBean();
        pack.messageHeader = header;
        sendRaw(JSON.toJSONString(pack));
    }

    /**
     * 发送原始 JSON 字符串（例如 pack JSON），socket 未连接时不发送
     */
    public void sendRaw(String json) {
        // Reads the field once, so a closeSocket on another thread between the null check and send
        // cannot cause a null dereference.
        WebSocket socket = webSocket;
        if (socket != null) {
            socket.send(json);
        }
    }

    /**
     * 发送消息
     * @param messageBody 消息体
     * @param targetUserId 对方用户ID
     * @return 返回消息key
     */
    public String sendMessage(String messageBody, String targetUserId) {
        // The key is the millisecond time followed by a four-digit random number. For example,
        // time 1234567890123 and random 4821 give 12345678901234821. Two sends in the same
        // millisecond collide only if their random parts match.
        long now = System.currentTimeMillis();
        String messageKey = now +""+nextRandomId()+"";

        MessageContentBean content = new MessageContentBean();
        // fromId comes from HttpManager.getUid(), while the header's userId is the value given to
        // connect.
        content.fromId = String.valueOf(HttpManager.getUid());
        content.toId = String.valueOf(targetUserId);
        content.messageBody = messageBody;
        content.messageTime = now;
        content.messageKey = messageKey;
        content.elemType = 1;
        content.messageSequence = nextRandomId();

        // The content becomes a JSON string stored in a string field, so the outer JSON carries it
        // as an escaped string rather than a nested object.
        String contentJson = JSON.toJSONString(content);

        MessageHeaderBean header = new MessageHeaderBean();
        header.appId = HttpManager.getTimeout();
        header.clientType = 3;
        header.imei = imei;
        header.version = 1;
        header.messageType = 0;
        header.command = 1103;
        header.userId = userId;

        MessagePackBean pack = new MessagePackBean();
        pack.messageHeader = header;
        pack.messagePack = contentJson;

        String packJson = JSON.toJSONString(pack);

        // When the socket is not open the pack is dropped silently, yet the key is still returned.
        ImManager.getInstance().sendRaw(packJson);

        return messageKey;
    }

    /* ======================== Socket 线程 ======================== */

    public void setListener(com.evvovia.base.im.ImManager.ImListener l) {
        // Only one listener is held: a new call replaces the old one, and null stops all
        // callbacks.
        listener = l;
    }

    /**
     * Calls connectWebSocket once on its own thread. Later reconnects run on the heartbeat
     * scheduler's thread instead.
     */
    public class SocketThread extends Thread {

        /**
         * Starts at 0, so the first tick always passes the 30-second check and sends a heartbeat
         * at once.
         */
        private long lastHeartbeat = 0;

        // 周期心跳任务（每10s检查一次，30s未发送则发心跳）
        public Runnable heartbeatTask = new Runnable() {
            @Override
            public void run() {
                long now = System.currentTimeMillis();
                // Ticks come every 10 seconds, so a heartbeat is sent at 10 s, skipped at 20 s and
                // 30 s, and sent again at 40 s, once 30000 ms have passed.
                if ((now - lastHeartbeat) >= 30000) {
                    MessageHeaderBean header = new MessageHeaderBean();
                    header.command = 9999;
                    header.appId = HttpManager.getTimeout();
                    header.clientType = 3;
                    header.imei = imei;
                    header.version = 1;
                    header.messageType = 0;
                    header.userId = userId;

                    MessagePackBean pack = new MessagePackBean();
                    pack.messageHeader = header;
                    String json  =JSON.toJSONString(pack);
                    try {
                        // The shutdown must come first, because connectWebSocket assigns a fresh
                        // scheduler to heartbeatExecutor and a later shutdown would stop that new
                        // one.
                        if (webSocket == null) {
                            heartbeatExecutor.shutdown();
                            connectWebSocket();
                            return;
                        } else {
                            boolean sent = webSocket.send(json);
                            // A false return means OkHttp did not queue the frame, so the socket
                            // is closed and rebuilt the same way.
                            if (!sent) {
                                //心跳包发送失败
                                closeSocket();
                                heartbeatExecutor.shutdown();
                                connectWebSocket();
                            }
                        }
                    } catch (Exception e) {
                        Log.d("YLIMManager", "\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u53d1\u9001\u5fc3\u8df3\u5305 error e=" + e);
                    }
                    // The null-socket branch returns before this line, so after that reconnect the
                    // first tick of the new scheduler sends a heartbeat right away.
                    lastHeartbeat = System.currentTimeMillis();
                }
            }
        };

        /**
         * Runs from run and from the heartbeat task. It closes any current socket, opens a new one
         * to socketUrl(), and starts a new scheduler.
         */
        private void connectWebSocket() throws IOException {
            String wsUrl = socketUrl();

            closeSocket();

            // A read timeout of 0 turns off OkHttp's read timeout, so a quiet socket stays open
            // between heartbeats.
            OkHttpClient client = new OkHttpClient.Builder().readTimeout(0, TimeUnit.MILLISECONDS) .build();

            Request req = new Request.Builder().url(wsUrl).build();

            client.newWebSocket(req, new WebSocketListener() {
                @Override
                public void onClosed(WebSocket webSocket, int code, String reason) {
                    super.onClosed(webSocket, code, reason);
                    // Runs on an OkHttp thread rather than the main thread, and leaves the
                    // webSocket field untouched.
                    if (listener != null) {
                        listener.onClosed();
                    }
                }

                @Override
                public void onFailure(WebSocket webSocket, Throwable t, @Nullable Response response) {
                    super.onFailure(webSocket, t, response);
                }

                @Override
                public void onMessage(WebSocket webSocket, String text) {
                    super.onMessage(webSocket, text);

                    ImConversationDTO conversation = null;


                    // A parse error is logged and the frame is dropped. conversation then stays
                    // null, so no callback runs.
                    try {
                        if (text == null || text == "")return;

                        MessagePack pack = JSON.parseObject(text, MessagePack.class);
                        if (pack == null) return;
                        if (pack.command != 1046) return; //只处理 1046 会话数据
                        String data =pack.data;
                        if (data == null) return;
                        conversation = JSON.parseObject(data, ImConversationDTO.class);
                    } catch (Exception e) {
                        Log.d("YLIMManager", "\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014YLIMManager onMessage error e=" + e);
                    }
                    // listener is checked again inside the posted task, because setListener may
                    // clear or replace it before the task runs.
                    if (listener != null && conversation != null) {
                        ImConversationDTO finalConversation = conversation;
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null) {
                                    listener.onMessage(finalConversation);
                                }
                            }
                        });
                    }
                }

                @Override
                public void onOpen(WebSocket webSocket, Response response) {
                    super.onOpen(webSocket, response);
                    // Publishing the socket here is what enables sendRaw; until onOpen runs, every
                    // send is dropped.
                    ImManager.this.webSocket = webSocket;
                    if (listener != null) {
                        listener.onOpen();
                    }
                    //连接成功，立即发送登陆包
                    sendLogin();
                }
            });
            // Stops this client's dispatcher pool from taking new work once the websocket call is
            // queued; already submitted work keeps running. A new client is built on each
            // reconnect.
            client.dispatcher().executorService().shutdown();

            // 启动定时检查心跳
            heartbeatExecutor = Executors.newScheduledThreadPool(1);
            // The first tick comes 10 seconds after scheduling, then one every 10 seconds.
            heartbeatExecutor.scheduleAtFixedRate(heartbeatTask, 10, 10, TimeUnit.SECONDS);
        }

        @Override
        public void run() {
            super.run();
            try {
                connectWebSocket();
            } catch (IOException e) {
                Log.d("YLIMManager", "\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014YLIMManager InitSocketThread initSocket error e=" + e);
            }
        }
    }

    /* ======================== 关闭与断开 ======================== */
    public void closeSocket() {
        // Sends the normal-closure code 1000, then clears the field. After that, sends are
        // dropped, and a heartbeat tick reconnects if any scheduler is still running.
        WebSocket socket = webSocket;
        if (socket != null) {
            socket.close(1000, "manual close");
            webSocket = null;
        }
    }

    /**
     * The logout must go out while the socket is open, and the heartbeat must stop before the
     * field is cleared; otherwise its next tick would see null and reconnect.
     */
    public void disconnect() {
        // 先尝试发送一个标准化登出包
        sendLogout();
        // 停止心跳线程
        if (socketThread != null) {
            if (heartbeatExecutor != null) {
                heartbeatExecutor.shutdown();
            }
            socketThread.interrupt();
        }
        closeSocket();
    }

    /**
     * onOpen and onClosed run on OkHttp threads; onMessage runs on the main thread.
     */
    public interface ImListener {
        void onOpen();

        void onMessage(ImConversationDTO message);

        void onClosed();
    }
}
