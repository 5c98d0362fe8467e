package storage;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Values kept by key; read gives the default for a key that holds none.
 */
public class ValueStore {
    private final ConcurrentHashMap<String, Object> values = new ConcurrentHashMap<>();

    public void write(String key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }

    public Object read(String key, Object defaultValue) {
        Object value = values.get(key);
        return value != null ? value : defaultValue;
    }
}
