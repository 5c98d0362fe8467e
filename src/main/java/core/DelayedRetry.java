package core;

import java.util.concurrent.TimeUnit;

/**
 * Resumes a failed Single by subscribing to source again after a pause on scheduler.
 */
public final class DelayedRetry implements ej.h_2 {
    public static final long DELAY_MILLIS = 3000L;
    public final io.reactivex.rxjava3.core.Scheduler scheduler;
    public final bj.t_2 source;

    public DelayedRetry(io.reactivex.rxjava3.core.Scheduler scheduler, bj.t_2 source) {
        this.scheduler = scheduler;
        this.source = source;
    }

    @Override
    public final Object apply(Object error) {
        return io.reactivex.rxjava3.core.Single.timer(DELAY_MILLIS, TimeUnit.MILLISECONDS, scheduler).flatMap(tick -> source);
    }
}
