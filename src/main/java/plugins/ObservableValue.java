package plugins;

import streams.SingleResult;

/**
 * Assembly hooks: each source passes through here as it is built.
 */
public final class ObservableValue {
    private ObservableValue() {
    }

    /** An error no one handled goes to RxJava's error handler. */
    public static void onUnhandledError(Throwable error) {
        io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(error);
    }

    public static SingleResult onSingle(SingleResult source) {
        return source;
    }
}
