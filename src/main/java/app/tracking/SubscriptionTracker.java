package app.tracking;

import app.disposal.DisposalHandle;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * The live subscriptions: the registry of their listeners' handles and the processors feeding them.
 */
public final class SubscriptionTracker {
    /** The handles of the registered listeners. */
    public static final class Registry {
        public final LinkedHashSet<DisposalHandle> handles = new LinkedHashSet<>();

        public synchronized void unregister(DisposalHandle handle) {
            handles.remove(handle);
        }
    }

    public final Registry registry = new Registry();
    public final ArrayList<Object> processors = new ArrayList<>();
}
