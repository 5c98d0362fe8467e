// Stand-in for Firebase Performance's TraceMetric proto (short name): a trace's name, times, counters, subtraces, attributes and sessions, built through its Builder.
package perfproto;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Unlike the generated message, which can't be changed once built, a record here keeps its fields
 * public and changeable, so a record that build has already handed out can still change through
 * them or through mutableAttributes and addSessions.
 */
public final class TraceRecord {
    public String name;
    public long startMicros;
    public long durationMicros;
    public final Map<String, Long> counters = new LinkedHashMap<>();
    public final List<TraceRecord> subtraces = new ArrayList<>();
    public final Map<String, String> attributes = new LinkedHashMap<>();
    public final List<SessionProto> sessions = new ArrayList<>();

    public static Builder newBuilder() {
        return new Builder();
    }

    public static Map<String, String> mutableAttributes(TraceRecord record) {
        return record.attributes;
    }

    public static void addSessions(TraceRecord record, Iterable<? extends SessionProto> sessions) {
        for (SessionProto session : sessions) {
            record.sessions.add(session);
        }
    }

    /**
     * Builds a record in place; copyOnWrite gives the builder a fresh copy after build handed one out.
     */
    public static final class Builder {
        public TraceRecord instance = new TraceRecord();
        private boolean built;

        public void copyOnWrite() {
            if (built) {
                TraceRecord copy = new TraceRecord();
                copy.name = instance.name;
                copy.startMicros = instance.startMicros;
                copy.durationMicros = instance.durationMicros;
                copy.counters.putAll(instance.counters);
                copy.subtraces.addAll(instance.subtraces);
                copy.attributes.putAll(instance.attributes);
                copy.sessions.addAll(instance.sessions);
                instance = copy;
                built = false;
            }
        }

        /**
         * A null name is stored here, where the generated setter throws NullPointerException.
         */
        public Builder setName(String name) {
            copyOnWrite();
            instance.name = name;
            return this;
        }

        public Builder setStartMicros(long micros) {
            copyOnWrite();
            instance.startMicros = micros;
            return this;
        }

        public Builder setDurationMicros(long micros) {
            copyOnWrite();
            instance.durationMicros = micros;
            return this;
        }

        public Builder putCounter(String name, long count) {
            copyOnWrite();
            instance.counters.put(name, count);
            return this;
        }

        public Builder addSubtrace(TraceRecord subtrace) {
            copyOnWrite();
            instance.subtraces.add(subtrace);
            return this;
        }

        public Object build() {
            built = true;
            return instance;
        }
    }
}
