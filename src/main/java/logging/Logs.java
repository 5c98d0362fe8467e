package logging;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import loglevels.LogLevel;

/**
 * The app-wide log dispatcher: every message handed to it goes to each registered sink.
 */
public final class Logs {
    public static final Dispatcher dispatcher = new Dispatcher();
    /** The app's shared class-tagged logger. */
    public static final Logger2 DEFAULT = Logger2.forClass(Logs.class);

    private Logs() {
    }

    public static final class Dispatcher {
        public final List<LogSink> sinks = new CopyOnWriteArrayList<>();

        public void log(LogLevel level, String tag, String pattern, Object[] args, Throwable error) {
            for (LogSink sink : sinks) {
                sink.log(level, tag, pattern, args, error);
            }
        }
    }
}
