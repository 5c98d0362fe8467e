// Stand-in for channel.EventLogger (gRPC's ChannelLogger under a short name): writes a message whose {0}, {1}... are filled from the arguments, at the given level (2 debug, 3 info, otherwise warning).
package channel;

import android.util.Log;

import java.text.MessageFormat;

public final class EventLogger {
    private final String tag;

    public EventLogger(String tag) {
        this.tag = tag;
    }

    public void log(String pattern, int level, Object... args) {
        String message = MessageFormat.format(pattern, args);
        if (level == 2) {
            Log.d(tag, message);
        } else if (level == 3) {
            Log.i(tag, message);
        } else {
            Log.w(tag, message);
        }
    }
}
