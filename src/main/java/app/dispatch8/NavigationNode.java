package app.dispatch8;

/**
 * A navigation node whose flow may retry: retryAt holds the wall-clock time of the next retry.
 */
public class NavigationNode extends BaseNode {
    public final RetryTime retryAt = new RetryTime();

    public static final class RetryTime {
        public volatile Long value;

        /** Stores the next retry time; the second argument is unused by callers (null). */
        public void update(Long value, Object unused) {
            this.value = value;
        }
    }
}
