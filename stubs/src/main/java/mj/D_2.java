// Stand-in for mj.D_2 (RxJava's shrunk Maybe timer): emits 0L after the delay in milliseconds, on the scheduler.
package mj;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.Scheduler;

import java.util.concurrent.TimeUnit;

public final class D_2 extends bj.h_2 {
    public final long delay;
    public final Scheduler scheduler;

    public D_2(long delay, Scheduler scheduler) {
        this.delay = delay;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        Maybe.<Object>timer(delay, TimeUnit.MILLISECONDS, scheduler).subscribe(observer);
    }
}
