// Stand-in for reactive.Scheduler (RxJava's Scheduler under a renamed package): runs work on the RxJava 3 scheduler it wraps.
package reactive;

import io.reactivex.rxjava3.core.Scheduler.Worker;

import java.util.concurrent.TimeUnit;

public abstract class Scheduler extends bj.s_2 {

    /** This name for an RxJava 3 scheduler. */
    public static Scheduler from(io.reactivex.rxjava3.core.Scheduler scheduler) {
        return new Scheduler() {
            @Override
            public Worker createWorker() {
                return scheduler.createWorker();
            }

            @Override
            public long now(TimeUnit unit) {
                return scheduler.now(unit);
            }
        };
    }
}
