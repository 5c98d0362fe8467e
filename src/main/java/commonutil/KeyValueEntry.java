/*
 * Map entry with a fixed key and a value that can be replaced, whose equality and hash use both
 * fields.
 */
package commonutil;

import text.StringConcat;

import java.util.Map;
import java.util.Objects;

public final class KeyValueEntry implements Map.Entry {
    /**
     * Shared instance with a null key and value. Its value can still be changed through setValue,
     * and every holder of EMPTY would see the change.
     */
    public static final KeyValueEntry EMPTY = new KeyValueEntry(null, null);
    public final Object key;
    public Object value;

    public KeyValueEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // Requires the exact class, so another Map.Entry implementation with the same key and
        // value is not equal to this one.
        if (obj == null || KeyValueEntry.class != obj.getClass()) return false;
        KeyValueEntry entry = (KeyValueEntry) obj;
        return Objects.equals(this.key, entry.key) && Objects.equals(this.value, entry.value);
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.key, this.value);
    }

    @Override
    public final Object setValue(Object newValue) {
        // Returns the replaced value, as Map.Entry.setValue specifies.
        Object oldValue = this.value;
        this.value = newValue;
        return oldValue;
    }

    @Override
    public final String toString() {
        return StringConcat.concat4("Entry{key=", String.valueOf(this.key), ", value=", String.valueOf(this.value), "}");
    }
}
