package containers;

import java.util.HashMap;
import java.util.TreeSet;

/**
 * A sorted set of entries with an index of the same entries by key; callers keep both in step.
 */
public final class Settings2 {
    public final int kind;
    public final Object sorted = new TreeSet();
    public final Object byKey = new HashMap();

    public Settings2(int kind) {
        this.kind = kind;
    }
}
