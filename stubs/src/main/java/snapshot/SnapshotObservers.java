// Stand-in for Compose's snapshot apply observers: the registered observers and the lock guarding them.
package snapshot;

import java.util.Collections;
import java.util.List;

public final class SnapshotObservers {
    public static final Object lock = new Object();
    public static List<Object> observers = Collections.emptyList();

    private SnapshotObservers() {
    }
}
