package app.results;

/**
 * A result that failed, with its error.
 */
public class FailureResult {
    public final Throwable error;

    public FailureResult(Throwable error) {
        this.error = error;
    }
}
