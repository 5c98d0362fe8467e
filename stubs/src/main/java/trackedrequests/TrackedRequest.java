// Stand-in for a library's tracked request: its key is active from its start until it fails.
package trackedrequests;

import tracking.RequestTracker;

public final class TrackedRequest extends RequestTracker {
    public TrackedRequest(Object key) {
        super(key);
        ACTIVE.add(key);
    }
}
