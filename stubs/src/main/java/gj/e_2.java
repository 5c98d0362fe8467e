// Stand-in for gj.e_2 (RxJava's internal Functions helper under its shrunk name): the shared empty callbacks and argument checks.
package gj;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class e_2 {
    /** An action that does nothing. */
    public static final ej.a_2 c = () -> {
    };
    /** A consumer that ignores its value. */
    public static final ej.f_2 d = value -> {
    };
    /** An error nobody handles goes to RxJava's global error handler. */
    public static final ej.f_2 f = error -> RxJavaPlugins.onError(new OnErrorNotImplementedException((Throwable) error));
    /** A predicate every value passes. */
    public static final ej.i_2 g = value -> true;

    private e_2() {
    }

    /** Checks that a size or count argument is positive. */
    public static int a(int value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
        return value;
    }
}
