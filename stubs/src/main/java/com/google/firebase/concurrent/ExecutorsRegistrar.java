// Stand-in for com.google.firebase.concurrent.ExecutorsRegistrar: Firebase's shared scheduled executors, each made on first use.
package com.google.firebase.concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Supplier;

public final class ExecutorsRegistrar {
    /** The background executor. */
    public static final Supplier<ScheduledExecutorService> a = lazy("Firebase Background");
    /** The lite executor. */
    public static final Supplier<ScheduledExecutorService> c = lazy("Firebase Lite");

    private ExecutorsRegistrar() {
    }

    private static Supplier<ScheduledExecutorService> lazy(String name) {
        return new Supplier<ScheduledExecutorService>() {
            private ScheduledExecutorService executor;

            @Override
            public synchronized ScheduledExecutorService get() {
                if (executor == null) {
                    // Here each executor has one daemon thread and runs tasks one at a time; the
                    // library's executors use thread pools.
                    executor = Executors.newSingleThreadScheduledExecutor(runnable -> {
                        Thread thread = new Thread(runnable, name);
                        thread.setDaemon(true);
                        return thread;
                    });
                }
                return executor;
            }
        };
    }
}
