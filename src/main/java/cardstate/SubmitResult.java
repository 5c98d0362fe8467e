package cardstate;

/**
 * How adding the card went; a failure may carry the message to show.
 */
public final class SubmitResult {
    public final boolean succeeded;
    public final String message;

    public SubmitResult(boolean succeeded, String message) {
        this.succeeded = succeeded;
        this.message = message;
    }
}
