package operators;

import java.util.concurrent.Executor;
import java.util.concurrent.ForkJoinPool;

/**
 * The executors work is scheduled on; DEFAULT is the shared pool that connections run on unless
 * told otherwise.
 */
public final class Schedulers {
    public static final Executor DEFAULT = ForkJoinPool.commonPool();

    private Schedulers() {
    }
}
