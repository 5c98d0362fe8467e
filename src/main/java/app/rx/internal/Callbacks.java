package app.rx.internal;

import app.dispatch6.ErrorCallback;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * Shared callbacks for observers that bring no handler of their own.
 */
public final class Callbacks {
    /**
     * For subscribers that handle no error: the error goes to the global error handler.
     */
    public static final ErrorCallback ON_ERROR = error -> RxJavaPlugins.onError(new OnErrorNotImplementedException(error));

    private Callbacks() {
    }
}
