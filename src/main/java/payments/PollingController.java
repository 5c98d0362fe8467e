package payments;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.concurrent.TimeUnit;

/**
 * Polls while enabled, on its scheduler, every few POLL_UNITs.
 */
public final class PollingController {
    public static final TimeUnit POLL_UNIT = TimeUnit.SECONDS;

    public final Scheduler scheduler;

    public PollingController(Scheduler scheduler) {
        this.scheduler = scheduler;
    }
}
