package app.dispatch8;

/**
 * A navigation node whose flow may retry: retryAt holds the wall-clock time of the next retry. As
 * the sign-in launch screen, it shows the session's connection state for an account, and its retry
 * brings the session up again.
 */
public class NavigationNode extends BaseNode {
    public final RetryTime retryAt = new RetryTime();
    public final app.core.AppContext context;
    public final Runnable retry;
    public model.EntityId accountId;
    public session.ConnectionState sessionState;
    /** The direction the screen leaves in; the sign-in flow takes it over as its own. */
    public app.layout.LayoutDirection exitDirection = app.layout.LayoutDirection.DEFAULT_SYSTEM;
    /** True while the node waits on its flow's work. */
    public boolean busy;

    public NavigationNode(app.core.AppContext context, Runnable retry) {
        this.context = context;
        this.retry = retry;
    }

    /** Shows the given connection state: it becomes the screen's state and the host shows it again. */
    public void update(session.ConnectionState state) {
        sessionState = state;
        updates.onNext(this);
    }

    public void setState(session.ConnectionState state) {
        update(state);
    }

    public static final class RetryTime {
        public volatile Long value;

        /** Stores the next retry time; the second argument is unused by callers (null). */
        public void update(Long value, Object unused) {
            this.value = value;
        }
    }
}
