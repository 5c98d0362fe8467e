package storage;

/**
 * String key-value store kept on disk.
 */
public interface DiskCache {
    void clear();

    String getString(String key);

    void putString(String key, String value);

    void remove(String key);
}
