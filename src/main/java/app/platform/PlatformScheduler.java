package app.platform;

import app.scheduling.MainHandler;
import app.scheduling.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The scheduler of the platform's main thread: work is posted to its handler.
 */
public final class PlatformScheduler extends app.rx.core.WorkScheduler {
    public final MainHandler handler = new MainHandler();

    @Override
    public Worker createWorker() {
        return Schedulers.from(handler::post).createWorker();
    }
}
