package app.rx.internal;

/**
 * Shared callbacks for observers that bring no handler of their own.
 */
public final class Callbacks {
    /**
     * For subscribers that handle no error: the error goes to the global error handler.
     */
    public static final app.dispatch6.C_2 ON_ERROR = gj.e_2.f;
    /**
     * For subscribers that do nothing on completion.
     */
    public static final gj.b_2 EMPTY_ACTION = gj.e_2.c;

    private Callbacks() {
    }
}
