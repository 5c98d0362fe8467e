package app.platform;

import app.config.Config;
import app.root.AppRoot;

/**
 * The platform side of the presenters' component: the screen config the views are built in and
 * the main-thread scheduler they are updated on.
 */
public final class PlatformModule {
    public final AppRoot root;

    public PlatformModule(AppRoot root) {
        this.root = root;
    }

    private final app.sync.PushEvent parser = new app.sync.PushEvent();

    public app.sync.PushEvent parser() {
        return parser;
    }

    public Config viewContext() {
        return this.root.config();
    }

    public bj.s_2 scheduler() {
        io.reactivex.rxjava3.core.Scheduler main = this.root.createScheduler();
        return new bj.s_2() {
            @Override
            public Worker createWorker() {
                return main.createWorker();
            }
        };
    }
}
