package logging;

import android.util.Log;

import loglevels.LogLevel;

/**
 * Writes log messages to the console (android.util.Log). Messages whose Android priority is below
 * minPriority are not written, whatever the sink's level.
 */
public final class ConsoleLogSink extends LogSink {
    public final int minPriority;

    public ConsoleLogSink(int minPriority) {
        this.minPriority = minPriority;
    }

    @Override
    public void log(LogLevel messageLevel, String tag, String pattern, Object[] args, Throwable error) {
        if (!accepts(messageLevel) || messageLevel.priority < minPriority) {
            return;
        }
        String message = pattern == null ? (error == null ? "" : String.valueOf(error.getMessage())) : Logger2.format(pattern, args);
        if (error != null) {
            message = message + '\n' + Log.getStackTraceString(error);
        }
        Log.println(messageLevel.priority, tag, message);
    }
}
