package app.progress;

/**
 * The progress of a transfer as shown.
 */
public final class ProgressState {
    public final Progress2 progress;

    public ProgressState(Progress2 progress) {
        this.progress = progress;
    }
}
