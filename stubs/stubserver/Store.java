/*
 * Part of the stand-in for the app's server (stubserver, see StubServer): the in-memory store. It
 * starts from the seed file (seed.json beside this file: users, among them anchors (role 1), gifts,
 * tags, app versions and a few settings) and keeps what the app sends: users by id, sessions
 * (token -> user id), the last SMS code sent to each phone, and named tables (lists of records)
 * for the other parts' data. A seeded record's "daysAgo" (n) becomes its "addTime": noon n days
 * before the day the store loads. Handlers run one at a time (StubServer), so nothing here locks.
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.Period;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Store {
    /** User fields never sent to the app. */
    private static final Set<String> PRIVATE_USER_FIELDS = new HashSet<>(Arrays.asList("password", "phone", "youthPassword"));

    private final SecureRandom random = new SecureRandom();
    private final JSONObject config;
    private final Map<Long, JSONObject> users = new LinkedHashMap<>();
    private final Map<String, Long> sessions = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private String lastSmsCode;
    private final Map<String, List<JSONObject>> tables = new HashMap<>();
    private long lastUserId = 10000;

    Store(JSONObject seed) {
        JSONObject cfg = seed.getJSONObject("config");
        config = cfg == null ? new JSONObject() : cfg;
        for (String name : seed.keySet()) {
            Object value = seed.get(name);
            if (!(value instanceof JSONArray)) {
                continue;
            }
            List<JSONObject> records = new ArrayList<>();
            for (Object item : (JSONArray) value) {
                JSONObject record = (JSONObject) item;
                if (record.containsKey("daysAgo")) {
                    // a seeded time relative to the day the store loads: noon that many days back
                    LocalDateTime noon = LocalDate.now().minusDays(record.getIntValue("daysAgo")).atTime(12, 0);
                    record.put("addTime", noon.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
                    record.remove("daysAgo");
                }
                records.add(record);
            }
            if ("users".equals(name)) {
                for (JSONObject user : records) {
                    addUser(user);
                }
            } else {
                tables.put(name, records);
            }
        }
    }

    static Store load(Path seedFile) throws IOException {
        return new Store(JSON.parseObject(new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8)));
    }

    public JSONObject config() {
        return config;
    }

    // ---------------------------------------------------------------- users

    /** Adds a user record; one without a userId gets the next free one. Returns the stored record. */
    public JSONObject addUser(JSONObject user) {
        long id = user.getLongValue("userId");
        if (id == 0) {
            id = lastUserId + 1;
            user.put("userId", id);
        }
        lastUserId = Math.max(lastUserId, id);
        for (Map.Entry<String, Object> field : userDefaults().entrySet()) {
            if (!user.containsKey(field.getKey())) {
                user.put(field.getKey(), field.getValue());
            }
        }
        users.put(id, user);
        return user;
    }

    /** The fields every user record has before the app or the seed sets them. */
    private static Map<String, Object> userDefaults() {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("username", "");
        d.put("avatar", "");
        d.put("sex", 0);
        d.put("birthday", "");
        d.put("role", 0);
        d.put("isPid", 0);
        d.put("isYouthModel", 0);
        d.put("isVideo", 1);
        d.put("isVoice", 1);
        d.put("mateInfoSwitch", 0);
        d.put("isNotDisturb", 0);
        d.put("isSvip", 0);
        d.put("nobleGrade", 0);
        d.put("userGrade", 1);
        d.put("wealthGrade", 1);
        d.put("anchorGrade", 1);
        d.put("coin", 0);
        d.put("phone", "");
        d.put("password", "");
        d.put("youthPassword", "");
        return d;
    }

    public JSONObject user(long userId) {
        return users.get(userId);
    }

    public JSONObject userByPhone(String phone) {
        if (phone == null || phone.isEmpty()) {
            return null;
        }
        for (JSONObject user : users.values()) {
            if (phone.equals(user.getString("phone"))) {
                return user;
            }
        }
        return null;
    }

    public Collection<JSONObject> users() {
        return users.values();
    }

    /** A copy of the record as the app sees it: no private fields, the phone only as its length. */
    public JSONObject publicUser(JSONObject user) {
        JSONObject out = new JSONObject(true);
        for (Map.Entry<String, Object> field : user.entrySet()) {
            if (!PRIVATE_USER_FIELDS.contains(field.getKey())) {
                out.put(field.getKey(), field.getValue());
            }
        }
        out.put("mobileLength", user.getString("phone") == null ? 0 : user.getString("phone").length());
        out.put("age", age(user.getString("birthday")));
        return out;
    }

    /** Whole years from a yyyy-MM-dd birthday to today; 0 when there is none. */
    static int age(String birthday) {
        try {
            return Period.between(LocalDate.parse(birthday), LocalDate.now()).getYears();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    // ---------------------------------------------------------------- sessions

    /** Opens a session for the user and returns its token. */
    public String newSession(long userId) {
        String token = randomHex(16);
        sessions.put(token, userId);
        return token;
    }

    /** The user id a token belongs to, or null when the store does not know it. */
    public Long uidOf(String token) {
        return token == null ? null : sessions.get(token);
    }

    public void endSession(String token) {
        sessions.remove(token);
    }

    public boolean hasSession(long userId) {
        return sessions.containsValue(userId);
    }

    // ---------------------------------------------------------------- SMS codes

    /** Makes a new six-digit code for the phone, keeps it and returns it. */
    public String issueSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        lastSmsCode = code;
        return code;
    }

    /** The last code sent to any phone, or null. */
    public String lastSmsCode() {
        return lastSmsCode;
    }

    /** The last code sent to the phone, or null. */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** True when the code is the one last sent to the phone; a code is good for one use. */
    public boolean useSmsCode(String phone, String code) {
        if (code == null || !code.equals(smsCodes.get(phone))) {
            return false;
        }
        smsCodes.remove(phone);
        return true;
    }

    // ---------------------------------------------------------------- tables

    /** The named table (seeded or added by handlers); created empty on first use. */
    public List<JSONObject> table(String name) {
        List<JSONObject> records = tables.get(name);
        if (records == null) {
            records = new ArrayList<>();
            tables.put(name, records);
        }
        return records;
    }

    /** One more than the highest "id" in the table. */
    public long nextId(String table) {
        long max = 0;
        for (JSONObject record : table(table)) {
            max = Math.max(max, record.getLongValue("id"));
        }
        return max + 1;
    }

    public String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }
}
