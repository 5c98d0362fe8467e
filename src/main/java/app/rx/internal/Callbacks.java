package app.rx.internal;

import app.dispatch6.ErrorCallback;

/**
 * Shared callbacks for observers that bring no handler of their own.
 */
public final class Callbacks {
    /**
     * For subscribers that handle no error: the error goes to the global error handler.
     */
    public static final ErrorCallback ON_ERROR = gj.e_2.f;

    private Callbacks() {
    }
}
