package app.input;

/**
 * A progress message to show: its text, a key made from the text, whether the user may dismiss it,
 * and how long to wait before it shows.
 */
public final class ProgressRequest {
    public final String message;
    public final int key;
    public final boolean disposable;
    public final long delayMillis;

    public ProgressRequest(String message, int key, boolean disposable, long delayMillis) {
        this.message = message;
        this.key = key;
        this.disposable = disposable;
        this.delayMillis = delayMillis;
    }
}
