package app.scheduling;

import java.util.concurrent.TimeUnit;

/**
 * The app's RxJava scheduler; currentTime is its clock.
 */
public abstract class Scheduler extends io.reactivex.rxjava3.core.Scheduler {
    public long currentTime(TimeUnit unit) {
        return now(unit);
    }
}
