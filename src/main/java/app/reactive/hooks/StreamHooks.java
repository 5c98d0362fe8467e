/*
 * Runs event streams and chain steps through RxJava's onAssembly hook and keeps the app's type. A
 * result that already has that type is returned as it is; any other is wrapped, so subscribing
 * reaches the hooked result.
 */
package app.reactive.hooks;

import app.reactive.ChainTask;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * Passes new chain steps through RxJava's assembly hook.
 */
public final class StreamHooks {
    private StreamHooks() {
    }

    public static streams.EventStream wrap(streams.EventStream stream) {
        io.reactivex.rxjava3.core.Observable<Object> assembled = RxJavaPlugins.onAssembly(stream);
        return assembled instanceof streams.EventStream ? (streams.EventStream) assembled : new streams.EventStream() {
            @Override
            protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
                assembled.subscribe(observer);
            }
        };
    }

    public static ChainTask wrap(ChainTask task) {
        Maybe<Object> assembled = RxJavaPlugins.onAssembly(task);
        // With no hook installed, onAssembly returns the task itself, so no wrapper is made.
        return assembled instanceof ChainTask ? (ChainTask) assembled : new ChainTask(assembled);
    }
}
