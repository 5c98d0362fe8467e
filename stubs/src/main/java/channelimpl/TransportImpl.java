// Stand-in for channelimpl.TransportImpl (gRPC's client transport under a short name): a connection with its log id and attributes.
package channelimpl;

import channel.Connection;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class TransportImpl implements Connection {
    private static final AtomicLong NEXT_ID = new AtomicLong();

    /** A transport's id in the logs. */
    public static final class LogId {
        public final long id;

        LogId(long id) {
            this.id = id;
        }

        @Override
        public String toString() {
            return "transport<" + id + ">";
        }
    }

    private final LogId logId = new LogId(NEXT_ID.incrementAndGet());
    private final Map<String, Object> attributes = new HashMap<>();

    public LogId logId() {
        return logId;
    }

    public Map<String, Object> getAttributes() {
        return attributes;
    }
}
