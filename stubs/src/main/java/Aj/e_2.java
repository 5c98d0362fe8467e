// Stand-in for Aj.e_2 (RxJava's Schedulers under a shrunk name): b is the computation scheduler, c the io scheduler.
package Aj;

import reactive.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class e_2 {
    public static final Scheduler b = Scheduler.from(Schedulers.computation());
    public static final Scheduler c = Scheduler.from(Schedulers.io());

    private e_2() {
    }
}
