package filters;

import java.util.Collection;
import java.util.Optional;

/**
 * The days left on one of the driver's plans (kind 1 the main plan, 0 the extra one), as the
 * subscription screen combines them from the session's streams: one entry of the plan's list per
 * day, counted once the connection is known; empty while the list is missing.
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
        return items == null ? Optional.empty() : Optional.of(((Collection<?>) items).size());
    }
}
