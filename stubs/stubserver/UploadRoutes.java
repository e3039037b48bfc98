/*
 * Part of the stand-in for the app's server (stubserver, see StubServer): the upload token and the
 * storage the Qiniu stand-in (com.qiniu.android.storage.UploadManager) puts files into. A token is
 * handed to a logged-in user and kept in table "uploadTokens" ({token, userId}); an upload
 * (/qiniu/upload: token, key, file as base64) with a known token is kept in table "uploads" ({key,
 * userId, size, hash (SHA-1 of the bytes, hex), data}); an unknown token is refused with 401.
 * It is also the storage's public address (the app's upload_domain_name + key): a GET for a stored
 * key is answered with its bytes, a GET for a picture the seed names (img/...) with the file of
 * that name beside the seed, any other GET with 404.
 */
package stubserver;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;

final class UploadRoutes {
    private UploadRoutes() {
    }

    static void register() {
        StubServer.route("/api/config/getQiniuToken", UploadRoutes::token);
        StubServer.openRoute("/qiniu/upload", UploadRoutes::upload);
    }

    private static JSONObject token(Req req) {
        JSONObject record = new JSONObject();
        record.put("token", req.store.randomHex(16));
        record.put("userId", req.uid);
        req.store.table("uploadTokens").add(record);
        JSONObject answer = new JSONObject();
        answer.put("rtcToken", record.getString("token"));
        return Reply.ok(answer);
    }

    private static JSONObject upload(Req req) {
        JSONObject owner = null;
        for (JSONObject record : req.store.table("uploadTokens")) {
            if (record.getString("token").equals(req.str("token"))) {
                owner = record;
            }
        }
        if (owner == null) {
            return Reply.fail(401, "invalid upload token");
        }
        if (!req.has("key")) {
            return Reply.fail(400, "no key");
        }
        byte[] data = Base64.getDecoder().decode(req.str("file"));
        JSONObject upload = new JSONObject();
        upload.put("key", req.str("key"));
        upload.put("userId", owner.getLongValue("userId"));
        upload.put("size", data.length);
        upload.put("hash", sha1(data));
        upload.put("data", req.str("file"));
        req.store.table("uploads").add(upload);
        JSONObject answer = new JSONObject();
        answer.put("key", upload.getString("key"));
        answer.put("hash", upload.getString("hash"));
        return Reply.ok(answer);
    }

    /**
     * A GET for the upload whose key is the path after "/": its bytes, or the seed's picture of that
     * name (img/...), or 404 when there is neither.
     */
    static void download(HttpExchange exchange) throws IOException {
        String key = exchange.getRequestURI().getPath().substring(1);
        String data = null;
        Path seedFolder;
        synchronized (StubServer.class) {
            Store store = StubServer.store();
            for (JSONObject upload : store == null ? new ArrayList<JSONObject>() : store.table("uploads")) {
                if (upload.getString("key").equals(key)) {
                    data = upload.getString("data");
                }
            }
            seedFolder = StubServer.seedFolder();
        }
        byte[] bytes;
        if (data != null) {
            bytes = Base64.getDecoder().decode(data);
            System.out.println("[stubserver] upload " + key + ": " + bytes.length + " bytes");
        } else if (key.startsWith("img/") && seedFolder != null && Files.isRegularFile(seedFolder.resolve(key))) {
            bytes = Files.readAllBytes(seedFolder.resolve(key));
            System.out.println("[stubserver] seed picture " + key + ": " + bytes.length + " bytes");
        } else {
            System.err.println("[stubserver] no upload " + key);
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static String sha1(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(data)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
