package storage;

import java.util.Map;

/**
 * The entries a config keeps on the device, held as given.
 */
public final class Storage {
    public final Map entries;

    public Storage(Map entries) {
        this.entries = entries;
    }
}
