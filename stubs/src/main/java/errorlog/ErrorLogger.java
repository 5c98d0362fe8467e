// Stand-in for RxJava's Exceptions.throwIfFatal under a short name: a fatal error is rethrown, any other is left to the caller.
package errorlog;

public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void report(Throwable error) {
        io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(error);
    }
}
