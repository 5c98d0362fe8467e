// Stand-in for reactive.Schedulers (RxJava's schedulers under a short name): the I/O scheduler is RxJava 3's.
package reactive;

import io.reactivex.rxjava3.core.Scheduler;

public final class Schedulers {
    public static final Scheduler IO_SCHEDULER = io.reactivex.rxjava3.schedulers.Schedulers.io();

    private Schedulers() {
    }

    /** The value, when it is above zero; otherwise an IllegalArgumentException naming it. */
    public static int checkPositive(int value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
        return value;
    }
}
