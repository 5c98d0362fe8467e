package observables;

/**
 * What the app's combined streams share: the number of values each source may buffer.
 */
public final class ObservableSources {
    public static final int bufferSize = io.reactivex.rxjava3.core.Flowable.bufferSize();

    private ObservableSources() {
    }
}
