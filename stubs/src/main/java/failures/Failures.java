// Stand-in for RxJava's Exceptions helper: rethrows errors no caller may swallow.
package failures;

import io.reactivex.rxjava3.exceptions.Exceptions;

public final class Failures {
    private Failures() {
    }

    public static void throwIfFatal(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
