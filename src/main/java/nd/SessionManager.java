package nd;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Optional;

/**
 * The application's launcher sessions and the stack of navigation nodes they run; the active node
 * is the one pushed last.
 */
public final class SessionManager {
    private final List<LauncherSession> sessions = new ArrayList<>();
    private final Deque<Object> nodes = new ArrayDeque<>();

    public synchronized void register(LauncherSession session) {
        if (!sessions.contains(session)) {
            sessions.add(session);
        }
    }

    public synchronized void unregister(LauncherSession session) {
        sessions.remove(session);
    }

    public synchronized List<LauncherSession> sessions() {
        return new ArrayList<>(sessions);
    }

    public synchronized void push(Object node) {
        nodes.push(node);
    }

    public synchronized void pop(Object node) {
        nodes.remove(node);
    }

    public synchronized Optional<Object> activeNode() {
        return Optional.ofNullable(nodes.peek());
    }
}
