/*
 * Part of the stand-in for the app's server (stubserver, see StubServer): the push socket the app's
 * ImManager connects to. A WebSocket server (RFC 6455, unfragmented text frames) on 127.0.0.1; start()
 * starts it (port: system property "stubserver.socketPort", default any free port), sets the system
 * property "app.socket" (the setting ImManager reads) to its ws:// address and returns it.
 *
 * A client logs in with a packet {messageHeader: {command: 9000, userId}}; a user with a session in
 * the store is then bound to that socket (9003 logs out, 9999 is the heartbeat; when the app closes a
 * socket a user logged in on, that is printed). push() sends a user
 * the packet ImManager hands on (command 1046, data: a conversation whose last message is a custom
 * message, elemType 2, with customData {rootType, subType, content}), which IMUtil gives to the
 * receivers filed under rootType. later() runs a task under the server's lock after a delay (the
 * other party of a call, see CallRoutes). stop() closes everything and clears the setting.
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class PushSocket {
    /** The setting ImManager reads (com.evvovia.base.im.ImManager.SOCKET_PROPERTY). */
    public static final String SOCKET_PROPERTY = "app.socket";

    private static final String WS_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";
    private static final AtomicLong NEXT_KEY = new AtomicLong();

    /** The logged-in sockets by user id. */
    private static final Map<Long, List<Client>> CLIENTS = new ConcurrentHashMap<>();

    private static ServerSocket server;
    private static ScheduledExecutorService timer;

    private PushSocket() {
    }

    static synchronized String start() {
        try {
            server = new ServerSocket(Integer.parseInt(System.getProperty("stubserver.socketPort", "0")), 50,
                    InetAddress.getLoopbackAddress());
        } catch (IOException e) {
            throw new IllegalStateException("push socket did not start", e);
        }
        timer = Executors.newSingleThreadScheduledExecutor(daemon("stubserver-timer"));
        ServerSocket listening = server;
        daemon("stubserver-socket").newThread(() -> accept(listening)).start();
        String url = "ws://127.0.0.1:" + server.getLocalPort() + "/ws";
        System.setProperty(SOCKET_PROPERTY, url);
        return url;
    }

    static synchronized void stop() {
        if (server == null) {
            return;
        }
        try {
            server.close();
        } catch (IOException ignored) {
        }
        timer.shutdownNow();
        for (List<Client> clients : CLIENTS.values()) {
            for (Client client : new ArrayList<>(clients)) {
                client.close();
            }
        }
        CLIENTS.clear();
        server = null;
        System.clearProperty(SOCKET_PROPERTY);
    }

    /** True when the user is logged in on a socket. */
    public static boolean online(long uid) {
        List<Client> clients = CLIENTS.get(uid);
        return clients != null && !clients.isEmpty();
    }

    /** Sends the push to every socket the user is logged in on; false when there is none. */
    public static boolean push(long uid, String rootType, String subType, Object content) {
        List<Client> clients = CLIENTS.get(uid);
        if (clients == null || clients.isEmpty()) {
            return false;
        }
        JSONObject custom = new JSONObject(true);
        custom.put("rootType", rootType);
        custom.put("subType", subType);
        custom.put("content", content instanceof String ? content : JSON.toJSONString(content));
        JSONObject message = new JSONObject(true);
        message.put("messageKey", "push" + NEXT_KEY.incrementAndGet() + "_" + System.nanoTime());
        message.put("timestamp", System.currentTimeMillis());
        message.put("elemType", 2);
        message.put("readFlag", 0);
        message.put("customData", custom.toJSONString());
        JSONObject conversation = new JSONObject(true);
        conversation.put("conversationId", "system_" + uid);
        conversation.put("conversationType", 0);
        conversation.put("fromId", "0");
        conversation.put("toId", String.valueOf(uid));
        conversation.put("isTop", 0);
        conversation.put("unreadCount", 0);
        conversation.put("lastMessage", message);
        JSONObject pack = new JSONObject(true);
        pack.put("command", 1046);
        pack.put("data", conversation.toJSONString());
        String text = pack.toJSONString();
        boolean sent = false;
        for (Client client : new ArrayList<>(clients)) {
            sent |= client.send(text);
        }
        return sent;
    }

    /** Runs the task after delayMs, under the server's lock, while the server still runs. */
    public static void later(long delayMs, Runnable task) {
        ScheduledExecutorService t = timer;
        if (t == null) {
            return;
        }
        t.schedule(() -> {
            synchronized (StubServer.class) {
                if (StubServer.store() != null) {
                    task.run();
                }
            }
        }, delayMs, TimeUnit.MILLISECONDS);
    }

    private static ThreadFactory daemon(String name) {
        return r -> {
            Thread t = new Thread(r, name);
            t.setDaemon(true);
            return t;
        };
    }

    private static void accept(ServerSocket listening) {
        while (!listening.isClosed()) {
            try {
                Socket socket = listening.accept();
                daemon("stubserver-socket-client").newThread(() -> new Client(socket).run()).start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /** One connection: the handshake, then its frames until it closes. */
    private static final class Client {
        private final Socket socket;
        private long uid;
        /** The user last logged in on this socket. */
        private long user;

        Client(Socket socket) {
            this.socket = socket;
        }

        void run() {
            try {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                if (!handshake(in)) {
                    socket.close();
                    return;
                }
                for (String text; (text = readText(in)) != null; ) {
                    onPacket(text);
                }
                if (user != 0) {
                    System.out.println("[stubserver] push socket of user " + user + " closed by the app");
                }
            } catch (IOException e) {
                // the client went away
            } finally {
                close();
            }
        }

        private boolean handshake(DataInputStream in) throws IOException {
            String key = null;
            for (String line; (line = readLine(in)) != null && !line.isEmpty(); ) {
                int colon = line.indexOf(':');
                if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase("Sec-WebSocket-Key")) {
                    key = line.substring(colon + 1).trim();
                }
            }
            if (key == null) {
                return false;
            }
            String accept;
            try {
                accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                        .digest((key + WS_GUID).getBytes(StandardCharsets.ISO_8859_1)));
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
            write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            return true;
        }

        /** One header line, read byte by byte so no frame bytes are taken with it. */
        private static String readLine(DataInputStream in) throws IOException {
            StringBuilder line = new StringBuilder();
            for (int b; (b = in.read()) != -1; ) {
                if (b == '\n') {
                    int end = line.length();
                    return end > 0 && line.charAt(end - 1) == '\r' ? line.substring(0, end - 1) : line.toString();
                }
                line.append((char) b);
            }
            return null;
        }

        /** The next text message, answering pings on the way; null once the client closes. */
        private String readText(DataInputStream in) throws IOException {
            ByteArrayOutputStream message = new ByteArrayOutputStream();
            while (true) {
                int b0 = in.read();
                if (b0 == -1) {
                    return null;
                }
                int b1 = in.readUnsignedByte();
                long length = b1 & 0x7f;
                if (length == 126) {
                    length = in.readUnsignedShort();
                } else if (length == 127) {
                    length = in.readLong();
                }
                byte[] mask = new byte[4];
                if ((b1 & 0x80) != 0) {
                    in.readFully(mask);
                }
                byte[] payload = new byte[(int) length];
                in.readFully(payload);
                for (int i = 0; i < payload.length; i++) {
                    payload[i] ^= mask[i % 4];
                }
                int opcode = b0 & 0x0f;
                if (opcode == 0x8) {
                    frame(0x8, payload);
                    return null;
                } else if (opcode == 0x9) {
                    frame(0xA, payload);
                } else if (opcode == 0x0 || opcode == 0x1) {
                    message.write(payload);
                    if ((b0 & 0x80) != 0) {
                        return new String(message.toByteArray(), StandardCharsets.UTF_8);
                    }
                }
            }
        }

        private void onPacket(String text) {
            JSONObject header;
            try {
                header = JSON.parseObject(text).getJSONObject("messageHeader");
            } catch (RuntimeException e) {
                return;
            }
            if (header == null) {
                return;
            }
            int command = header.getIntValue("command");
            if (command == 9000) {
                long claimed = header.getLongValue("userId");
                Store store = StubServer.store();
                if (store != null && store.hasSession(claimed)) {
                    unbind();
                    uid = claimed;
                    user = claimed;
                    CLIENTS.computeIfAbsent(uid, k -> new CopyOnWriteArrayList<>()).add(this);
                    synchronized (StubServer.class) {
                        CallRoutes.onSocketLogin(uid);
                    }
                }
            } else if (command == 9003) {
                unbind();
            }
        }

        private void unbind() {
            if (uid != 0) {
                List<Client> clients = CLIENTS.get(uid);
                if (clients != null) {
                    clients.remove(this);
                }
                uid = 0;
            }
        }

        boolean send(String text) {
            try {
                frame(0x1, text.getBytes(StandardCharsets.UTF_8));
                return true;
            } catch (IOException e) {
                close();
                return false;
            }
        }

        private void frame(int opcode, byte[] payload) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(0x80 | opcode);
            if (payload.length < 126) {
                out.write(payload.length);
            } else if (payload.length < 65536) {
                out.write(126);
                out.write(payload.length >> 8);
                out.write(payload.length & 0xff);
            } else {
                out.write(127);
                for (int shift = 56; shift >= 0; shift -= 8) {
                    out.write((int) ((long) payload.length >> shift) & 0xff);
                }
            }
            out.write(payload);
            write(out.toByteArray());
        }

        private synchronized void write(byte[] bytes) throws IOException {
            OutputStream os = socket.getOutputStream();
            os.write(bytes);
            os.flush();
        }

        void close() {
            unbind();
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }
}
