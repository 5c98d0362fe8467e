// Stand-in for channelimpl.TransportManager (gRPC's InternalSubchannel under a short name): its transports by log id, the ones in use, its callbacks, the shutdown reason and whether it terminated; its state changes run on its task runner.
package channelimpl;

import channel.Connection;
import channel.EventLogger;
import channel.ShutdownReason;
import channel.TaskRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TransportManager {
    /** The transports by log id. */
    public static final class Registry {
        public final Map<Long, Connection> transports = new HashMap<>();
    }

    public final TaskRunner syncContext = new TaskRunner();
    public final EventLogger logger = new EventLogger("TransportManager");
    public final Registry registry = new Registry();
    public final List<Object> callbacks = new ArrayList<>();
    public final Set<TransportImpl> inUse = new HashSet<>();
    public ShutdownReason shutdownReason;
    public boolean terminated;

    public static String describeStatus(ShutdownReason reason) {
        return String.valueOf(reason);
    }
}
