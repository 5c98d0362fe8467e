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

    public static ChainTask wrap(ChainTask task) {
        Maybe<Object> assembled = RxJavaPlugins.onAssembly(task);
        return assembled instanceof ChainTask ? (ChainTask) assembled : new ChainTask(assembled);
    }
}
