package app.tasks;

/**
 * What the component's tasks run with: the session's clock and the thread pool.
 */
public final class TaskContext {
    public final Object clock;
    public final Object pool;
    public final Object context;

    public TaskContext(Object clock, Object pool, Object context) {
        this.clock = clock;
        this.pool = pool;
        this.context = context;
    }
}
