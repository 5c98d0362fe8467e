package sync;

/**
 * What the screens read their streams through: holder gives the streams.
 */
public final class UiWrapper {
    public final Object holder;

    public UiWrapper(Object holder) {
        this.holder = holder;
    }
}
