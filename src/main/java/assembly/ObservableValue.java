package assembly;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import streams.Deferred;

/**
 * The assembly hook a newly built request step passes through.
 */
public final class ObservableValue {
    private ObservableValue() {
    }

    /** The step as RxJava's assembly hook hands it back. */
    public static Deferred assemble(Deferred source) {
        return Deferred.from(RxJavaPlugins.onAssembly(source));
    }
}
