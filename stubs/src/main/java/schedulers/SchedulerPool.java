// Stand-in for schedulers.SchedulerPool (RxJava's Schedulers under a renamed package): NEW_THREAD runs each piece of work on a new thread.
package schedulers;

import io.reactivex.rxjava3.schedulers.Schedulers;

import reactive.Scheduler;

public final class SchedulerPool {
    public static final Scheduler NEW_THREAD = Scheduler.from(Schedulers.newThread());

    public static final Scheduler computation = Scheduler.from(Schedulers.computation());

    private SchedulerPool() {
    }
}
