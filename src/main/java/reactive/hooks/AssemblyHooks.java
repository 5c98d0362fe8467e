/*
 * Static helpers that run a newly built stream through RxJavaPlugins.onAssembly and rewrap the
 * result as the app's own type, so a hook may replace or decorate it while callers keep their
 * typed API.
 */
package reactive.hooks;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import reactive.Deferred;
import reactive.SingleResult;

/**
 * Passes each newly built stream through RxJava's assembly hook.
 */
public final class AssemblyHooks {
    private AssemblyHooks() {
    }

    public static SingleResult onSingleAssembly(SingleResult source) {
        // With no hook set, onAssembly returns the source itself, and wrap then returns it
        // unchanged because it is already a SingleResult.
        return SingleResult.wrap(RxJavaPlugins.onAssembly(source));
    }

    public static reactive.SingleCall onSingle(SingleResult source) {
        return reactive.SingleCall.from(RxJavaPlugins.onAssembly(source));
    }

    public static reactive.CompletableCall onCompletable(reactive.CompletableCall source) {
        return reactive.CompletableCall.from(RxJavaPlugins.onAssembly(source));
    }

    public static Deferred onDeferredAssembly(Deferred source) {
        return Deferred.wrap(RxJavaPlugins.onAssembly(source));
    }

    public static reactive.Observable onAssembly(reactive.Observable source) {
        io.reactivex.rxjava3.core.Observable<Object> hooked = RxJavaPlugins.onAssembly(source);
        // A hook that returns a plain Observable gets it wrapped in a new reactive.Observable.
        return hooked instanceof reactive.Observable ? (reactive.Observable) hooked : new reactive.Observable(hooked);
    }

    public static app.stream.EventStream onAssembly(app.stream.EventStream source) {
        return app.stream.EventStream.wrap(RxJavaPlugins.onAssembly(source));
    }
}
