package filters;

import java.util.List;
import java.util.Optional;

/**
 * The days left on one of the driver's plans (kind 1 the main plan, 0 the extra one), as the
 * subscription screen combines them from the session's streams: the plans its latest result holds
 * (the main plan, then the extra one, as the session gives them), counted once the connection is
 * known; whole days, as the plan's rows count them; empty while the plan is missing.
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
        int index = kind == 1 ? 0 : 1;
        List<?> plans = (List<?>) items;
        Object plan = plans == null || plans.size() <= index ? null : plans.get(index);
        return plan == null ? Optional.empty() : Optional.of((int) (((app.model2.RequestParams) plan).remainingMillis / 86400000L));
    }
}
