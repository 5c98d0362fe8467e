// Stand-in for androidx.core's ViewCompat internals (short name): the per-view store it keeps.
package viewcompat;

import java.util.WeakHashMap;

public final class ViewStore {
    public static final WeakHashMap views = new WeakHashMap();

    private ViewStore() {
    }
}
