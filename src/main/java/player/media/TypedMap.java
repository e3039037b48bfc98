/*
 * String-keyed bag of untyped values whose getters cast on read. putInt is the only writer, so any
 * other getter returns null for an absent key and throws ClassCastException on a type mismatch.
 */
package player.media;

import java.util.HashMap;
import java.util.Map;

public class TypedMap {
    private Map<String, Object> values;

    public TypedMap() {
        values = new HashMap<>();
    }

    public final boolean containsKey(String key) {
        return values.containsKey(key);
    }

    public final byte[] getBytes(String key) {
        return (byte[])values.get(key);
    }

    public final <KEY, VALUE> HashMap<KEY, VALUE> getHashMap(String key) {
        return (HashMap<KEY, VALUE>)values.get(key);
    }

    public final int getInt(String key) {
        // Unboxing throws NullPointerException for a missing key and ClassCastException for a
        // value that is not an Integer.
        return (int)values.get(key);
    }

    public final int getIntOrDefault(String key, int defaultValue) {
        try {
            return getInt(key);
        } catch (NullPointerException | ClassCastException e) {
            return defaultValue;
        }
    }

    public final String getString(String key) {
        return (String)values.get(key);
    }

    public final String[] getStringArray(String key) {
        return (String[])values.get(key);
    }

    public final void putInt(String key, int value) {
        values.put(key, value);
    }


}
