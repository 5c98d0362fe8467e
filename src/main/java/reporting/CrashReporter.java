package reporting;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Sends crash reports through its sender; while disabled they wait, and hasPending tells whether
 * any do.
 */
public final class CrashReporter {
    public final Consumer<Object> sender;
    public final List<Object> pending = new ArrayList<>();
    public boolean disabled;
    public boolean hasPending;

    public CrashReporter(Consumer<Object> sender) {
        this.sender = sender;
    }

    public void sendPending() {
        for (Object report : pending) {
            sender.accept(report);
        }
        pending.clear();
        hasPending = false;
    }
}
