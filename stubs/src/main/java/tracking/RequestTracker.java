// Stand-in for a library's request tracker: the keys of the requests still active.
package tracking;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class RequestTracker {
    public static final Set<Object> ACTIVE = ConcurrentHashMap.newKeySet();

    public final Object key;

    public RequestTracker(Object key) {
        this.key = key;
    }
}
