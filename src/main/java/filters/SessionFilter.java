package filters;

import java.util.Collection;
import java.util.Optional;

/**
 * Combines a session's ride items with its latest connection, by kind: 1 passes the items while
 * there are any (rides still open), 0 passes the connection while there are none; otherwise
 * nothing (empty).
 */
public final class SessionFilter implements ej.c_2 {
    /** The messaging service whose streams the two values come from. */
    public final Object session;
    public final int kind;

    public SessionFilter(Object session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object apply(Object items, Object connection) {
        boolean open = items != null && !((Collection<?>) items).isEmpty();
        if (kind == 1) {
            return open ? Optional.of(items) : Optional.empty();
        }
        return open ? Optional.empty() : Optional.ofNullable(connection);
    }
}
